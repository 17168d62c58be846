package com.pribenex.me.activity;

import android.content.Intent;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.pribenex.base.player.Constants;
import com.pribenex.base.player.util.SpHelper;
import com.pribenex.me.R;
import com.pribenex.testing.Waits;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;

import backend.BackendServer;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * About us: the company's name and service phone come from the server's configuration, and the agreement links open
 * the pages it names.
 */
@RunWith(RobolectricTestRunner.class)
public class AboutUsActivityTest {

    @BeforeClass
    public static void startBackend() {
        BackendServer.start();
    }

    @Test
    public void showsTheCompanysContacts() {
        JsonObject store = JsonParser.parseReader(new InputStreamReader(
                AboutUsActivityTest.class.getResourceAsStream("/backend/store.json"), StandardCharsets.UTF_8)).getAsJsonObject();
        JsonObject user = store.getAsJsonArray("users").get(0).getAsJsonObject();
        String name = user.getAsJsonObject("corp").getAsJsonObject("config").get("name").getAsString();
        String phone = store.get("servicePhone").getAsString();
        SpHelper.INSTANCE.encode(Constants.Token, user.get("hash").getAsString());
        AboutUsActivity activity = Robolectric.buildActivity(AboutUsActivity.class).setup().get();

        TextView tvName = activity.findViewById(R.id.tv_name);
        TextView tvNumber = activity.findViewById(R.id.tvNumber);
        Waits.until(() -> name.equals(tvName.getText().toString()) && phone.equals(tvNumber.getText().toString()), 10000);

        // 《服务使用协议》 opens the web page at the configured address.
        activity.findViewById(R.id.tvPrivacy).performClick();
        Intent web = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        String useUrl = store.getAsJsonObject("about").get("use_url").getAsString();
        assertTrue(web.getStringExtra("url").endsWith(useUrl.substring(useUrl.indexOf('}') + 1)));
    }
}
