package com.pribenex.me.activity;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.pribenex.base.bean.SpecialExamResource;
import com.pribenex.base.bean.TaskLivingExam;
import com.pribenex.base.player.Constants;
import com.pribenex.base.player.util.SpHelper;
import com.pribenex.me.R;
import com.pribenex.me.special_exam.SpecialExamAdapter;
import com.pribenex.me.special_exam.SpecialResourceAdaptKt;
import com.pribenex.me.special_exam.TaskLivingExamListAdapter;
import com.pribenex.testing.Views;
import com.pribenex.testing.Waits;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import backend.BackendServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Exam centre: its first tab lists the user's special exams from the server, a passed one with the passed badge; its
 * second tab lists the exams of the user's plans and lives, an exam not yet taken inviting to it and one whose sheet waits
 * for review saying so. A list row reused for another exam shows that exam's own score and button.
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

    private static JsonObject byId(JsonObject store, String list, JsonElement id) {
        for (JsonElement e : store.getAsJsonArray(list)) if (e.getAsJsonObject().get("id").equals(id)) return e.getAsJsonObject();
        throw new AssertionError(list + " " + id);
    }

    @Test
    public void aPassedExamShowsPassed() {
        JsonObject store = JsonParser.parseReader(new InputStreamReader(
                ExamActivityTest.class.getResourceAsStream("/backend/store.json"), StandardCharsets.UTF_8)).getAsJsonObject();
        JsonObject user = store.getAsJsonArray("users").get(0).getAsJsonObject();
        String passed = null;
        for (JsonElement r : store.getAsJsonArray("examResults")) {
            JsonObject result = r.getAsJsonObject(), exam = byId(store, "exams", result.get("exam_id"));
            if (passed == null && result.get("user_id").equals(user.get("id")) && "1".equals(result.get("status").getAsString())
                    && "special".equals(exam.get("type").getAsString()) && result.get("score").getAsInt() >= exam.get("completion").getAsInt()) {
                passed = exam.get("name").getAsString();
            }
        }
        String name = passed;
        SpHelper.INSTANCE.encode(Constants.Token, user.get("hash").getAsString());
        ExamActivity activity = Robolectric.buildActivity(ExamActivity.class).setup().get();

        View[] row = new View[1];
        Waits.until(() -> {
            View title = Views.find(activity.getWindow().getDecorView(), name);
            while (title != null && !(title.getParent() instanceof RecyclerView)) title = (View) title.getParent();
            return (row[0] = title) != null && row[0].findViewById(R.id.imagePassing).getVisibility() == View.VISIBLE;
        }, 10000);
        ImageView badge = row[0].findViewById(R.id.imagePassing);
        assertEquals(R.drawable.pic_exam_passed, shadowOf(badge.getDrawable()).getCreatedFromResId());
        assertFalse(shows(row[0], "待批阅"));
    }

    @Test
    public void aSpecialExamWaitingForReviewIsListedAsPending() {
        // 张明's sheet of 质量意识考试 waits for review: under 待批阅 (the filter's third page), not under 已完成 (its fourth).
        SpHelper.INSTANCE.encode(Constants.Token, "hash-1001");
        ExamActivity activity = Robolectric.buildActivity(ExamActivity.class).setup().get();
        Waits.until(() -> activity.getSupportFragmentManager().findFragmentByTag("f0") != null
                && activity.getSupportFragmentManager().findFragmentByTag("f0").getView() != null, 10000);
        androidx.fragment.app.FragmentManager pages = activity.getSupportFragmentManager().findFragmentByTag("f0").getChildFragmentManager();
        Waits.until(() -> pages.findFragmentByTag("f2") != null && pages.findFragmentByTag("f3") != null
                && pages.findFragmentByTag("f3").getView() != null && shows(pages.findFragmentByTag("f2").requireView(), "质量意识考试")
                && shows(pages.findFragmentByTag("f3").requireView(), "沟通能力测评"), 10000);
        assertFalse(shows(pages.findFragmentByTag("f3").requireView(), "质量意识考试"));
    }

    @Test
    public void examTasksListPlanAndLiveExams() {
        JsonObject store = JsonParser.parseReader(new InputStreamReader(
                ExamActivityTest.class.getResourceAsStream("/backend/store.json"), StandardCharsets.UTF_8)).getAsJsonObject();
        SpHelper.INSTANCE.encode(Constants.Token, store.getAsJsonArray("users").get(0).getAsJsonObject().get("hash").getAsString());
        String plan = null, live = null;
        for (JsonElement t : store.getAsJsonArray("planTasks")) {
            if (plan == null && "exam".equals(t.getAsJsonObject().get("task_type").getAsString())) {
                plan = byId(store, "plans", t.getAsJsonObject().get("plan_id")).get("name").getAsString();
            }
        }
        for (JsonElement e : store.getAsJsonArray("exams")) {
            if (live == null && !e.getAsJsonObject().get("live_id").isJsonNull()) live = byId(store, "lives", e.getAsJsonObject().get("live_id")).get("name").getAsString();
        }
        String planName = plan, liveName = live;
        ExamActivity activity = Robolectric.buildActivity(ExamActivity.class).setup().get();

        // 考试任务, then its 直播课 page.
        ((ViewPager2) activity.findViewById(R.id.vp)).setCurrentItem(1, false);
        Waits.until(() -> activity.getSupportFragmentManager().findFragmentByTag("f1") != null
                && shows(activity.getSupportFragmentManager().findFragmentByTag("f1").requireView(), planName), 10000);
        View tasks = activity.getSupportFragmentManager().findFragmentByTag("f1").requireView();
        ((ViewPager2) tasks.findViewById(R.id.vp)).setCurrentItem(1, false);
        Waits.until(() -> shows(tasks, liveName), 10000);
    }

    @Test
    public void anUntakenPlanExamInvitesAndAPendingSheetWaits() {
        // 李华 has not taken 新员工入职培训's exam; her sheet of 管理者进阶计划's waits for review.
        SpHelper.INSTANCE.encode(Constants.Token, "hash-1003");
        ExamActivity activity = Robolectric.buildActivity(ExamActivity.class).setup().get();

        ((ViewPager2) activity.findViewById(R.id.vp)).setCurrentItem(1, false);
        Waits.until(() -> activity.getSupportFragmentManager().findFragmentByTag("f1") != null
                && shows(activity.getSupportFragmentManager().findFragmentByTag("f1").requireView(), "待批阅"), 10000);
        // each plan, its period, then each exam's name and state
        List<String> texts = Views.texts(activity.getSupportFragmentManager().findFragmentByTag("f1").requireView());
        // the period from the plan's dates, as the plan's own page gives it
        assertTrue(texts.get(texts.indexOf("新员工入职培训") + 1).contains("2026-01-01 至 2030-01-01"));
        assertEquals("去考试", texts.get(texts.indexOf("新员工入职培训") + 3));
        assertEquals("待批阅", texts.get(texts.indexOf("管理者进阶计划") + 3));
    }

    @Test
    public void aReusedSpecialExamRowShowsTheWithheldScore() {
        // A row that showed an untaken exam, reused for a taken one whose score is withheld: 最高分 shows, with "-".
        ComponentActivity activity = Robolectric.buildActivity(ComponentActivity.class).setup().get();
        RecyclerView list = new RecyclerView(activity);
        list.setLayoutManager(new LinearLayoutManager(activity));
        SpecialExamAdapter adapter = new SpecialExamAdapter(LifecycleOwnerKt.getLifecycleScope(activity));
        list.setAdapter(adapter);
        String exam = "{\"id\":\"5\",\"name\":\"年度合规考试\",\"start_time\":\"0\",\"end_time\":\"0\",\"times\":\"0\",\"show_score\":\"0\","
                + "\"can_exam\":true,\"exam_status\":\"1\"%s}";
        BaseViewHolder row = adapter.createViewHolder(list, 0);
        for (String result : new String[]{"", ",\"userExamResult\":{\"status\":\"1\",\"examed_times\":\"1\",\"highest_score\":\"30\"}"}) {
            adapter.setNewInstance(new ArrayList<>(List.of(SpecialResourceAdaptKt.asAdapterEntity(
                    new Gson().fromJson(String.format(exam, result), SpecialExamResource.class)))));
            adapter.bindViewHolder(row, 0);
        }
        assertEquals(View.VISIBLE, row.getView(R.id.scoreTitle).getVisibility());
        assertEquals(View.VISIBLE, row.getView(R.id.scoreValue).getVisibility());
        assertEquals("-", row.<TextView>getView(R.id.scoreValue).getText().toString());
    }

    @Test
    public void aReusedLiveExamRowDropsTheReviewTint() {
        // A row that showed a live exam's sheet waiting for review, reused for an untaken one: 去完成 on its own blue.
        ComponentActivity activity = Robolectric.buildActivity(ComponentActivity.class).setup().get();
        RecyclerView list = new RecyclerView(activity);
        list.setLayoutManager(new LinearLayoutManager(activity));
        TaskLivingExamListAdapter adapter = new TaskLivingExamListAdapter();
        list.setAdapter(adapter);
        String task = "{\"task_id\":\"20\",\"live_id\":\"3\",\"live\":{\"name\":\"新产品发布会\",\"status\":\"4\"},"
                + "\"exam\":{\"id\":\"20\",\"name\":\"新品知识随堂测\"%s}}";
        BaseViewHolder row = adapter.createViewHolder(list, 0);
        for (String result : new String[]{",\"userExamResult\":{\"status\":2}", ""}) {
            adapter.setNewInstance(new ArrayList<>(List.of(new Gson().fromJson(String.format(task, result), TaskLivingExam.class))));
            adapter.bindViewHolder(row, 0);
        }
        TextView button = row.getView(R.id.btnExam);
        assertEquals("去完成", button.getText().toString());
        assertNull(button.getBackgroundTintList());
    }
}
