package com.pribenex.me.fragment;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.pribenex.base.bean.ExamAnswerRecord;
import com.pribenex.base.bean.ExamSubmitRsponse;
import com.pribenex.base.bean.User;
import com.pribenex.base.player.Constants;
import com.pribenex.base.player.util.DaoUtils;
import com.pribenex.base.player.util.SpHelper;
import com.pribenex.me.R;
import com.pribenex.me.activity.ExamDetailActivity;
import com.pribenex.me.activity.ExamListActivty;
import com.pribenex.testing.Waits;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.time.Duration;

import backend.BackendServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The essay page of an exam: a picture added to the answer goes up to OSS, is registered, and is kept with the
 * answer while its row shows the picture's size again; the answer's text goes in with the sheet as written.
 */
@RunWith(RobolectricTestRunner.class)
public class QuestionFragmentTest {
    static {
        BackendServer.start();
    }

    private static View page(ExamListActivty activity, int position) {
        Fragment f = activity.getSupportFragmentManager().findFragmentByTag("f" + position);
        return f == null ? null : f.getView();
    }

    @Test
    public void anEssayPictureIsUploadedAndKeptWithTheAnswer() throws Exception {
        JsonObject user = JsonParser.parseReader(new InputStreamReader(
                QuestionFragmentTest.class.getResourceAsStream("/backend/store.json"), StandardCharsets.UTF_8))
                .getAsJsonObject().getAsJsonArray("users").get(2).getAsJsonObject();
        SpHelper.INSTANCE.encode(Constants.Token, user.get("hash").getAsString());
        SpHelper.INSTANCE.encodeParcelable("user_info", new Gson().fromJson(user, User.class));
        ARouter.getInstance().build("/user/me/exam/detail").withString("id", "15").withString("planId", "0").navigation();
        ExamDetailActivity detail = Robolectric.buildActivity(ExamDetailActivity.class,
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup().get();
        TextView start = detail.findViewById(R.id.btExam);
        Waits.until(() -> "开始考试".contentEquals(start.getText()), 10000);
        start.performClick();
        ExamListActivty activity = Robolectric.buildActivity(ExamListActivty.class,
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup().get();

        // The third question of exam 15's paper is the essay; the picture picked for it is handed to its page.
        for (int i = 0; i < 2; i++) {
            int position = i;
            Waits.until(() -> page(activity, position) != null, 10000);
            activity.findViewById(R.id.tv_next).performClick();
        }
        Waits.until(() -> page(activity, 2) != null, 10000);
        File picture = new File(activity.getCacheDir(), "answer.png");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        ((QuestionFragment) activity.getSupportFragmentManager().findFragmentByTag("f2"))
                .setImgData(picture.getPath(), picture.length(), "answer.png");

        RecyclerView rows = page(activity, 2).findViewById(R.id.recyclerView);
        Waits.until(() -> rows.getChildCount() == 1
                && ((TextView) rows.getChildAt(0).findViewById(R.id.tv_size)).getText().toString().endsWith("M"), 10000);
        boolean kept = false;
        for (ExamAnswerRecord record : DaoUtils.getInstance().getExamDaoUtils().queryAll()) {
            kept |= record.getAnswerId() != null && record.getAnswerId().contains("answer.png");
        }
        assertTrue(kept);

        // The answer's text quotes a word and runs over two lines; when the time is up the sheet goes in with it.
        ((EditText) page(activity, 2).findViewById(R.id.et)).setText("明确方向\n以\"身\"作则");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(30).plusSeconds(11));
        Intent[] result = new Intent[1];
        Waits.until(() -> (result[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null, 10000);
        assertEquals(0, ((ExamSubmitRsponse) result[0].getSerializableExtra("submitResp")).getRight().intValue());
    }
}
