package com.pribenex.home.activity;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.pribenex.base.player.Constants;
import com.pribenex.base.player.util.SpHelper;
import com.pribenex.testing.Views;
import com.pribenex.testing.Waits;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import backend.BackendServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Plan detail, list mode: the plan's header and its chapter/task tree come from
 * the backend, and the task learned last carries the "上次学到" mark; a plan with no task learned
 * opens without it, and an expired plan's tasks only say they are locked.
 */
@RunWith(RobolectricTestRunner.class)
public class LearnListActivityTest {

    static {
        BackendServer.start();
    }

    public static List<String> texts(View v, List<String> out) {
        if (v.getVisibility() != View.VISIBLE) return out;
        if (v instanceof TextView) out.add(((TextView) v).getText().toString());
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) texts(((ViewGroup) v).getChildAt(i), out);
        }
        return out;
    }

    @Test
    public void showsThePlanTreeWithTheLastLearnedTask() {
        SpHelper.INSTANCE.encode(Constants.Token, "hash-1001");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LearnListActivity.class).putExtra("planId", 1);
        LearnListActivity activity = Robolectric.buildActivity(LearnListActivity.class, intent).setup().get();
        View root = activity.getWindow().getDecorView();
        Waits.until(() -> texts(root, new ArrayList<>()).contains("上次学到"), 15000);
        List<String> shown = texts(root, new ArrayList<>());
        assertTrue(shown.contains("新员工入职培训"));
        assertTrue(shown.contains("第1阶段"));
        int mark = shown.indexOf("上次学到");
        // The mark sits on the row of the task learned last (plan 1: 时间管理 第1讲).
        assertTrue(shown.get(mark - 1).equals("时间管理 第1讲（视频）"));
    }

    @Test
    public void aPlanNotStartedOpensAndItsExpiredTasksOpenNothing() {
        SpHelper.INSTANCE.encode(Constants.Token, "hash-1001");
        // 精益办公: none of its tasks learned, its end time passed with no learning after it.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LearnListActivity.class).putExtra("planId", 11);
        LearnListActivity activity = Robolectric.buildActivity(LearnListActivity.class, intent).setup().get();
        View root = activity.getWindow().getDecorView();
        Waits.until(() -> Views.find(root, "Excel 技巧 第2讲（音频）") != null, 15000);
        assertFalse(texts(root, new ArrayList<>()).contains("上次学到"));

        View row = Views.find(root, "Excel 技巧 第2讲（音频）");
        while (!row.hasOnClickListeners()) row = (View) row.getParent();
        row.performClick();
        assertEquals("暂未解锁，请学习其他课程", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(activity.getApplication()).getNextStartedActivity());
    }
}
