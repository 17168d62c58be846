package com.pribenex.emba.openLiving;

import com.pribenex.base.player.Constants;
import com.pribenex.base.player.util.SpHelper;
import com.pribenex.testing.Waits;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

import backend.BackendServer;

import static org.junit.Assert.assertEquals;

/** Job 10 (open-class live room): the room's detail and its group's official notices. */
@RunWith(RobolectricTestRunner.class)
public class OpenLivingViewModelTest {

    @BeforeClass
    public static void startBackend() {
        BackendServer.start();
    }

    @Test
    public void loadsTheRoomAndItsNotices() {
        SpHelper.INSTANCE.encode(Constants.Emab, "hash-1001");
        OpenLivingViewModel vm = new OpenLivingViewModel();
        vm.livingId = "1";
        vm.loadData();
        vm.loadSystemInfo("open1");
        Waits.until(() -> vm.getContentBean().getValue() != null && vm.getSystemInfo().getValue() != null, 15000);

        assertEquals("公开课：战略思维", vm.getContentBean().getValue().getName());
        assertEquals(Arrays.asList("直播即将开始，请保持网络畅通。", "本场直播提供回放。"), vm.getSystemInfo().getValue());
    }
}
