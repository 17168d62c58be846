package com.pribenex.splash;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.pribenex.base.bus.RxBus;
import com.pribenex.base.destination.GotoCourseTab;
import com.pribenex.base.player.Constants;
import com.pribenex.base.player.util.SpHelper;
import com.pribenex.course.fragment.CourseFragment;
import com.pribenex.emba.fragment.ProjectFragment;
import com.pribenex.testing.Waits;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;

import backend.BackendServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/**
 * Switching company from the list loaded for the stored token stores the chosen company's
 * token, opens the main screen, and the open main screen redoes its project check (the second
 * company has projects, so the 项目 tab comes); 课程 lists that company's categories; switching back takes 项目
 * away again (back in front, no loading dialog is left over it), the course tab still found after that, and
 * switching once more brings 项目 again, listing that company's projects.
 */
@RunWith(RobolectricTestRunner.class)
public class CompanyActivityTest {
    static {
        BackendServer.start();
    }

    @Test
    public void switchingCompanyUpdatesTheMainScreen() {
        SpHelper.INSTANCE.encode(Constants.Token, "hash-1002");
        // Opened as the team list opens it, for the company picked.
        ActivityController<MainActivity> shown = Robolectric.buildActivity(MainActivity.class,
                new Intent().putExtra("hash", "hash-1002").putExtra("cropId", 2)).setup();
        MainActivity main = shown.get();
        assertEquals(List.of("学习", "课程", "我的"), MainActivityTest.tabs(main));
        ((ViewPager2) main.findViewById(R.id.view_pager2)).setCurrentItem(1, false);
        Waits.until(() -> pageTabs(main, CourseFragment.class, com.pribenex.course.R.id.tab_layout)
                .equals(List.of("咨询技能")), 10000);

        // As on a phone, the company list covers the main screen, which stops until the switch brings it back.
        shown.pause().stop();
        choose("星河商学院");
        assertEquals("hash-1001", SpHelper.INSTANCE.decodeString(Constants.Token));
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        // Back in front before the project check answers, as the started main screen comes.
        shown.restart().resume();
        Waits.until(() -> MainActivityTest.tabs(main).equals(List.of("学习", "项目", "课程", "我的")), 10000);
        // 课程 moved from the second page to the third, so its view is made again: it lists this company's categories.
        ((ViewPager2) main.findViewById(R.id.view_pager2)).setCurrentItem(2, false);
        Waits.until(() -> pageTabs(main, CourseFragment.class, com.pribenex.course.R.id.tab_layout)
                .equals(List.of("通用能力", "专业技能", "管理能力", "企业文化")), 10000);

        // Back to the first company: 项目 goes again.
        shown.pause().stop();
        choose("远山学院");
        Waits.until(() -> MainActivityTest.tabs(main).equals(List.of("学习", "课程", "我的")), 10000);
        // The project check answered while it was stopped: its loading dialog shows and goes at once.
        shown.restart().resume();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(main.getSupportFragmentManager().findFragmentByTag("loadingdialog"));
        // A course-list destination switches to the course tab, the second of three here.
        RxBus.getDefault().post(GotoCourseTab.INSTANCE);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, ((ViewPager2) main.findViewById(R.id.view_pager2)).getCurrentItem());

        // To the second company again: 项目 comes back and lists its projects, not the EMBA terms.
        choose("星河商学院");
        Waits.until(() -> MainActivityTest.tabs(main).size() == 4, 10000);
        ((ViewPager2) main.findViewById(R.id.view_pager2)).setCurrentItem(1, false);
        long settled = System.currentTimeMillis() + 3000;
        Waits.until(() -> System.currentTimeMillis() > settled, 3000);
        assertEquals(List.of("管理者进阶计划", "销售精英训练营"),
                pageTabs(main, ProjectFragment.class, com.pribenex.emba.R.id.tabLayout));
    }

    /** Picks the company on the team list, as 切换团队 shows it. */
    private static void choose(String name) {
        CompanyActivity company = Robolectric.buildActivity(CompanyActivity.class).setup().get();
        RecyclerView list = company.findViewById(R.id.recyclerView);
        View[] row = new View[1];
        Waits.until(() -> {
            for (int i = 0; i < list.getChildCount(); i++) {
                View child = list.getChildAt(i);
                if (name.contentEquals(((TextView) child.findViewById(R.id.tv_title)).getText())) {
                    row[0] = child;
                }
            }
            return row[0] != null;
        }, 10000);
        row[0].findViewById(R.id.item_layout_root).performClick();
    }

    /** The tab titles of the page (项目 or 课程) that the main screen shows. */
    private static List<String> pageTabs(MainActivity main, Class<? extends Fragment> kind, int tabLayout) {
        List<String> titles = new ArrayList<>();
        for (Fragment page : main.getSupportFragmentManager().getFragments()) {
            if (kind.isInstance(page) && page.isResumed()) {
                TabLayout tabs = page.requireView().findViewById(tabLayout);
                for (int i = 0; i < tabs.getTabCount(); i++) {
                    titles.add(tabs.getTabAt(i).getText().toString());
                }
            }
        }
        return titles;
    }
}
