package com.pribenex.emba.fragment;

import static org.junit.Assert.assertEquals;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.android.material.tabs.TabLayout;
import com.pribenex.base.player.Constants;
import com.pribenex.base.player.util.SpHelper;
import com.pribenex.emba.R;
import com.pribenex.testing.Waits;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import backend.BackendServer;

/**
 * The project tab (/emba/emba) of a signed-in user: one page per project of the user's company; in a company
 * without projects, one page per EMBA term of the user.
 */
@RunWith(RobolectricTestRunner.class)
public class ProjectFragmentTest {
    static {
        BackendServer.start();
    }

    private static TabLayout tabs(String hash, int corpId, int count) {
        SpHelper.INSTANCE.encode(Constants.Token, hash);
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        Fragment fragment = (Fragment) ARouter.getInstance().build("/emba/emba")
                .withString("hash", hash).withInt("cropId", corpId).navigation();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();

        TabLayout tabs = fragment.requireView().findViewById(R.id.tabLayout);
        Waits.until(() -> tabs.getTabCount() == count, 10000);
        return tabs;
    }

    @Test
    public void showsOneTabPerProjectOfTheCompany() {
        TabLayout tabs = tabs("hash-1001", 1, 2);
        assertEquals("管理者进阶计划", tabs.getTabAt(0).getText().toString());
        assertEquals("销售精英训练营", tabs.getTabAt(1).getText().toString());
    }

    @Test
    public void showsTheTermsInACompanyWithoutProjects() {
        assertEquals("EMBA 26春", tabs("hash-1006", 2, 1).getTabAt(0).getText().toString());
    }
}
