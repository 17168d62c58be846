package com.pribenex.me.activity;

import android.content.Intent;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.pribenex.base.bean.User;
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
import java.util.ArrayList;

import backend.BackendServer;

import static org.robolectric.Shadows.shadowOf;

/**
 * My certificates (/user/me/cert): a certificate the user holds is shown with their name and its plan.
 */
@RunWith(RobolectricTestRunner.class)
public class CertActivityTest {

    @BeforeClass
    public static void startBackend() {
        BackendServer.start();
    }

    @Test
    public void showsAHeldCertificate() {
        JsonObject store = JsonParser.parseReader(new InputStreamReader(
                CertActivityTest.class.getResourceAsStream("/backend/store.json"), StandardCharsets.UTF_8)).getAsJsonObject();
        JsonObject held = store.getAsJsonArray("userCerts").get(0).getAsJsonObject();
        JsonObject user = find(store.getAsJsonArray("users"), "id", held.get("user_id").getAsString());
        JsonObject cert = find(store.getAsJsonArray("certificates"), "id", held.get("certificate_id").getAsString());
        JsonObject plan = find(store.getAsJsonArray("plans"), "id", cert.get("plan_id").getAsString());
        SpHelper.INSTANCE.encode(Constants.Token, user.get("hash").getAsString());
        SpHelper.INSTANCE.encodeParcelable("user_info", new Gson().fromJson(user, User.class));

        ArrayList<Integer> list = new ArrayList<>();
        list.add(cert.get("id").getAsInt());
        ARouter.getInstance().build("/user/me/cert").withIntegerArrayList("list", list).navigation();
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        CertActivity activity = Robolectric.buildActivity(CertActivity.class, intent).setup().get();

        Waits.until(() -> {
            android.view.View banner = activity.findViewById(R.id.bgBanner);
            TextView title = banner.findViewById(R.id.tv_title);
            TextView name = banner.findViewById(R.id.tv_name);
            return title != null && name != null && plan.get("name").getAsString().equals(title.getText().toString())
                    && user.get("name").getAsString().equals(name.getText().toString());
        }, 10000);
    }

    private static JsonObject find(JsonArray rows, String key, String value) {
        for (JsonElement row : rows) {
            if (value.equals(row.getAsJsonObject().get(key).getAsString())) {
                return row.getAsJsonObject();
            }
        }
        throw new AssertionError(key + " " + value);
    }
}
