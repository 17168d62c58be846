package com.pribenex.home.activity;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.alibaba.android.arouter.launcher.ARouter;
import com.pribenex.base.playcontroller.PlayControlManager;
import com.pribenex.base.player.Constants;
import com.pribenex.base.player.audio.AudioPlayManager;
import com.pribenex.base.player.util.SpHelper;
import com.pribenex.home.R;
import com.pribenex.testing.Views;
import com.pribenex.testing.Waits;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import backend.BackendServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Audio lesson, plan mode: a plan's audio opened by its route plays that chapter; the
 * speed dialog sets the player's speed, the play button pauses it, another audio picked in the
 * catalogue plays in its place, and the mini player keeps that chapter once the screen is left; the sleep
 * timer's countdown shows when its dialog is opened again.
 */
@RunWith(RobolectricTestRunner.class)
public class ChapterAudioActivityTest {

    static {
        BackendServer.start();
    }

    private static View row(View root, String text) {
        TextView shown = Views.find(root, text);
        return shown == null ? null : (View) shown.getParent();
    }

    private static ActivityController<ChapterAudioActivity> open() {
        SpHelper.INSTANCE.encode(Constants.Token, "hash-1001");
        ARouter.getInstance().build("/home/chapter/audio").withInt("chapterId", 2).withInt("planId", 1)
                .withString("reportType", "plan").withString("reportName", "新员工入职培训").navigation();
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        ActivityController<ChapterAudioActivity> controller = Robolectric.buildActivity(ChapterAudioActivity.class, intent).setup();
        TextView title = controller.get().findViewById(R.id.tv_intro);
        Waits.until(() -> "高效沟通 第2讲（音频）".contentEquals(title.getText()) && AudioPlayManager.get().isPlaying(), 15000);
        return controller;
    }

    private static View dialog(ChapterAudioActivity activity, String tag) {
        Waits.until(() -> activity.getSupportFragmentManager().findFragmentByTag(tag) != null, 5000);
        return ((DialogFragment) activity.getSupportFragmentManager().findFragmentByTag(tag)).getDialog().getWindow().getDecorView();
    }

    @Test
    public void playsTimesChangesSpeedPausesAndSwitches() throws Exception {
        ActivityController<ChapterAudioActivity> controller = open();
        ChapterAudioActivity activity = controller.get();
        AudioPlayManager player = AudioPlayManager.get();
        TextView title = activity.findViewById(R.id.tv_intro);
        // the catalogue's pick plays in this page, which the manifest keeps single on top
        assertEquals(ActivityInfo.LAUNCH_SINGLE_TOP, activity.getPackageManager().getActivityInfo(activity.getComponentName(), 0).launchMode);

        activity.findViewById(R.id.iv_time_over).performClick();
        dialog(activity, "timingFragment").findViewById(R.id.rl_timing_20min).performClick();
        Waits.until(() -> activity.getSupportFragmentManager().findFragmentByTag("timingFragment") == null, 5000);
        activity.findViewById(R.id.iv_time_over).performClick();
        TextView countdown = dialog(activity, "timingFragment").findViewById(R.id.tv_timer_value_20);
        Waits.until(() -> countdown.getText().toString().startsWith("倒计时19:5"), 5000);
        activity.getSupportFragmentManager().findFragmentByTag("timingFragment").getView().findViewById(R.id.tv_cancle).performClick();

        activity.findViewById(R.id.iv_speed).performClick();
        View speeds = dialog(activity, "SpeedDialogFragment");
        Waits.until(() -> row(speeds, "1.5倍速") != null, 5000);
        row(speeds, "1.5倍速").performClick();
        assertEquals(1.5f, player.getCurrentSpeed(), 0f);

        activity.findViewById(R.id.iv_play_control).performClick();
        Waits.until(() -> !player.isPlaying(), 5000);

        activity.findViewById(R.id.fb).performClick();
        View catalogue = dialog(activity, "CatoryDialogFragment");
        Waits.until(() -> row(catalogue, "团队协作 第2讲（音频）") != null, 5000);
        row(catalogue, "团队协作 第2讲（音频）").performClick();
        Waits.until(() -> "团队协作 第2讲（音频）".contentEquals(title.getText()) && player.isPlaying(), 15000);

        controller.pause().stop().destroy();
        PlayControlManager.State state = PlayControlManager.INSTANCE.getState().getValue();
        assertTrue(state instanceof PlayControlManager.State.Audio && state.getOpen());
        assertEquals("团队协作 第2讲（音频）", state.getTextDisplayState().getTitle());
        assertEquals("1", ((PlayControlManager.State.Audio) state).getExtra().getPlanId());
    }
}
