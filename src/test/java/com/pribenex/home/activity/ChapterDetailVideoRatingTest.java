package com.pribenex.home.activity;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.pribenex.base.player.Constants;
import com.pribenex.base.player.util.SpHelper;
import com.pribenex.base.player.widget.AliyunVodPlayerView;
import com.pribenex.base.widget.SingletonViewGroup;
import com.pribenex.home.R;
import com.pribenex.testing.Waits;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import backend.BackendServer;

/**
 * Rating (lesson mode): a lesson that asks for a rating has its learner rate it once the
 * video passes four fifths; the rating is kept and the chapter then shows it.
 */
@RunWith(RobolectricTestRunner.class)
public class ChapterDetailVideoRatingTest {

    static {
        BackendServer.start();
    }

    private static ChapterDetailVideoActivity open() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ChapterDetailVideoActivity.class)
                .putExtra("chapterId", 1).putExtra("planId", 1).putExtra("reportType", "lesson").putExtra("reportName", "高效沟通");
        return Robolectric.buildActivity(ChapterDetailVideoActivity.class, intent).setup().get();
    }

    @Test
    public void ratesNearTheEnd() {
        SpHelper.INSTANCE.encode(Constants.Token, "hash-1003");
        ChapterDetailVideoActivity activity = open();
        AliyunVodPlayerView player = SingletonViewGroup.obtain(AliyunVodPlayerView.class, null).getContent();
        TextView comment = activity.findViewById(R.id.tv_comment);
        Waits.until(() -> "暂无评分".contentEquals(comment.getText()) && player.isPlaying(), 15000);

        player.seekTo((int) (player.getDuration() * 9 / 10));
        FragmentManager fm = activity.getSupportFragmentManager();
        Waits.until(() -> fm.findFragmentByTag("CommentScoreDialogFragment") != null, 5000);
        View dialog = ((DialogFragment) fm.findFragmentByTag("CommentScoreDialogFragment")).getDialog().getWindow().getDecorView();
        ((RatingBar) dialog.findViewById(R.id.ratingBar)).setRating(4);
        ((EditText) dialog.findViewById(R.id.et)).setText("讲得清楚");
        dialog.findViewById(R.id.bt_login).performClick();
        Waits.until(() -> fm.findFragmentByTag("CommentScoreDialogFragment") == null, 5000);

        TextView again = open().findViewById(R.id.tv_comment);
        Waits.until(() -> "评分：4.0".contentEquals(again.getText()), 15000);
    }
}
