package com.pribenex.home.activity;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.Gson;
import com.pribenex.base.bean.TaskBean;
import com.pribenex.base.bus.RxBus;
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

import backend.BackendServer;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * Audio lesson, plan mode: an audio task of another plan, picked while a plan's audio plays, plays in
 * place under that plan, and the catalogue lists that plan's tasks. Its own class, as the screen opens
 * through ARouter, which needs the JVM's first Application.
 */
@RunWith(RobolectricTestRunner.class)
public class ChapterAudioTaskSwitchTest {

    static {
        BackendServer.start();
    }

    @Test
    public void taskOfAnotherPlanPlaysUnderThatPlan() {
        SpHelper.INSTANCE.encode(Constants.Token, "hash-1001");
        ARouter.getInstance().build("/home/chapter/audio").withInt("chapterId", 2).withInt("planId", 1)
                .withString("reportType", "plan").withString("reportName", "新员工入职培训").navigation();
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        ChapterAudioActivity activity = Robolectric.buildActivity(ChapterAudioActivity.class, intent).setup().get();
        TextView title = activity.findViewById(R.id.tv_intro);
        Waits.until(() -> "高效沟通 第2讲（音频）".contentEquals(title.getText()) && AudioPlayManager.get().isPlaying(), 15000);

        // an audio task of 管理者进阶计划 (plan 2)
        RxBus.getDefault().post(new Gson().fromJson("{\"task_type\":\"audio\",\"task_id\":14,\"plan_id\":2}", TaskBean.class));
        Waits.until(() -> AudioPlayManager.get().isPlaying()
                && "商务写作 第2讲（音频）".equals(PlayControlManager.INSTANCE.getState().getValue().getTextDisplayState().getTitle())
                && "管理者进阶计划".equals(activity.reportName), 15000);
        assertEquals("2", ((PlayControlManager.State.Audio) PlayControlManager.INSTANCE.getState().getValue()).getExtra().getPlanId());

        activity.findViewById(R.id.fb).performClick();
        Waits.until(() -> activity.getSupportFragmentManager().findFragmentByTag("CatoryDialogFragment") != null, 5000);
        View catalogue = ((DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("CatoryDialogFragment"))
                .getDialog().getWindow().getDecorView();
        Waits.until(() -> Views.find(catalogue, "项目管理基础 第2讲（音频）") != null, 5000);
    }
}
