package com.pribenex.home.activity;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.Gson;
import com.pribenex.base.bean.TaskBean;
import com.pribenex.base.bus.RxBus;
import com.pribenex.base.player.Constants;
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
 * Article lesson, plan mode: an article task of another plan, picked while a plan's article is open, opens in
 * place under that plan, and the catalogue lists that plan's tasks. Its own class, as the screen opens
 * through ARouter, which needs the JVM's first Application.
 */
@RunWith(RobolectricTestRunner.class)
public class ChapterWebTaskSwitchTest {

    static {
        BackendServer.start();
    }

    @Test
    public void taskOfAnotherPlanOpensUnderThatPlan() {
        SpHelper.INSTANCE.encode(Constants.Token, "hash-1001");
        ARouter.getInstance().build("/home/chapter/web").withInt("chapterId", 6).withInt("planId", 1)
                .withString("reportType", "plan").withString("reportName", "新员工入职培训").navigation();
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        ChapterWebActivity activity = Robolectric.buildActivity(ChapterWebActivity.class, intent).setup().get();
        TextView title = activity.findViewById(R.id.tvTitle);
        Waits.until(() -> "时间管理 第3讲（图文）".contentEquals(title.getText()), 15000);

        // an article task of 管理者进阶计划 (plan 2)
        RxBus.getDefault().post(new Gson().fromJson("{\"task_type\":\"article\",\"task_id\":18,\"plan_id\":2}", TaskBean.class));
        Waits.until(() -> "数据分析入门 第3讲（图文）".contentEquals(title.getText())
                && "管理者进阶计划".equals(activity.reportName), 15000);
        assertEquals(2, activity.planId);

        activity.findViewById(R.id.fb).performClick();
        Waits.until(() -> activity.getSupportFragmentManager().findFragmentByTag("CatoryDialogFragment") != null, 5000);
        View catalogue = ((DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("CatoryDialogFragment"))
                .getDialog().getWindow().getDecorView();
        Waits.until(() -> Views.find(catalogue, "项目管理基础 第2讲（音频）") != null, 5000);
    }
}
