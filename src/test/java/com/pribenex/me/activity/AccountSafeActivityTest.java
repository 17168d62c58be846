package com.pribenex.me.activity;

import android.content.Intent;
import android.os.Looper;

import androidx.fragment.app.DialogFragment;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.pribenex.base.bean.User;
import com.pribenex.base.player.util.SpHelper;
import com.pribenex.me.R;
import com.pribenex.splash.LoginByCodeActivity;
import com.pribenex.testing.Waits;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowApplication;

import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;

import backend.BackendServer;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * Account and security: setting a password first sends an SMS code to the user's phone, then opens
 * the code screen for that phone.
 */
@RunWith(RobolectricTestRunner.class)
public class AccountSafeActivityTest {

    @BeforeClass
    public static void startBackend() {
        BackendServer.start();
    }

    @Test
    public void passwordAsksForAnSmsCode() {
        JsonObject user = JsonParser.parseReader(new InputStreamReader(
                        AccountSafeActivityTest.class.getResourceAsStream("/backend/store.json"), StandardCharsets.UTF_8))
                .getAsJsonObject().getAsJsonArray("users").get(0).getAsJsonObject();
        SpHelper.INSTANCE.encodeParcelable("user_info", new Gson().fromJson(user, User.class));
        AccountSafeActivity activity = Robolectric.buildActivity(AccountSafeActivity.class).setup().get();

        activity.findViewById(R.id.cl_team).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        DialogFragment dialog = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("PhoneDialogFragment");
        dialog.requireView().findViewById(R.id.tv_agree).performClick();

        ShadowApplication app = shadowOf(RuntimeEnvironment.getApplication());
        Waits.until(() -> app.peekNextStartedActivity() != null, 10000);
        Intent next = app.getNextStartedActivity();
        assertEquals(LoginByCodeActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(user.get("phone").getAsString(), next.getStringExtra("phone"));
        assertEquals(3, next.getIntExtra("type", 0));
    }
}
