package com.pribenex.base.network;

import com.pribenex.base.destination.DestinationHandlerKt;
import com.pribenex.base.destination.PlanDetail;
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
import static org.junit.Assert.assertNull;

/**
 * Kotlin layer: a service that Api builds (here the learn check a destination runs) sends
 * the stored hash; CatchingCall turns a 401 into the end of the session and a 400 into the
 * server's message.
 */
@RunWith(RobolectricTestRunner.class)
public class CatchingCallTest {

    @BeforeClass
    public static void startBackend() {
        BackendServer.start();
    }

    private static String toastAfterOpening(String planId) throws InterruptedException {
        // A tap, not a repeat of the last one (FastClickUtil drops taps within 500 ms).
        Thread.sleep(600);
        DestinationHandlerKt.handle(new PlanDetail(planId), RuntimeEnvironment.getApplication());
        Waits.until(() -> ShadowToast.getTextOfLatestToast() != null, 10000);
        return ShadowToast.getTextOfLatestToast();
    }

    @Test
    public void anExpiredHashEndsTheSession() throws InterruptedException {
        SpHelper.INSTANCE.encode(Constants.Token, "hash-expired");
        SpHelper.INSTANCE.encode(Constants.Emab, "emba-expired");

        assertEquals("用户信息已过期，请重新登陆", toastAfterOpening("2"));
        assertNull(SpHelper.INSTANCE.decodeString(Constants.Token));
        assertNull(SpHelper.INSTANCE.decodeString(Constants.Emab));
    }

    @Test
    public void aRejectedRequestShowsTheServerMessage() throws InterruptedException {
        SpHelper.INSTANCE.encode(Constants.Token, "hash-1001");

        assertEquals("缺少参数 type_id", toastAfterOpening(""));
    }
}
