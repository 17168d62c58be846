package com.pribenex.home.planmap;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;

import androidx.recyclerview.widget.RecyclerView;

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
import org.robolectric.annotation.GraphicsMode;

import java.util.ArrayList;

import backend.BackendServer;

import static com.pribenex.home.activity.LearnListActivityTest.texts;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Sea map: once the map art is fetched, the sea map lays out the plan's
 * chapters from the backend; its detail button opens the plan intro; the plan's effect-exam chapter
 * is listed under the map, inviting to the exam while 李华's sheet of it waits for review.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PlanMapActivityTest {

    static {
        BackendServer.start();
    }

    private static <T extends Activity> T open(Class<T> type) {
        T activity = start(type, "hash-1001");
        View root = activity.getWindow().getDecorView();
        Waits.until(() -> texts(root, new ArrayList<>()).contains("01  第1阶段"), 30000);
        assertTrue(texts(root, new ArrayList<>()).contains("管理者进阶计划"));
        return activity;
    }

    private static <T extends Activity> T start(Class<T> type, String hash) {
        SpHelper.INSTANCE.encode(Constants.Token, hash);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), type).putExtra("planId", 2);
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    @Test
    public void seaMapShowsChaptersAndThePlanIntro() {
        PlanMapActivity activity = open(PlanMapActivity.class);
        activity.findViewById(R.id.detail).performClick();
        Waits.until(() -> activity.getSupportFragmentManager().findFragmentByTag("planDetail") != null, 5000);
        PlanDetailDialog dialog = (PlanDetailDialog) activity.getSupportFragmentManager().findFragmentByTag("planDetail");
        Waits.until(() -> dialog.getView() != null, 5000);
        WebView web = (WebView) ((android.view.ViewGroup) dialog.getView().findViewById(R.id.webContainer)).getChildAt(0);
        assertTrue(shadowOf(web).getLastLoadDataWithBaseURL().data.contains("管理者进阶计划 详情"));
    }

    @Test
    public void effectExamChapterShowsUnderTheMap() {
        PlanMapActivity activity = start(PlanMapActivity.class, "hash-1003");
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        Waits.until(() -> {
            if (list.getAdapter() != null) list.scrollToPosition(list.getAdapter().getItemCount() - 1);
            return Views.find(list, "去测评") != null;
        }, 30000);
        assertNotNull(Views.find(list, "04  学习效果测评"));
    }
}
