package com.pribenex.splash;

import android.content.Intent;

import com.pribenex.testing.Waits;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import backend.BackendServer;

import static org.junit.Assert.assertEquals;

/**
 * After the security check (code screen, type 3) the password is set and then logs in.
 */
@RunWith(RobolectricTestRunner.class)
public class PassworActivityTest {
    static {
        BackendServer.start();
    }

    @Test
    public void passwordIsSetAfterTheSecurityCheck() {
        new com.pribenex.splash.viewmodel.LoginViewModel(RuntimeEnvironment.getApplication(),
                com.pribenex.base.api.Injection.provideBaseRepository()).getCodeClick("13800000003", "86");
        Waits.until(() -> BackendServer.smsCode("13800000003") != null, 10000);
        Intent code = new Intent(RuntimeEnvironment.getApplication(), LoginByCodeActivity.class)
                .putExtra("zip", "86").putExtra("phone", "13800000003").putExtra("type", 3);
        Intent set = ForgetPwActivityTest.codeChecked("13800000003", code);
        assertEquals(PassworActivity.class.getName(), set.getComponent().getClassName());
        PassworActivity screen = Robolectric.buildActivity(PassworActivity.class, set).setup().get();
        ForgetPwActivityTest.setPassword(screen, "setpass123");
        Waits.until(screen::isFinishing, 10000);
        assertEquals(MainActivity.class.getName(), ForgetPwActivityTest.passwordLogin("13800000003", "setpass123").getComponent().getClassName());
    }
}
