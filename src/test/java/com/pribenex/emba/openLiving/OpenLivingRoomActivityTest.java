package com.pribenex.emba.openLiving;

import android.content.Intent;
import android.view.View;

import com.pribenex.base.player.Constants;
import com.google.android.material.tabs.TabLayout;
import com.pribenex.base.player.im.uikit.TUIKit;
import com.pribenex.base.player.im.uikit.helper.ConfigHelper;
import com.pribenex.base.player.util.SpHelper;
import com.pribenex.emba.R;
import com.pribenex.testing.Views;
import com.pribenex.testing.Waits;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import backend.BackendServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * The open-class room (/emba/open/living) shows the class's detail, its official notices and its own group talk.
 */
@RunWith(RobolectricTestRunner.class)
public class OpenLivingRoomActivityTest {
    static {
        BackendServer.start();
    }

    @Test
    public void showsTheClassDetailAndNotices() {
        SpHelper.INSTANCE.encode(Constants.Token, "hash-1001");
        SpHelper.INSTANCE.encode(Constants.Emab, "hash-1001");
        // the discover page's open-class row has set up the IM SDK before the room opens
        TUIKit.init(RuntimeEnvironment.getApplication(), 0, new ConfigHelper().getConfigs());
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), OpenLivingRoomActivity.class).putExtra("livingId", "101");
        OpenLivingRoomActivity activity = Robolectric.buildActivity(OpenLivingRoomActivity.class, intent).setup().get();
        View root = activity.getWindow().getDecorView();

        Waits.until(() -> Views.texts(root).contains("公开课：战略思维"), 15000);
        List<String> texts = Views.texts(root);
        assertTrue(texts.toString(), texts.contains("公开课：战略思维，欢迎预约。"));
        // 主讲: the room's official notices
        ((TabLayout) activity.findViewById(R.id.tabLayout)).getTabAt(1).select();
        Waits.until(() -> Views.texts(root).contains("公开课已开始，欢迎在讨论区交流。"), 15000);
        // 互动: the class's own group talk
        ((TabLayout) activity.findViewById(R.id.tabLayout)).getTabAt(2).select();
        Waits.until(() -> Views.texts(root).contains("来了来了"), 15000);
    }

    /** The notices tab made again (a turned phone) loads the notices again into the view model it kept: each is listed once. */
    @Test
    public void reloadListsEachNoticeOnce() {
        SpHelper.INSTANCE.encode(Constants.Emab, "hash-1001");
        OpenLivingViewModel vm = new OpenLivingViewModel();
        int[] posts = {0};
        vm.getSystemInfo().observeForever(list -> posts[0]++);
        vm.loadSystemInfo("zxsxy101");
        Waits.until(() -> posts[0] == 1, 15000);
        vm.loadSystemInfo("zxsxy101");
        Waits.until(() -> posts[0] == 2, 15000);

        assertEquals(1, vm.getSystemInfo().getValue().size());
    }
}
