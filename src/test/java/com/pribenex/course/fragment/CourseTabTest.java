package com.pribenex.course.fragment;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.android.material.tabs.TabLayout;
import com.pribenex.base.player.Constants;
import com.pribenex.base.player.util.SpHelper;
import com.pribenex.course.R;
import com.pribenex.testing.Views;
import com.pribenex.testing.Waits;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import backend.BackendServer;

import static org.junit.Assert.assertEquals;

/**
 * The course tab (/course/mt/course): the company's categories become its tabs, and the selected tab's page
 * shows that category's lessons.
 */
@RunWith(RobolectricTestRunner.class)
public class CourseTabTest {

    @BeforeClass
    public static void startBackend() {
        BackendServer.start();
    }

    @Test
    public void categoriesBecomeTabsEachListingItsLessons() {
        SpHelper.INSTANCE.encode(Constants.Token, "hash-1001");
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        Fragment fragment = (Fragment) ARouter.getInstance().build("/course/mt/course").withString("hash", "hash-1001").navigation();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        View root = fragment.requireView();

        Waits.until(() -> Views.texts(root).contains("高效沟通"), 15000);
        assertEquals("通用能力", ((TabLayout) root.findViewById(R.id.tab_layout)).getTabAt(0).getText().toString());
    }
}
