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
 * The project tab (/emba/emba) of a signed-in user: one page per project of the user's company.
 */
@RunWith(RobolectricTestRunner.class)
public class ProjectFragmentTest {
    static {
        BackendServer.start();
    }

    @Test
    public void showsOneTabPerProjectOfTheCompany() {
        SpHelper.INSTANCE.encode(Constants.Token, "hash-1001");
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        Fragment fragment = (Fragment) ARouter.getInstance().build("/emba/emba")
                .withString("hash", "hash-1001").withInt("cropId", 1).navigation();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();

        TabLayout tabs = fragment.requireView().findViewById(R.id.tabLayout);
        Waits.until(() -> tabs.getTabCount() == 2, 10000);
        assertEquals("管理者进阶计划", tabs.getTabAt(0).getText().toString());
        assertEquals("销售精英训练营", tabs.getTabAt(1).getText().toString());
    }
}
