package com.pribenex.home.dialog;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.pribenex.base.player.Constants;
import com.pribenex.base.player.util.SpHelper;
import com.pribenex.home.R;
import com.pribenex.home.activity.ChapterWebActivity;
import com.pribenex.testing.Views;
import com.pribenex.testing.Waits;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import backend.BackendServer;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * A lesson's catalogue in its chapter page lists the lesson's chapters, and marks none of them 上次学到
 * (only the lesson's own chapter list marks the one learnt last).
 */
@RunWith(RobolectricTestRunner.class)
public class ClassCatoryDialogFragmentTest {

    static {
        BackendServer.start();
    }

    @Test
    public void lessonCatalogueMarksNoRowAsLastLearnt() {
        SpHelper.INSTANCE.encode(Constants.Token, "hash-1001");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ChapterWebActivity.class).putExtra("chapterId", 3)
                .putExtra("planId", 1).putExtra("reportType", "lesson").putExtra("reportName", "高效沟通");
        ChapterWebActivity activity = Robolectric.buildActivity(ChapterWebActivity.class, intent).setup().get();
        TextView title = activity.findViewById(R.id.tvTitle);
        Waits.until(() -> "高效沟通 第3讲（图文）".contentEquals(title.getText()), 15000);

        activity.findViewById(R.id.fb).performClick();
        Waits.until(() -> activity.getSupportFragmentManager().findFragmentByTag("ClassCatoryDialogFragment") != null, 5000);
        View catalogue = ((DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("ClassCatoryDialogFragment")).getDialog().getWindow().getDecorView();
        Waits.until(() -> Views.texts(catalogue).contains("高效沟通 第3讲（图文）"), 5000);
        assertTrue(Views.texts(catalogue).contains("高效沟通 第1讲（视频）"));
        assertFalse(Views.texts(catalogue).contains("上次学到"));
    }
}
