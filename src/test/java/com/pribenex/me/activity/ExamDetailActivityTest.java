package com.pribenex.me.activity;

import android.content.Intent;
import android.os.Looper;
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
import java.time.Duration;

import backend.BackendServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/**
 * Exam detail (/user/me/exam/detail): the exam's name and its attempt rule come from the server; an ended exam offers
 * no start; a best score at or above the pass mark (a percentage of the paper's total) has passed.
 */
@RunWith(RobolectricTestRunner.class)
public class ExamDetailActivityTest {

    @BeforeClass
    public static void startBackend() {
        BackendServer.start();
    }

    @Test
    public void showsTheExamFromTheServer() {
        JsonObject store = JsonParser.parseReader(new InputStreamReader(
                ExamDetailActivityTest.class.getResourceAsStream("/backend/store.json"), StandardCharsets.UTF_8)).getAsJsonObject();
        JsonObject exam = store.getAsJsonArray("exams").get(0).getAsJsonObject();
        SpHelper.INSTANCE.encode(Constants.Token, store.getAsJsonArray("users").get(0).getAsJsonObject().get("hash").getAsString());

        ARouter.getInstance().build("/user/me/exam/detail").withString("id", exam.get("id").getAsString())
                .withString("planId", exam.has("plan_id") ? exam.get("plan_id").getAsString() : "0").navigation(RuntimeEnvironment.getApplication());
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        ExamDetailActivity activity = Robolectric.buildActivity(ExamDetailActivity.class, intent).setup().get();

        TextView title = activity.findViewById(R.id.tv_title);
        Waits.until(() -> exam.get("name").getAsString().equals(title.getText().toString()), 10000);
        TextView tip = activity.findViewById(R.id.tv_tip);
        Waits.until(() -> tip != null && tip.getText().length() > 0, 10000);
        assertEquals("0".equals(exam.get("times").getAsString()) ? "不限考试次数"
                : String.format("共有 %s 次考试机会", exam.get("times").getAsString()), tip.getText().toString());
    }

    @Test
    public void anEndedExamOffersNoStart() {
        JsonObject store = JsonParser.parseReader(new InputStreamReader(
                ExamDetailActivityTest.class.getResourceAsStream("/backend/store.json"), StandardCharsets.UTF_8)).getAsJsonObject();
        JsonObject ended = null;
        for (JsonElement e : store.getAsJsonArray("exams")) {
            if (ended == null && e.getAsJsonObject().get("end_time").getAsLong() < System.currentTimeMillis() / 1000) ended = e.getAsJsonObject();
        }
        SpHelper.INSTANCE.encode(Constants.Token, store.getAsJsonArray("users").get(0).getAsJsonObject().get("hash").getAsString());

        ARouter.getInstance().build("/user/me/exam/detail").withString("id", ended.get("id").getAsString()).withString("planId", "").navigation(RuntimeEnvironment.getApplication());
        ExamDetailActivity activity = Robolectric.buildActivity(ExamDetailActivity.class,
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup().get();

        TextView start = activity.findViewById(R.id.btExam);
        Waits.until(() -> "考试已结束".contentEquals(start.getText()), 10000);
        start.performClick();
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    @Test
    public void aScoreAboveThePercentMarkHasPassed() {
        // 李华 scored 20 in 管理进阶阶段考试, whose mark is 30% of its paper's 50 points: 15.
        ExamDetailActivity activity = openLiHuasResultOfExam2();

        TextView credit = activity.findViewById(R.id.tv_credit);
        Waits.until(() -> "已获得 2 学分 10 积分".contentEquals(credit.getText()), 10000);
    }

    @Test
    public void theOpenDetailsStayOpenWhenTheResultIsBoundAgain() {
        // 李华's result heads the list; its details open once laid out, and a refresh of the list leaves them open.
        ExamDetailActivity activity = openLiHuasResultOfExam2();

        Waits.until(() -> activity.findViewById(R.id.tvS) != null && "收起".contentEquals(((TextView) activity.findViewById(R.id.tvS)).getText()), 10000);
        ((RecyclerView) activity.findViewById(R.id.recycler)).getAdapter().notifyDataSetChanged();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals("收起", ((TextView) activity.findViewById(R.id.tvS)).getText().toString());
    }

    private static ExamDetailActivity openLiHuasResultOfExam2() {
        SpHelper.INSTANCE.encode(Constants.Token, "hash-1003");
        ARouter.getInstance().build("/user/me/exam/detail").withString("id", "2").withString("planId", "2").navigation(RuntimeEnvironment.getApplication());
        return Robolectric.buildActivity(ExamDetailActivity.class,
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup().get();
    }
}
