package com.pribenex.me.activity;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.pribenex.base.bean.ExamAnswerRecord;
import com.pribenex.base.bean.ExamSubmitRsponse;
import com.pribenex.base.player.Constants;
import com.pribenex.base.player.util.DaoUtils;
import com.pribenex.base.player.util.SpHelper;
import com.pribenex.me.R;
import com.pribenex.testing.Waits;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.time.Duration;

import backend.BackendServer;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * Taking an exam (/user/me/exam/list, opened by the detail page's start button): single, multiple and fill-in
 * answers wait in greenDAO; when the time is up the sheet goes in by itself and the score the stand-in gives it
 * comes back to the detail page.
 */
@RunWith(RobolectricTestRunner.class)
public class ExamListActivtyTest {
    static {
        BackendServer.start();
    }

    private static JsonObject find(JsonObject store, String list, String id) {
        for (JsonElement e : store.getAsJsonArray(list)) {
            if (e.getAsJsonObject().get("id").getAsString().equals(id)) return e.getAsJsonObject();
        }
        throw new AssertionError(list + " " + id);
    }

    private static View page(ExamListActivty activity, int position) {
        Fragment f = activity.getSupportFragmentManager().findFragmentByTag("f" + position);
        return f == null ? null : f.getView();
    }

    @Test
    public void timeUpSubmitsTheKeptAnswersForScoring() {
        JsonObject store = JsonParser.parseReader(new InputStreamReader(
                ExamListActivtyTest.class.getResourceAsStream("/backend/store.json"), StandardCharsets.UTF_8)).getAsJsonObject();
        SpHelper.INSTANCE.encode(Constants.Token, store.getAsJsonArray("users").get(0).getAsJsonObject().get("hash").getAsString());
        JsonObject exam = find(store, "exams", "10");
        JsonArray paper = find(store, "papers", exam.get("paper_id").getAsString()).getAsJsonArray("questions");

        ARouter.getInstance().build("/user/me/exam/detail").withString("id", "10").withString("planId", "0").navigation();
        ExamDetailActivity detail = Robolectric.buildActivity(ExamDetailActivity.class,
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup().get();
        TextView start = detail.findViewById(R.id.btExam);
        Waits.until(() -> "开始考试".contentEquals(start.getText()), 10000);
        start.performClick();
        ExamListActivty activity = Robolectric.buildActivity(ExamListActivty.class,
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup().get();

        // The key's options and blanks are answered on single, multiple and fill-in pages; judge pages stay blank.
        int expected = 0;
        String blank = null;
        for (int i = 0; i < paper.size(); i++) {
            JsonObject q = find(store, "questions", paper.get(i).getAsString());
            JsonArray options = JsonParser.parseString(q.get("answer").getAsString()).getAsJsonArray();
            int position = i;
            Waits.until(() -> page(activity, position) != null && ((RecyclerView) page(activity, position)
                    .findViewById(R.id.recyclerView)).getChildCount() == options.size(), 10000);
            RecyclerView rows = page(activity, position).findViewById(R.id.recyclerView);
            String type = q.get("type").getAsString();
            if (!"judge".equals(type)) {
                for (int k = 0; k < options.size(); k++) {
                    JsonObject option = options.get(k).getAsJsonObject();
                    if ("completion".equals(type)) {
                        blank = option.get("title").getAsString();
                        ((EditText) rows.getChildAt(k).findViewById(R.id.et)).setText(blank);
                    } else if ("1".equals(option.get("right").getAsString())) {
                        rows.getChildAt(k).findViewById(R.id.item_root_layout).performClick();
                    }
                }
                expected += q.get("score").getAsInt();
            }
            if (i + 1 < paper.size()) activity.findViewById(R.id.tv_next).performClick();
        }
        boolean kept = false;
        for (ExamAnswerRecord record : DaoUtils.getInstance().getExamDaoUtils().queryAll()) {
            kept |= blank.equals(record.getContent());
        }
        assertEquals(true, kept);

        // The exam's minutes run out, then the time-up notice counts down its 10 seconds and submits.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(exam.get("duration").getAsInt()).plusSeconds(11));
        Intent[] result = new Intent[1];
        Waits.until(() -> (result[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null, 10000);
        ExamSubmitRsponse resp = (ExamSubmitRsponse) result[0].getSerializableExtra("submitResp");
        assertEquals(expected, resp.getScore().intValue());
    }
}
