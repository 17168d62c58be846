package com.pribenex.splash;

import android.content.Intent;
import android.widget.EditText;

import com.pribenex.testing.Waits;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowToast;

import backend.BackendServer;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * The login screen asks for an SMS code and opens the code screen; the code the server
 * sent logs in, another one is refused.
 */
@RunWith(RobolectricTestRunner.class)
public class LoginByCodeActivityTest {
    static {
        BackendServer.start();
    }

    private static ShadowApplication app() {
        return shadowOf(RuntimeEnvironment.getApplication());
    }

    private static Intent nextScreen() {
        Intent[] next = new Intent[1];
        Waits.until(() -> (next[0] = app().getNextStartedActivity()) != null, 10000);
        return next[0];
    }

    private static LoginByCodeActivity codeScreen(String phone) {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.findViewById(R.id.cb).performClick();
        login.findViewById(R.id.tv_pw_login).performClick();
        ((EditText) login.findViewById(R.id.et_login_username)).setText(phone);
        login.findViewById(R.id.bt_login).performClick();
        Intent code = nextScreen();
        assertEquals(LoginByCodeActivity.class.getName(), code.getComponent().getClassName());
        return Robolectric.buildActivity(LoginByCodeActivity.class, code).setup().get();
    }

    @Test
    public void wrongCodeIsRefusedAndTheSentCodeLogsIn() {
        LoginByCodeActivity screen = codeScreen("13800000002");
        String wrong = "000000".equals(BackendServer.smsCode("13800000002")) ? "111111" : "000000";
        ((EditText) screen.findViewById(R.id.et_login_verify_code)).setText(wrong);
        Waits.until(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()), 10000);

        ((EditText) screen.findViewById(R.id.et_login_verify_code)).setText(BackendServer.smsCode("13800000002"));
        Intent next = nextScreen();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("hash-1003", next.getStringExtra("hash"));
    }
}
