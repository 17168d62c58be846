package com.pribenex.me.wrong;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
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
import org.robolectric.android.controller.ActivityController;

import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;

import backend.BackendServer;

import static com.pribenex.me.activity.ExamActivityTest.shows;
import static org.robolectric.Shadows.shadowOf;

/**
 * Redoing a wrong question (WrongActivity's manage mode → 重做): the right answer is checked by the server and, on
 * 移除, the question leaves the wrong-question book.
 */
@RunWith(RobolectricTestRunner.class)
public class ErrorExamActivityTest {

    @BeforeClass
    public static void startBackend() {
        BackendServer.start();
    }

    private static View withText(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = withText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    @Test
    public void aQuestionAnsweredRightIsRemoved() {
        JsonObject store = JsonParser.parseReader(new InputStreamReader(
                ErrorExamActivityTest.class.getResourceAsStream("/backend/store.json"), StandardCharsets.UTF_8)).getAsJsonObject();
        SpHelper.INSTANCE.encode(Constants.Token, store.getAsJsonArray("users").get(0).getAsJsonObject().get("hash").getAsString());
        JsonArray wrongs = store.getAsJsonArray("wrongs");
        JsonObject first = null, second = null;
        for (JsonElement q : store.getAsJsonArray("questions")) {
            String id = q.getAsJsonObject().get("id").getAsString();
            if (id.equals(wrongs.get(0).getAsJsonObject().get("question_id").getAsString())) first = q.getAsJsonObject();
            if (id.equals(wrongs.get(1).getAsJsonObject().get("question_id").getAsString())) second = q.getAsJsonObject();
        }
        String redone = first.get("question").getAsString(), stays = second.get("question").getAsString();
        ActivityController<WrongActivity> book = Robolectric.buildActivity(WrongActivity.class).setup();
        View screen = book.get().getWindow().getDecorView();
        Waits.until(() -> shows(screen, redone), 10000);

        book.get().findViewById(R.id.btn_right).performClick();
        RecyclerView list = book.get().findViewById(R.id.rv);
        Waits.until(() -> list.getChildAt(0).findViewById(R.id.ivSelect).getVisibility() == View.VISIBLE, 10000);
        list.getChildAt(0).findViewById(R.id.llConent).performClick();
        book.get().findViewById(R.id.tvReDo).performClick();
        ErrorExamActivity redo = Robolectric.buildActivity(ErrorExamActivity.class,
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup().get();

        JsonArray options = JsonParser.parseString(first.get("answer").getAsString()).getAsJsonArray();
        Waits.until(() -> {
            Fragment page = redo.getSupportFragmentManager().findFragmentByTag("f0");
            return page != null && page.getView() != null
                    && ((RecyclerView) page.getView().findViewById(R.id.recyclerView)).getChildCount() == options.size();
        }, 10000);
        RecyclerView rows = redo.getSupportFragmentManager().findFragmentByTag("f0").getView().findViewById(R.id.recyclerView);
        for (int k = 0; k < options.size(); k++) {
            if ("1".equals(options.get(k).getAsJsonObject().get("right").getAsString())) {
                rows.getChildAt(k).findViewById(R.id.item_root_layout).performClick();
            }
        }
        TextView next = redo.findViewById(R.id.tv_next);
        next.performClick();
        Waits.until(() -> "结束重做".contentEquals(next.getText()), 10000);
        next.performClick();
        Waits.until(() -> redo.getSupportFragmentManager().findFragmentByTag("examExit") != null, 10000);
        View dialog = redo.getSupportFragmentManager().findFragmentByTag("examExit").getView();
        withText(dialog, "移除").performClick();
        Waits.until(redo::isFinishing, 10000);

        book.pause().resume();
        Waits.until(() -> shows(screen, stays) && !shows(screen, redone), 10000);
    }
}
