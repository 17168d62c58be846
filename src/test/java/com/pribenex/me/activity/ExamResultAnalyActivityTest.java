package com.pribenex.me.activity;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.JsonElement;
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

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * Exam analysis (/user/me/exam/analy): a scored attempt, opened from its row on the exam's detail page, shows the
 * score the server kept; one waiting for review says so.
 */
@RunWith(RobolectricTestRunner.class)
public class ExamResultAnalyActivityTest {

    @BeforeClass
    public static void startBackend() {
        BackendServer.start();
    }

    @Test
    public void showsTheAttemptsScore() {
        JsonObject result = result("1");
        String score = result.get("score").getAsString();
        ExamResultAnalyActivity scored = analysis(result);
        TextView score2 = scored.findViewById(R.id.tvScore2);
        Waits.until(() -> score.equals(score2.getText().toString()), 10000);
        // a share that does not divide evenly keeps its fraction: 2 right of 3 reads 66.7%
        assertEquals("66.7%", scored.formatSizeDecimal(2, 3));

        // one waiting for review (in the same test: ARouter keeps the first test's application)
        TextView pending = analysis(result("0")).findViewById(R.id.tvScore);
        Waits.until(() -> "待批阅".equals(pending.getText().toString()), 10000);
    }

    /** The first user's first result in that status ("1" scored, "0" waiting for review), the user signed in. */
    private static JsonObject result(String status) {
        JsonObject store = JsonParser.parseReader(new InputStreamReader(
                ExamResultAnalyActivityTest.class.getResourceAsStream("/backend/store.json"), StandardCharsets.UTF_8)).getAsJsonObject();
        JsonObject user = store.getAsJsonArray("users").get(0).getAsJsonObject();
        JsonObject result = null;
        for (JsonElement r : store.getAsJsonArray("examResults")) {
            JsonObject o = r.getAsJsonObject();
            if (result == null && o.get("user_id").equals(user.get("id")) && status.equals(o.get("status").getAsString())) result = o;
        }
        SpHelper.INSTANCE.encode(Constants.Token, user.get("hash").getAsString());
        return result;
    }

    private static ExamResultAnalyActivity analysis(JsonObject result) {
        // The exam's detail page lists the attempts (no plan: the list sends planId ""); a tap on a row opens its analysis.
        ARouter.getInstance().build("/user/me/exam/detail").withString("id", result.get("exam_id").getAsString()).withString("planId", "").navigation();
        ExamDetailActivity detail = Robolectric.buildActivity(ExamDetailActivity.class,
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup().get();
        View[] row = new View[1];
        Waits.until(() -> {
            RecyclerView list = detail.findViewById(R.id.recycler);
            if (list != null && list.getAdapter() != null) list.scrollToPosition(Math.max(0, list.getAdapter().getItemCount() - 1));
            return (row[0] = detail.findViewById(R.id.item_layout_root)) != null;
        }, 10000);
        row[0].performClick();
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        return Robolectric.buildActivity(ExamResultAnalyActivity.class, intent).setup().get();
    }
}
