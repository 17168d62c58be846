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
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/**
 * Password login with several companies opens the company choice (one company: MainActivityTest);
 * the server's refusal and the screen's own prompts are shown as toasts.
 */
@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {
    static {
        BackendServer.start();
    }

    private static ShadowApplication app() {
        return shadowOf(RuntimeEnvironment.getApplication());
    }

    private static LoginActivity login(String phone, String password) {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.findViewById(R.id.cb).performClick();
        ((EditText) login.findViewById(R.id.et_login_username)).setText(phone);
        ((EditText) login.findViewById(R.id.et_login_verify_code)).setText(password);
        // The button ignores a tap within 500 ms (wall clock) of the last one; a user's next try comes later.
        try {
            Thread.sleep(600);
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
        login.findViewById(R.id.bt_login).performClick();
        return login;
    }

    private static Intent nextScreen() {
        Intent[] next = new Intent[1];
        Waits.until(() -> (next[0] = app().getNextStartedActivity()) != null, 10000);
        return next[0];
    }

    @Test
    public void refusalsAreShownThenSeveralCompaniesOpenTheChoice() {
        login("13800000002", "");
        assertEquals("请输入密码！", ShadowToast.getTextOfLatestToast());
        login("13800000002", "wrong-password");
        Waits.until(() -> "账号或密码错误".equals(ShadowToast.getTextOfLatestToast()), 10000);
        assertNull(app().getNextStartedActivity());

        login("13800000001", "pass1234");
        Intent next = nextScreen();
        assertEquals(CompanyActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(2, next.getParcelableArrayListExtra("companyList").size());
    }
}
