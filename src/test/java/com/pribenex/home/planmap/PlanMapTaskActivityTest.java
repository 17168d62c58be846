package com.pribenex.home.planmap;

import android.content.Intent;
import android.view.View;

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
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import backend.BackendServer;

import static com.pribenex.home.activity.LearnListActivityTest.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * A chapter's tasks from the map: the task page lists the chapter's tasks from
 * the backend under a progress header counting them, the task learnt last marked; a task whose unlock
 * date is still to come shows that date and opens nothing.
 */
@RunWith(RobolectricTestRunner.class)
public class PlanMapTaskActivityTest {

    static {
        BackendServer.start();
    }

    @Test
    public void listsTheChaptersTasks() {
        SpHelper.INSTANCE.encode(Constants.Token, "hash-1001");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PlanMapTaskActivity.class)
                .putExtra("planId", "2").putExtra("chapterId", "4")
                .putExtra("planName", "管理者进阶计划").putExtra("chapterName", "第1阶段");
        PlanMapTaskActivity activity = Robolectric.buildActivity(PlanMapTaskActivity.class, intent).setup().get();
        View root = activity.getWindow().getDecorView();
        Waits.until(() -> texts(root, new ArrayList<>()).contains("商务写作 第2讲（音频）"), 15000);
        List<String> shown = texts(root, new ArrayList<>());
        assertTrue(shown.contains("数据分析入门 第1讲（视频）"));
        assertTrue(shown.contains(" / 2"));
    }

    @Test
    public void marksTheTaskLearntLast() {
        // 李华 last worked on 管理者进阶计划's 学习效果测评 (her sheet of it waits for review).
        SpHelper.INSTANCE.encode(Constants.Token, "hash-1003");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PlanMapTaskActivity.class)
                .putExtra("planId", "2").putExtra("chapterId", "37")
                .putExtra("planName", "管理者进阶计划").putExtra("chapterName", "学习效果测评");
        PlanMapTaskActivity activity = Robolectric.buildActivity(PlanMapTaskActivity.class, intent).setup().get();
        View root = activity.getWindow().getDecorView();
        Waits.until(() -> root.findViewById(R.id.tvMark) != null && root.findViewById(R.id.tvMark).getVisibility() == View.VISIBLE, 15000);
    }

    @Test
    public void aTaskNotYetUnlockedOpensNothing() {
        SpHelper.INSTANCE.encode(Constants.Token, "hash-1001");
        // 数字化转型专题 unlocks by date; its stage exam's date is still to come.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PlanMapTaskActivity.class)
                .putExtra("planId", "4").putExtra("chapterId", "12")
                .putExtra("planName", "数字化转型专题").putExtra("chapterName", "第3阶段");
        PlanMapTaskActivity activity = Robolectric.buildActivity(PlanMapTaskActivity.class, intent).setup().get();
        View root = activity.getWindow().getDecorView();
        Waits.until(() -> Views.find(root, "阶段考试") != null, 15000);
        assertTrue(texts(root, new ArrayList<>()).contains("2030-01-01"));

        View row = Views.find(root, "阶段考试");
        while (!row.hasOnClickListeners()) row = (View) row.getParent();
        row.performClick();
        assertEquals("暂未解锁，请学习其他课程", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(activity.getApplication()).getNextStartedActivity());
    }
}
