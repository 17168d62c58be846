package com.pribenex.me.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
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

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import backend.BackendServer;

import static org.junit.Assert.assertArrayEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * Profile: a saved name goes to the server, and the user read back from it carries the new name; a picture picked for
 * the avatar is uploaded, and the user read back shows it.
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

    /** The avatar of the hash's user as the server has it now. */
    private static String serverAvatar(String hash) {
        try (InputStreamReader in = new InputStreamReader(new URL(Constants.baseUrl + "api/user/info?hash=" + hash).openStream(),
                StandardCharsets.UTF_8)) {
            return JsonParser.parseReader(in).getAsJsonObject().getAsJsonObject("data")
                    .getAsJsonObject("avatarResource").get("preview").getAsString();
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    @Test
    public void aPickedPictureBecomesTheAvatar() throws Exception {
        JsonObject user = JsonParser.parseReader(new InputStreamReader(
                        UserEditActivityTest.class.getResourceAsStream("/backend/store.json"), StandardCharsets.UTF_8))
                .getAsJsonObject().getAsJsonArray("users").get(0).getAsJsonObject();
        SpHelper.INSTANCE.encode(Constants.Token, user.get("hash").getAsString());
        SpHelper.INSTANCE.encodeParcelable("user_info", new Gson().fromJson(user, User.class));
        String before = SpHelper.INSTANCE.decodeParcelable("user_info", User.class).getAvatarResource().getPreview();
        File picture = File.createTempFile("photo", ".png");
        Bitmap photo = Bitmap.createBitmap(64, 64, Bitmap.Config.ARGB_8888);
        photo.eraseColor(Color.rgb(224, 172, 105));
        try (FileOutputStream out = new FileOutputStream(picture)) {
            photo.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        UserEditActivity activity = Robolectric.buildActivity(UserEditActivity.class).setup().get();

        // The avatar opens the picker; the picked picture is uploaded and saved to the user at once.
        String onServer = serverAvatar(user.get("hash").getAsString());
        activity.findViewById(R.id.iv_head).performClick();
        shadowOf(activity).receiveResult(shadowOf(activity).getNextStartedActivity(), Activity.RESULT_OK,
                new Intent().setData(Uri.fromFile(picture)));
        Waits.until(() -> !onServer.equals(serverAvatar(user.get("hash").getAsString())), 10000);
        activity.findViewById(R.id.tvSave).performClick();

        String[] preview = new String[1];
        Waits.until(() -> {
            User saved = SpHelper.INSTANCE.decodeParcelable("user_info", User.class);
            return saved.getAvatarResource() != null && !before.equals(preview[0] = saved.getAvatarResource().getPreview());
        }, 10000);
        try (InputStream in = new URL(preview[0]).openStream()) {
            assertArrayEquals(Files.readAllBytes(picture.toPath()), in.readAllBytes());
        }
    }
}
