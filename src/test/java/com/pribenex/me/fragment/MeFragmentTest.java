package com.pribenex.me.fragment;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.pribenex.home.activity.WebActivity;
import com.pribenex.me.R;
import com.pribenex.me.activity.CaptureActivity;
import com.pribenex.testing.Waits;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;

import backend.BackendServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The me tab (/me/me) shows the signed-in user, the level their points reach and today's study minutes the server keeps
 * for them; a web address its scanner reads opens in the web page.
 */
@RunWith(RobolectricTestRunner.class)
public class MeFragmentTest {

    @BeforeClass
    public static void startBackend() {
        BackendServer.start();
    }

    @Test
    public void showsTheUserAndTodaysMinutes() {
        JsonObject user = JsonParser.parseReader(new InputStreamReader(
                        MeFragmentTest.class.getResourceAsStream("/backend/store.json"), StandardCharsets.UTF_8))
                .getAsJsonObject().getAsJsonArray("users").get(0).getAsJsonObject();
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        Fragment me = (Fragment) ARouter.getInstance().build("/me/me")
                .withString("hash", user.get("hash").getAsString()).navigation();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, me).commitNow();

        TextView name = me.requireView().findViewById(R.id.tv_name);
        TextView today = me.requireView().findViewById(R.id.tv_today);
        // 张明's 420 points reach level 2 (200)
        TextView level = me.requireView().findViewById(R.id.tvLevel);
        String minutes = String.valueOf(Math.round(user.get("numLearnToday").getAsLong() / 60F));
        Waits.until(() -> user.get("name").getAsString().equals(name.getText().toString())
                && minutes.equals(today.getText().toString()) && "Lv.2".contentEquals(level.getText()), 10000);
    }

    @Test
    public void aScannedWebAddressOpensInTheWebPage() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        Fragment me = (Fragment) ARouter.getInstance().build("/me/me").withString("hash", "hash-1003").navigation();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, me).commitNow();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);

        me.requireView().findViewById(R.id.rl_left_menue).performClick();
        ShadowActivity.IntentForResult scan = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(CaptureActivity.class.getName(), scan.intent.getComponent().getClassName());
        shadowOf(activity).receiveResult(scan.intent, Activity.RESULT_OK,
                new Intent().putExtra("codedContent", "https://www.example.com/welcome"));

        Intent web = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(WebActivity.class.getName(), web.getComponent().getClassName());
        assertTrue(web.getStringExtra("url").startsWith("https://www.example.com/welcome?corp_hash=hash-1003"));
        // the company's hash is added once
        assertEquals("https://www.example.com/welcome?corp_hash=hash-1003", web.getStringExtra("url"));
    }
}
