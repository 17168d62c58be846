package com.pribenex.emba.newproject;

import com.pribenex.base.bean.ProjectResource;
import com.pribenex.base.player.Constants;
import com.pribenex.base.player.util.SpHelper;
import com.pribenex.testing.Waits;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import backend.BackendServer;
import kotlin.Unit;

import static org.junit.Assert.assertEquals;

/**
 * Project plan list: a plan's page is its group row, then one row per chapter, the first
 * of its own kind, each card keeping at most two video and two exam tasks.
 */
@RunWith(RobolectricTestRunner.class)
public class ProjectViewModelTest {

    @BeforeClass
    public static void startBackend() {
        BackendServer.start();
    }

    @Test
    public void planPageHasGroupsThenChaptersWithTheirVideoAndExamTasks() {
        SpHelper.INSTANCE.encode(Constants.Token, "hash-1001");
        AtomicReference<List<ProjectItem>> items = new AtomicReference<>();
        new ProjectViewModel().getProjectList("1", list -> {
            items.set(list);
            return Unit.INSTANCE;
        });
        Waits.until(() -> items.get() != null, 15000);

        List<ProjectItem> list = items.get();
        assertEquals(4, list.size());
        List<String> groups = new ArrayList<>();
        for (ProjectResource group : list.get(0).getGroupList()) groups.add(group.getName());
        assertEquals(Arrays.asList(1, 2, 3, 3), Arrays.asList(list.get(0).getProjectType(),
                list.get(1).getProjectType(), list.get(2).getProjectType(), list.get(3).getProjectType()));
        assertEquals(Arrays.asList("第1阶段", "第2阶段", "第3阶段"), groups);
        // A card shows at most two video tasks (videos only) and two exam tasks.
        for (ProjectItem item : list.subList(1, 4)) {
            assertEquals(true, item.getProjectItem().getVideoTask().size() <= 2);
            for (Task task : item.getProjectItem().getVideoTask()) assertEquals("video", task.getTask_type());
            assertEquals(true, item.getProjectItem().getExamTask().size() <= 2);
        }
    }
}
