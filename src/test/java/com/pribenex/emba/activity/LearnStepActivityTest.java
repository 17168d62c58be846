package com.pribenex.emba.activity;

import android.content.Intent;
import android.view.View;

import com.pribenex.base.player.Constants;
import com.pribenex.base.player.util.SpHelper;
import com.pribenex.testing.Views;
import com.pribenex.testing.Waits;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import backend.BackendServer;

/**
 * Job 4: a term's learning progress lists each course with its lecturer.
 */
@RunWith(RobolectricTestRunner.class)
public class LearnStepActivityTest {
    static {
        BackendServer.start();
    }

    @Test
    public void listsTheTermsCoursesWithTheirLecturers() {
        SpHelper.INSTANCE.encode(Constants.Emab, "hash-1001");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LearnStepActivity.class).putExtra("termId", "11");
        LearnStepActivity activity = Robolectric.buildActivity(LearnStepActivity.class, intent).setup().get();
        View root = activity.getWindow().getDecorView();

        Waits.until(() -> Views.texts(root).contains("战略的本质·林老师") && Views.texts(root).contains("竞争优势·周老师"), 15000);
    }
}
