package com.pribenex.me.wrong;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.pribenex.base.player.Constants;
import com.pribenex.base.player.util.SpHelper;
import com.pribenex.me.R;
import com.pribenex.testing.Views;
import com.pribenex.testing.Waits;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.List;

import backend.BackendServer;

import static com.pribenex.me.activity.ExamActivityTest.shows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

/**
 * Wrong-question book: the user's wrong questions come from the server with how often each was missed; 清空 empties it.
 */
@RunWith(RobolectricTestRunner.class)
public class WrongActivityTest {

    @BeforeClass
    public static void startBackend() {
        BackendServer.start();
    }

    @Test
    public void listsTheUsersWrongQuestions() {
        JsonObject store = JsonParser.parseReader(new InputStreamReader(
                WrongActivityTest.class.getResourceAsStream("/backend/store.json"), StandardCharsets.UTF_8)).getAsJsonObject();
        JsonObject user = store.getAsJsonArray("users").get(0).getAsJsonObject();
        JsonObject wrong = store.getAsJsonArray("wrongs").get(0).getAsJsonObject();
        String question = null;
        for (JsonElement q : store.getAsJsonArray("questions")) {
            if (q.getAsJsonObject().get("id").equals(wrong.get("question_id"))) question = q.getAsJsonObject().get("question").getAsString();
        }
        String text = question;
        SpHelper.INSTANCE.encode(Constants.Token, user.get("hash").getAsString());
        WrongActivity activity = Robolectric.buildActivity(WrongActivity.class).setup().get();

        Waits.until(() -> shows(activity.getWindow().getDecorView(), text)
                && shows(activity.getWindow().getDecorView(), "答错 " + wrong.get("num").getAsString() + " 次"), 10000);

        // 清空, confirmed: the list loads again from the server, empty.
        activity.findViewById(R.id.tvClear).performClick();
        Waits.until(() -> activity.getSupportFragmentManager().findFragmentByTag("deleteAllConfirmDialog") != null
                && activity.getSupportFragmentManager().findFragmentByTag("deleteAllConfirmDialog").getView() != null, 10000);
        activity.getSupportFragmentManager().findFragmentByTag("deleteAllConfirmDialog").getView().findViewById(R.id.confirm).performClick();
        Waits.until(() -> shows(activity.getWindow().getDecorView(), "暂无错题") && !shows(activity.getWindow().getDecorView(), text), 10000);
    }

    /** 管理: a picked question counts on 移除; back on the screen the list loads again with nothing picked. */
    @Test
    public void returningToTheScreenDropsThePicks() {
        SpHelper.INSTANCE.encode(Constants.Token, "hash-1001");
        ActivityController<WrongActivity> controller = Robolectric.buildActivity(WrongActivity.class).setup();
        WrongActivity activity = controller.get();
        androidx.recyclerview.widget.RecyclerView list = activity.findViewById(R.id.rv);
        Waits.until(() -> list.getChildCount() > 0 && list.getChildAt(0).findViewById(R.id.ivSelect) != null, 10000);
        Views.find(activity.getWindow().getDecorView(), "管理").performClick();
        Waits.until(() -> list.getChildAt(0).findViewById(R.id.ivSelect).isShown(), 10000);
        list.getChildAt(0).findViewById(R.id.ivSelect).performClick();
        android.widget.TextView delete = activity.findViewById(R.id.tvDelete);
        assertEquals("移除1", delete.getText().toString());

        List<?> shown = ((ErrorListAdapter) list.getAdapter()).getData();
        controller.pause().resume();
        Waits.until(() -> ((ErrorListAdapter) list.getAdapter()).getData() != shown && list.getChildCount() > 0
                && list.getChildAt(0).findViewById(R.id.ivSelect).isShown(), 10000);
        assertEquals("移除", delete.getText().toString());
        assertFalse(list.getChildAt(0).findViewById(R.id.ivSelect).isSelected());
    }
}
