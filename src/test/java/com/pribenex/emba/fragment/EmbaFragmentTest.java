package com.pribenex.emba.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.pribenex.base.player.Constants;
import com.pribenex.base.player.util.SpHelper;
import com.pribenex.emba.R;
import com.pribenex.emba.activity.CatoryActivity;
import com.pribenex.testing.Views;
import com.pribenex.testing.Waits;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import backend.BackendServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * A term's home page lists its categories and its latest course with its lecturer (its 考试, with no exam,
 * says the exam has not begun); a category opens with its courses; its live class opens with no spinner left.
 */
@RunWith(RobolectricTestRunner.class)
public class EmbaFragmentTest {
    static {
        BackendServer.start();
    }

    @Test
    public void showsTheTermsCategoriesAndCourses() {
        SpHelper.INSTANCE.encode(Constants.Token, "hash-1001");
        SpHelper.INSTANCE.encode(Constants.Emab, "hash-1001");
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        EmbaFragment fragment = new EmbaFragment();
        Bundle args = new Bundle();
        args.putString("hash", "hash-1001");
        args.putString("termId", "11");
        fragment.setArguments(args);
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();

        Waits.until(() -> Views.texts(fragment.requireView()).contains("战略管理"), 15000);
        List<String> texts = Views.texts(fragment.requireView());
        assertTrue(texts.toString(), texts.contains("最新课程") && texts.contains("资本运作:资本运作：课程简介。") && texts.contains("导师：周老师 财务总监"));

        // 考试 of the latest course, which has no exam
        fragment.requireView().findViewById(R.id.rl_exam).performClick();
        assertEquals("课后考试还未开始", ShadowToast.getTextOfLatestToast());

        View category = Views.find(fragment.requireView(), "战略管理");
        while (!category.isClickable()) category = (View) category.getParent();
        category.performClick();
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        View page = Robolectric.buildActivity(CatoryActivity.class, intent).setup().get().getWindow().getDecorView();
        Waits.until(() -> Views.texts(page).contains("战略的本质:战略的本质：课程简介。"), 15000);

        // 直播 of the latest course: the IM connects and the live class opens, leaving no spinner.
        fragment.requireView().findViewById(R.id.rl_play_back).performClick();
        Waits.until(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null, 15000);
        assertNull(fragment.getChildFragmentManager().findFragmentByTag("loadingdialog"));
    }
}
