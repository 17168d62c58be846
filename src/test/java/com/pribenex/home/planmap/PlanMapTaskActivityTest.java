package com.pribenex.home.planmap;

import android.content.Intent;
import android.view.View;

import com.pribenex.base.player.Constants;
import com.pribenex.base.player.util.SpHelper;
import com.pribenex.testing.Waits;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import backend.BackendServer;

import static com.pribenex.home.activity.LearnListActivityTest.texts;
import static org.junit.Assert.assertTrue;

/**
 * Job 9 of issue 7 (a chapter's tasks from the map): the task page lists the chapter's tasks from
 * the backend under a progress header counting them.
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
}
