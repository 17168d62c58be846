package com.pribenex.home.activity;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.alibaba.android.arouter.launcher.ARouter;
import com.pribenex.base.player.Constants;
import com.pribenex.base.player.util.SpHelper;
import com.pribenex.base.player.widget.AliyunVodPlayerView;
import com.pribenex.base.widget.SingletonViewGroup;
import com.pribenex.home.R;
import com.pribenex.testing.Views;
import com.pribenex.testing.Waits;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;

import backend.BackendServer;

import static com.pribenex.home.activity.ChapterWebActivityTest.awaitReports;
import static com.pribenex.home.activity.ChapterWebActivityTest.runsWorkAsADevice;
import static com.pribenex.home.activity.LearnListActivityTest.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Video lesson, plan mode: a plan's video opened by its route plays that chapter's video;
 * the catalogue lists the plan's tasks, and picking another video there plays it in place; played to
 * its end, that video counts as learned: opened again, it shows the credit and points as earned.
 */
@RunWith(RobolectricTestRunner.class)
public class ChapterDetailVideoActivityTest {

    static {
        BackendServer.start();
    }

    private static View row(View root, String text) {
        TextView shown = Views.find(root, text);
        return shown == null ? null : (View) shown.getParent();
    }

    private static ChapterDetailVideoActivity open(int chapterId) {
        ARouter.getInstance().build("/home/chapter/detail").withInt("chapterId", chapterId).withInt("planId", 1)
                .withString("reportType", "plan").withString("reportName", "新员工入职培训").navigation();
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        return Robolectric.buildActivity(ChapterDetailVideoActivity.class, intent).setup().get();
    }

    @Test
    public void playsAndSwitchesChapterFromTheCatalogue() {
        Application app = RuntimeEnvironment.getApplication();
        runsWorkAsADevice(app);
        SpHelper.INSTANCE.encode(Constants.Token, "hash-1001");
        ChapterDetailVideoActivity activity = open(4);
        AliyunVodPlayerView player = SingletonViewGroup.obtain(AliyunVodPlayerView.class, null).getContent();
        TextView title = activity.findViewById(R.id.tv_title);
        Waits.until(() -> "时间管理 第1讲（视频）".contentEquals(title.getText()) && player.isPlaying(), 15000);
        assertEquals("v4", player.getMediaInfo().getVideoId());

        activity.findViewById(R.id.fb).performClick();
        Waits.until(() -> activity.getSupportFragmentManager().findFragmentByTag("CatoryDialogFragment") != null, 5000);
        DialogFragment catalogue = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("CatoryDialogFragment");
        View root = catalogue.getDialog().getWindow().getDecorView();
        Waits.until(() -> row(root, "结构化思维 第1讲（视频）") != null, 5000);
        assertTrue(texts(root, new ArrayList<>()).contains("第1阶段"));
        row(root, "结构化思维 第1讲（视频）").performClick();

        Waits.until(() -> "结构化思维 第1讲（视频）".contentEquals(title.getText()) && player.isPlaying()
                && "v10".equals(player.getMediaInfo().getVideoId()), 15000);

        // its last seconds; then the two begin reports and the end report are delivered
        player.seekTo((int) player.getDuration() - 2000);
        Waits.until(player::isCompletion, 15000);
        awaitReports(app, 3);
        TextView score = open(10).findViewById(R.id.tv_score);
        Waits.until(() -> "已获得 1 学分 / 5 积分".contentEquals(score.getText()), 15000);
    }
}
