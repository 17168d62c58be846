package com.pribenex.me.medal;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.pribenex.base.player.Constants;
import com.pribenex.base.player.util.SpHelper;
import com.pribenex.me.R;
import com.pribenex.me.medal.carousel.MedalCarouselActivity;
import com.pribenex.testing.Views;
import com.pribenex.testing.Waits;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * Medals: the medal wall groups the medals; tapping one opens the carousel on that medal,
 * which counts the people who earned it, and each of its tasks opens the lesson it asks for.
 */
@RunWith(RobolectricTestRunner.class)
public class MyMedalActivityTest {

    @BeforeClass
    public static void startBackend() {
        backend.BackendServer.start();
    }

    @Test
    public void aMedalsTaskOpensItsOwnLesson() throws InterruptedException {
        SpHelper.INSTANCE.encode(Constants.Token, "hash-1001");
        MyMedalActivity activity = Robolectric.buildActivity(MyMedalActivity.class).setup().get();
        RecyclerView recycler = activity.findViewById(R.id.recycler);
        Waits.until(() -> recycler.getAdapter().getItemCount() > 2 && recycler.getChildCount() > 2, 15000);
        // 成就勋章's second medal, 全能学员: learn 时间管理 (lesson 2) and 团队协作 (lesson 3); nobody holds it yet
        RecyclerView group = recycler.getChildAt(2).findViewById(R.id.items_container);
        Waits.until(() -> group.getChildCount() > 1, 5000);
        String medalName = ((TextView) group.getChildAt(1).findViewById(R.id.name)).getText().toString();

        // Each tap is a new one, not a repeat of the last (FastClickUtil drops taps within 500 ms, wall clock).
        Thread.sleep(600);
        group.getChildAt(1).performClick();
        Intent[] next = new Intent[1];
        Waits.until(() -> (next[0] = shadowOf(activity.getApplication()).getNextStartedActivity()) != null, 5000);
        assertEquals(MedalCarouselActivity.class.getName(), next[0].getComponent().getClassName());
        MedalCarouselActivity carousel = Robolectric.buildActivity(MedalCarouselActivity.class, next[0]).setup().get();
        View screen = carousel.getWindow().getDecorView();
        Waits.until(() -> Views.find(screen, "0 人已获得") != null, 15000);
        assertEquals("全能学员", medalName);

        Thread.sleep(600);
        Views.find(screen, "完成 2 个课程").performClick();
        DialogFragment[] sheet = new DialogFragment[1];
        Waits.until(() -> (sheet[0] = (DialogFragment) carousel.getSupportFragmentManager().findFragmentByTag("exercise-list")) != null
                && sheet[0].getView() != null && ((RecyclerView) sheet[0].requireView().findViewById(R.id.recycler)).getChildCount() == 2, 5000);
        View task = ((RecyclerView) sheet[0].requireView().findViewById(R.id.recycler)).getChildAt(1);
        assertEquals("学完《团队协作》", ((TextView) task.findViewById(R.id.name)).getText().toString());
        Thread.sleep(600);
        task.performClick();
        Intent[] lesson = new Intent[1];
        Waits.until(() -> (lesson[0] = shadowOf(carousel.getApplication()).getNextStartedActivity()) != null, 15000);
        assertEquals(3, lesson[0].getIntExtra("planId", 0));
    }
}
