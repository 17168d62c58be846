package com.pribenex.me.activity;

import android.widget.EditText;

import com.google.gson.Gson;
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

import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;

import backend.BackendServer;

/**
 * Profile: a saved name goes to the server, and the user read back from it carries the new name.
 */
@RunWith(RobolectricTestRunner.class)
public class UserEditActivityTest {

    @BeforeClass
    public static void startBackend() {
        BackendServer.start();
    }

    @Test
    public void savedNameComesBackFromTheServer() {
        JsonObject user = JsonParser.parseReader(new InputStreamReader(
                        UserEditActivityTest.class.getResourceAsStream("/backend/store.json"), StandardCharsets.UTF_8))
                .getAsJsonObject().getAsJsonArray("users").get(0).getAsJsonObject();
        SpHelper.INSTANCE.encode(Constants.Token, user.get("hash").getAsString());
        SpHelper.INSTANCE.encodeParcelable("user_info", new Gson().fromJson(user, User.class));
        UserEditActivity activity = Robolectric.buildActivity(UserEditActivity.class).setup().get();

        ((EditText) activity.findViewById(R.id.etName)).setText("新名字");
        activity.findViewById(R.id.tvSave).performClick();

        Waits.until(() -> {
            User saved = SpHelper.INSTANCE.decodeParcelable("user_info", User.class);
            return saved != null && "新名字".equals(saved.getName());
        }, 10000);
    }
}
