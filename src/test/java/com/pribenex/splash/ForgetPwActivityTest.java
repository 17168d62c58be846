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

import backend.BackendServer;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * The forgotten-password path (phone, code, new password, login screen) changes the
 * password the server checks.
 */
@RunWith(RobolectricTestRunner.class)
public class ForgetPwActivityTest {
    static {
        BackendServer.start();
    }

    private static ShadowApplication app() {
        return shadowOf(RuntimeEnvironment.getApplication());
    }

    static Intent nextScreen() {
        Intent[] next = new Intent[1];
        Waits.until(() -> (next[0] = app().getNextStartedActivity()) != null, 10000);
        return next[0];
    }

    static Intent codeChecked(String phone, Intent code) {
        LoginByCodeActivity screen = Robolectric.buildActivity(LoginByCodeActivity.class, code).setup().get();
        ((EditText) screen.findViewById(R.id.et_login_verify_code)).setText(BackendServer.smsCode(phone));
        return nextScreen();
    }

    static void setPassword(android.app.Activity screen, String password) {
        ((EditText) screen.findViewById(R.id.et_password)).setText(password);
        ((EditText) screen.findViewById(R.id.et_password2)).setText(password);
        screen.findViewById(R.id.bt_sure).performClick();
    }

    static Intent passwordLogin(String phone, String password) {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.findViewById(R.id.cb).performClick();
        ((EditText) login.findViewById(R.id.et_login_username)).setText(phone);
        ((EditText) login.findViewById(R.id.et_login_verify_code)).setText(password);
        login.findViewById(R.id.bt_login).performClick();
        return nextScreen();
    }

    @Test
    public void forgottenPasswordIsReplaced() {
        ForgetPwActivity forget = Robolectric.buildActivity(ForgetPwActivity.class).setup().get();
        ((EditText) forget.findViewById(R.id.et_login_username)).setText("13800000004");
        forget.findViewById(R.id.bt_login).performClick();
        Intent sub = codeChecked("13800000004", nextScreen());
        assertEquals(ForgetPwSubActivity.class.getName(), sub.getComponent().getClassName());
        setPassword(Robolectric.buildActivity(ForgetPwSubActivity.class, sub).setup().get(), "newpass123");
        assertEquals(LoginActivity.class.getName(), nextScreen().getComponent().getClassName());
        assertEquals(MainActivity.class.getName(), passwordLogin("13800000004", "newpass123").getComponent().getClassName());
    }
}
