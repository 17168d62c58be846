package com.pribenex.splash;

import android.content.Intent;


import com.pribenex.base.player.Constants;
import com.pribenex.base.player.util.SpHelper;
import com.pribenex.base.utils.DisplayUtil;
import com.pribenex.testing.Waits;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowApplication;

import backend.BackendServer;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * Once the agreement is taken, the launcher goes to the main screen with a token the
 * server knows and to the login screen with one it refuses. One test method: ARouter keeps the
 * Application of a JVM's first test and starts activities there.
 */
@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {
    static {
        BackendServer.start();
    }

    private static String nextScreen() {
        ShadowApplication app = shadowOf(RuntimeEnvironment.getApplication());
        Intent[] next = new Intent[1];
        Waits.until(() -> (next[0] = app.getNextStartedActivity()) != null, 10000);
        return next[0].getComponent().getClassName();
    }

    @Test
    public void storedTokenOpensMainScreenUnlessRefused() {
        SpHelper.INSTANCE.encode(Constants.agreement, DisplayUtil.getVersionCode());
        SpHelper.INSTANCE.encode(Constants.Token, "hash-expired");
        Robolectric.buildActivity(SplashActivity.class).setup();
        assertEquals(LoginActivity.class.getName(), nextScreen());

        SpHelper.INSTANCE.encode(Constants.Token, "hash-1003");
        Robolectric.buildActivity(SplashActivity.class).setup();
        assertEquals(MainActivity.class.getName(), nextScreen());
    }
}
