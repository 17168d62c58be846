package com.pribenex.emba.fragment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.android.material.tabs.TabLayout;
import com.pribenex.base.player.Constants;
import com.pribenex.base.player.util.SpHelper;
import com.pribenex.emba.R;
import com.pribenex.emba.newproject.NewCatoryActivity;
import com.pribenex.testing.Views;
import com.pribenex.testing.Waits;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import backend.BackendServer;

/**
 * The project tab (/emba/emba) of a signed-in user: one page per project of the user's company, whose stage tags
 * open that stage's page; in a company without projects, one page per EMBA term of the user.
 */
@RunWith(RobolectricTestRunner.class)
public class ProjectFragmentTest {
    static {
        BackendServer.start();
    }

    private static Fragment fragment;

    private static TabLayout tabs(String hash, int corpId, int count) {
        SpHelper.INSTANCE.encode(Constants.Token, hash);
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        fragment = (Fragment) ARouter.getInstance().build("/emba/emba")
                .withString("hash", hash).withInt("cropId", corpId).navigation();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();

        TabLayout tabs = fragment.requireView().findViewById(R.id.tabLayout);
        Waits.until(() -> tabs.getTabCount() == count, 10000);
        return tabs;
    }

    @Test
    public void showsOneTabPerProjectOfTheCompanyAndOpensAStage() {
        TabLayout tabs = tabs("hash-1001", 1, 2);
        assertEquals("管理者进阶计划", tabs.getTabAt(0).getText().toString());
        assertEquals("销售精英训练营", tabs.getTabAt(1).getText().toString());

        Waits.until(() -> Views.find(fragment.requireView(), "第3阶段") != null, 10000);
        View stage = Views.find(fragment.requireView(), "第3阶段");
        while (!stage.isClickable()) stage = (View) stage.getParent();
        stage.performClick();
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        NewCatoryActivity page = Robolectric.buildActivity(NewCatoryActivity.class, intent).setup().get();
        assertEquals(2, ((androidx.viewpager.widget.ViewPager) page.findViewById(R.id.viewPager)).getCurrentItem());
    }

    @Test
    public void showsTheTermsInACompanyWithoutProjects() {
        assertEquals("EMBA 26春", tabs("hash-1006", 2, 1).getTabAt(0).getText().toString());
    }
}
