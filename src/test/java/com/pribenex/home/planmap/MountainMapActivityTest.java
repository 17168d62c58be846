package com.pribenex.home.planmap;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.pribenex.base.player.Constants;
import com.pribenex.base.player.util.SpHelper;
import com.pribenex.home.R;
import com.pribenex.home.planmap.mountain.MountainMapActivity;
import com.pribenex.testing.Views;
import com.pribenex.testing.Waits;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.util.ArrayList;

import backend.BackendServer;

import static com.pribenex.home.activity.LearnListActivityTest.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Mountain map: once the map art is fetched, the mountain map lays out the
 * plan's chapters from the backend, and tapping a chapter opens that chapter's tasks.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MountainMapActivityTest {

    static {
        BackendServer.start();
    }


    @Test
    public void tappingAChapterOpensItsTasks() {
        SpHelper.INSTANCE.encode(Constants.Token, "hash-1001");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MountainMapActivity.class).putExtra("planId", 2);
        MountainMapActivity activity = Robolectric.buildActivity(MountainMapActivity.class, intent).setup().get();
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        Waits.until(() -> Views.find(list, "01  第1阶段") != null, 30000);
        assertTrue(texts(activity.getWindow().getDecorView(), new ArrayList<>()).contains("管理者进阶计划"));

        View row = Views.find(list, "01  第1阶段");
        while (row.getParent() != list) row = (View) row.getParent();
        row.performClick();
        Intent[] next = new Intent[1];
        Waits.until(() -> (next[0] = shadowOf(activity.getApplication()).getNextStartedActivity()) != null, 5000);
        assertEquals(PlanMapTaskActivity.class.getName(), next[0].getComponent().getClassName());
        assertEquals("4", next[0].getStringExtra("chapterId"));
        assertEquals("第1阶段", next[0].getStringExtra("chapterName"));
        assertEquals("管理者进阶计划", next[0].getStringExtra("planName"));
    }
}
