package com.pribenex.splash;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.widget.EditText;

import androidx.fragment.app.DialogFragment;
import org.robolectric.RuntimeEnvironment;

import com.pribenex.testing.Waits;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    /**
     * A first start with no stored token: the launcher shows the agreement, and agreeing leads to the
     * login screen with its phone and password fields.
     */
    @Test
    @SuppressWarnings("unchecked")
    public void firstStartShowsAgreementThenLogin() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
        List<ResolveInfo> launchers = app.getPackageManager().queryIntentActivities(main, 0);
        Class<? extends Activity> launcher = (Class<? extends Activity>) Class.forName(launchers.get(0).activityInfo.name);
        SplashActivity splash = (SplashActivity) Robolectric.buildActivity(launcher).setup().get();

        Waits.until(() -> splash.getSupportFragmentManager().findFragmentByTag("AgreementsDialog") != null, 5000);
        DialogFragment agreement = (DialogFragment) splash.getSupportFragmentManager().findFragmentByTag("AgreementsDialog");
        agreement.requireDialog().findViewById(R.id.tv_confirm).performClick();

        Intent[] next = new Intent[1];
        Waits.until(() -> (next[0] = shadowOf(app).getNextStartedActivity()) != null, 5000);
        assertEquals(LoginActivity.class.getName(), next[0].getComponent().getClassName());
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, next[0]).setup().get();
        assertTrue(login.findViewById(R.id.et_login_username) instanceof EditText);
        assertTrue(login.findViewById(R.id.et_login_verify_code) instanceof EditText);
    }
}
