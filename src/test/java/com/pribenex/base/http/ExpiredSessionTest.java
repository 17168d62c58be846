package com.pribenex.base.http;

import android.content.Intent;
import android.widget.EditText;

import com.pribenex.base.AppConfig;
import com.pribenex.base.api.ApiService;
import com.pribenex.base.api.service.RetrofitClient;
import com.pribenex.base.utils.RxUtils;
import com.pribenex.splash.LoginActivity;
import com.pribenex.splash.MainActivity;
import com.pribenex.splash.R;
import com.pribenex.testing.Waits;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import backend.BackendServer;

import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

/**
 * The expired session: a 401 opens the login screen and closes the others, and the main
 * screen, destroyed after the login screen has opened, leaves it open (as does 退出登录). One test
 * method: ARouter keeps the Application of a JVM's first test and starts activities there.
 */
@RunWith(RobolectricTestRunner.class)
public class ExpiredSessionTest {
    static {
        BackendServer.start();
    }

    /** The next activity the app starts of that class. */
    private static Intent started(Class<?> type) {
        Intent[] next = new Intent[1];
        Waits.until(() -> (next[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null
                && type.getName().equals(next[0].getComponent().getClassName()), 10000);
        return next[0];
    }

    @Test
    public void theLoginScreenOpenedByA401StaysOpen() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.findViewById(R.id.cb).performClick();
        ((EditText) login.findViewById(R.id.et_login_username)).setText("13800000002");
        ((EditText) login.findViewById(R.id.et_login_verify_code)).setText("pass1234");
        login.findViewById(R.id.bt_login).performClick();
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class, started(MainActivity.class)).setup();

        RetrofitClient.getInstance("").create(ApiService.class).getUserInfo(AppConfig.getAuth(1), "hash-expired")
                .compose(RxUtils.schedulersTransformer())
                .subscribe(r -> {
                }, ExceptionHandle::handleException);
        LoginActivity again = Robolectric.buildActivity(LoginActivity.class, started(LoginActivity.class)).setup().get();
        Waits.until(() -> main.get().isFinishing(), 5000);
        main.pause().stop().destroy();

        assertFalse(again.isFinishing());
    }
}
