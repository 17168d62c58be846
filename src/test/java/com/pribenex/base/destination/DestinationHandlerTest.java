package com.pribenex.base.destination;

import android.app.Application;

import com.pribenex.base.network.MoshiKt;
import com.pribenex.base.player.Constants;
import com.pribenex.base.player.util.SpHelper;
import com.pribenex.testing.Waits;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import backend.BackendServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * A destination decoded from the server's JSON opens after the learn-availability check,
 * or shows the check's message when the user may not learn it.
 */
@RunWith(RobolectricTestRunner.class)
public class DestinationHandlerTest {

    @BeforeClass
    public static void startBackend() {
        BackendServer.start();
    }

    private static Destination decode(String json) throws Exception {
        return MoshiKt.getMoshi().adapter(Destination.class).fromJson(json);
    }

    @Test
    public void aPlanOfAnotherCompanyShowsTheCheckMessage() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        SpHelper.INSTANCE.encode(Constants.Token, "hash-1002");
        Destination destination = decode("{\"type\":\"plan-detail\",\"id\":\"2\"}");
        assertTrue(destination instanceof PlanDetail);

        // A tap, not a repeat of the last one (FastClickUtil drops taps within 500 ms).
        Thread.sleep(600);
        DestinationHandlerKt.handle(destination, app);
        Waits.until(() -> ShadowToast.getTextOfLatestToast() != null, 10000);

        assertEquals("您暂无学习权限", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aLiveDetailKeepsItsId() throws Exception {
        Destination destination = decode("{\"type\":\"live-detail\",\"id\":\"1\"}");

        assertTrue(destination instanceof LiveDetail);
        assertEquals("1", ((LiveDetail) destination).getId());
    }

    @Test
    public void anUnknownTypeAsksForAnUpdate() throws Exception {
        Destination destination = decode("{\"type\":\"vip-center\",\"id\":\"1\"}");

        // A tap, not a repeat of the last one (FastClickUtil drops taps within 500 ms).
        Thread.sleep(600);
        DestinationHandlerKt.handle(destination, RuntimeEnvironment.getApplication());
        Waits.until(() -> ShadowToast.getTextOfLatestToast() != null, 5000);

        assertEquals("无法跳转，您的App版本过低，请升级后重试", ShadowToast.getTextOfLatestToast());
    }
}
