package com.pribenex.home.community;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.pribenex.base.bean.CommunityComment;
import com.pribenex.base.player.widget.AliyunVodPlayerView;
import com.pribenex.base.widget.HeadTitleLayout;
import com.pribenex.base.widget.SingletonViewGroup;
import com.pribenex.home.R;
import com.pribenex.testing.Views;
import com.pribenex.testing.Waits;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.RuntimeEnvironment;

import backend.BackendServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * Post detail: the post and its comments from the stand-in, a comment sent
 * through the comment box shows in the list, the author deletes it, then deletes the post; a video
 * post plays its video, and a post's attachment opens in its preview; a comment with an empty image list shows no picture.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h2000dp")
public class CommunityVideoActivityTest {

    static {
        BackendServer.start();
    }

    /** The comment row whose content is text, or null. */
    private static View row(RecyclerView list, String text) {
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView content = list.getChildAt(i).findViewById(R.id.tvContent);
            if (content != null && content.getVisibility() == View.VISIBLE && text.equals(content.getText().toString())) {
                return list.getChildAt(i);
            }
        }
        return null;
    }

    private static void confirm(CommunityVideoActivity activity, String tag) {
        Waits.until(() -> activity.getSupportFragmentManager().findFragmentByTag(tag) != null, 5000);
        DialogFragment dialog = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag(tag);
        Waits.until(() -> dialog.getDialog() != null && dialog.getDialog().isShowing(), 5000);
        dialog.getDialog().getWindow().getDecorView().findViewById(R.id.confirm).performClick();
    }

    @Test
    public void commentThenDeleteCommentAndPost() {
        CommunityUser.signIn(1001);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CommunityVideoActivity.class).putExtra("detailId", "5");
        CommunityVideoActivity activity = Robolectric.buildActivity(CommunityVideoActivity.class, intent).setup().get();
        // App Startup's provider, created at process start on a device (Robolectric creates it when
        // asked), sets Splitties' appCtx, which the comment's toast uses.
        activity.getContentResolver().acquireContentProviderClient("com.pribenex.base.androidx-startup").close();
        RecyclerView list = activity.findViewById(R.id.recycler);
        Waits.until(() -> row(list, "赞同") != null && row(list, "信任+沟通") != null, 10000);
        assertTrue(Views.texts(list).toString(), Views.texts(list).contains("评论 2"));

        activity.findViewById(R.id.bg).performClick();
        Waits.until(() -> activity.getSupportFragmentManager().findFragmentByTag("SendMsgDialogFragment") != null, 5000);
        DialogFragment box = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("SendMsgDialogFragment");
        Waits.until(() -> box.getDialog() != null && box.getDialog().isShowing(), 5000);
        View boxView = box.getDialog().getWindow().getDecorView();
        ((EditText) boxView.findViewById(R.id.et_send)).setText("信任需要时间积累");
        boxView.findViewById(R.id.tv_send_msg).performClick();
        Waits.until(() -> row(list, "信任需要时间积累") != null, 10000);

        TextView delete = row(list, "信任需要时间积累").findViewById(R.id.tvDelete);
        assertEquals("删除", delete.getText().toString());
        delete.performClick();
        confirm(activity, "deleteConfirmDialog");
        Waits.until(() -> row(list, "信任需要时间积累") == null, 10000);

        HeadTitleLayout head = activity.findViewById(R.id.headTitle);
        head.getRightMenu().performClick();
        org.robolectric.Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.tvDelete).performClick();
        confirm(activity, "playbackConfirmDialog");
        Waits.until(activity::isFinishing, 10000);
    }

    @Test
    public void aCommentWithAnEmptyImageListShowsWithoutAPicture() {
        CommunityUser.signIn(1001);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CommunityVideoActivity.class).putExtra("detailId", "5");
        CommunityVideoActivity activity = Robolectric.buildActivity(CommunityVideoActivity.class, intent).setup().get();
        RecyclerView list = activity.findViewById(R.id.recycler);
        Waits.until(() -> row(list, "赞同") != null, 10000);
        CommunityComment comment = new Gson().fromJson("{\"id\":\"90\",\"content\":\"没有配图\",\"comment_num\":\"0\","
                + "\"zan_num\":\"0\",\"created_at\":\"2026-01-01 09:00:00\",\"user\":{\"id\":1003},\"imageResource\":[]}", CommunityComment.class);
        ((CommunityCommentListAdapter) list.getAdapter()).addData(0, comment);
        Waits.until(() -> row(list, "没有配图") != null, 5000);
        assertEquals(View.GONE, row(list, "没有配图").findViewById(R.id.ivOneImg).getVisibility());
    }

    @Test
    public void videoPostPlaysAndAnAttachmentOpensInItsPreview() {
        CommunityUser.signIn(1001);
        Intent video = new Intent(RuntimeEnvironment.getApplication(), CommunityVideoActivity.class).putExtra("detailId", "13");
        Robolectric.buildActivity(CommunityVideoActivity.class, video).setup();
        Waits.until(() -> {
            AliyunVodPlayerView player = SingletonViewGroup.obtain(AliyunVodPlayerView.class, null).getContent();
            // the post's video lasts the 45 s its data gives it
            return player != null && player.isPlaying() && player.getDuration() == 45_000;
        }, 10000);

        Intent withFile = new Intent(RuntimeEnvironment.getApplication(), CommunityVideoActivity.class).putExtra("detailId", "14");
        View root = Robolectric.buildActivity(CommunityVideoActivity.class, withFile).setup().get().getWindow().getDecorView();
        Waits.until(() -> Views.find(root, "会议纪要模板.txt") != null, 10000);
        View attachment = Views.find(root, "会议纪要模板.txt");
        while (!attachment.isClickable()) attachment = (View) attachment.getParent();
        attachment.performClick();
        Intent preview = org.robolectric.Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        TextView text = Robolectric.buildActivity(CommunityAttachmentPreviewActivity.class, preview).setup().get().findViewById(R.id.textPreviewer);
        Waits.until(() -> text.getText().toString().startsWith("会议纪要模板"), 10000);
    }
}
