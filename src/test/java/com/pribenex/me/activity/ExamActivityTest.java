package com.pribenex.me.activity;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.pribenex.base.player.Constants;
import com.pribenex.base.player.util.SpHelper;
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
 * Exam centre: its first tab lists the user's special exams from the server.
 */
@RunWith(RobolectricTestRunner.class)
public class ExamActivityTest {

    @BeforeClass
    public static void startBackend() {
        BackendServer.start();
    }

    public static boolean shows(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return true;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (shows(((ViewGroup) view).getChildAt(i), text)) return true;
            }
        }
        return false;
    }

    @Test
    public void listsTheSpecialExams() {
        JsonObject store = JsonParser.parseReader(new InputStreamReader(
                ExamActivityTest.class.getResourceAsStream("/backend/store.json"), StandardCharsets.UTF_8)).getAsJsonObject();
        SpHelper.INSTANCE.encode(Constants.Token, store.getAsJsonArray("users").get(0).getAsJsonObject().get("hash").getAsString());
        String special = null;
        for (JsonElement exam : store.getAsJsonArray("exams")) {
            if (special == null && "special".equals(exam.getAsJsonObject().get("type").getAsString())) {
                special = exam.getAsJsonObject().get("name").getAsString();
            }
        }
        String name = special;
        ExamActivity activity = Robolectric.buildActivity(ExamActivity.class).setup().get();

        Waits.until(() -> shows(activity.getWindow().getDecorView(), name), 10000);
    }
}
