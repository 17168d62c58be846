package com.pribenex.home.dynamic;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.pribenex.base.player.Constants;
import com.pribenex.base.player.util.SpHelper;
import com.pribenex.home.R;
import com.pribenex.home.activity.WebActivity;
import com.pribenex.home.planmap.PlanMapActivity;
import com.pribenex.home.planmap.mountain.MountainMapActivity;
import com.pribenex.me.message.MessageActivity;
import com.pribenex.splash.MainActivity;
import com.pribenex.testing.Views;
import com.pribenex.testing.Waits;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import backend.BackendServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Home feed: the first tab lays out the company's template cards, each filled from the
 * backend; a plan card (a group's or the single plan's) opens the plan in its show mode, the title
 * bar's message icon opens the messages and a toolbox link its page.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeFragment2Test {
    static {
        BackendServer.start();
    }


    private static Intent started(MainActivity main, Class<?> type) {
        Intent[] next = new Intent[1];
        Waits.until(() -> {
            Intent i = shadowOf(main.getApplication()).getNextStartedActivity();
            if (i != null && type.getName().equals(i.getComponent().getClassName())) next[0] = i;
            return next[0] != null;
        }, 10000);
        return next[0];
    }

    @Test
    public void cardsShowTheirContentAndOpenTheirPages() throws InterruptedException {
        SpHelper.INSTANCE.encode(Constants.Token, "hash-1001");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        View[] home = new View[1];
        Waits.until(() -> {
            for (Fragment f : main.getSupportFragmentManager().getFragments()) {
                if (f instanceof HomeFragment2) home[0] = f.getView();
            }
            return home[0] != null;
        }, 15000);
        RecyclerView feed = home[0].findViewById(R.id.recycler);

        // Scroll the whole feed, gathering what each card shows once it is loaded.
        List<String> shown = new ArrayList<>();
        Waits.until(() -> {
            shown.addAll(Views.texts(feed));
            if (shown.contains("王芳")) return true;
            feed.scrollBy(0, 100);
            return false;
        }, 30000);
        assertTrue(shown.containsAll(Arrays.asList("排行榜", "练习", "关于开展年度学习计划的通知", "新员工入职培训", "16%",
                "精选课程", "结构化思维", "项目管理基础 第3讲（图文）", "观看回放", "赵强")));

        feed.scrollToPosition(0);
        Waits.until(() -> {
            if (Views.find(feed, "管理者进阶计划") != null) return true;
            feed.scrollBy(0, 100);
            return false;
        }, 5000);
        View plan = Views.find(feed, "管理者进阶计划");
        while (!plan.hasOnClickListeners()) plan = (View) plan.getParent();
        plan.performClick();
        assertEquals(2, started(main, PlanMapActivity.class).getIntExtra("planId", 0));

        // The recommended plan's card opens from its header; that plan shows as the mountain map.
        Thread.sleep(600);
        Waits.until(() -> {
            if (Views.find(feed, "数字化转型专题") != null) return true;
            feed.scrollBy(0, 100);
            return false;
        }, 5000);
        View single = Views.find(feed, "数字化转型专题");
        while (!single.hasOnClickListeners()) single = (View) single.getParent();
        single.performClick();
        assertEquals(4, started(main, MountainMapActivity.class).getIntExtra("planId", 0));

        // A second tap within 500 ms (wall clock) counts as a repeat and is dropped: the user pauses first.
        Thread.sleep(600);
        home[0].findViewById(R.id.messageBox).performClick();
        started(main, MessageActivity.class);

        // A toolbox link opens its page: 练习, the exercises' web page.
        Thread.sleep(600);
        feed.scrollToPosition(0);
        Waits.until(() -> Views.find(feed, "练习") != null, 5000);
        View tool = Views.find(feed, "练习");
        while (!tool.hasOnClickListeners()) tool = (View) tool.getParent();
        tool.performClick();
        started(main, WebActivity.class);
    }
}
