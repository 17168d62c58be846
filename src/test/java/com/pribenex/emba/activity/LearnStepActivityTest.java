package com.pribenex.emba.activity;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.pribenex.base.bean.LearningProgressBean;
import com.pribenex.base.player.Constants;
import com.pribenex.base.player.util.SpHelper;
import com.pribenex.emba.R;
import com.pribenex.testing.Views;
import com.pribenex.testing.Waits;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.Collections;

import backend.BackendServer;

import static org.junit.Assert.assertEquals;

/**
 * A term's learning progress lists each course with its lecturer.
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

    /** Two of a course's four parts done (its video and exam) reads 50%, the percent the bar holds. */
    @Test
    public void aRowReadsThePercentOfItsPartsDone() {
        SpHelper.INSTANCE.encode(Constants.Emab, "hash-1001");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LearnStepActivity.class).putExtra("termId", "11");
        LearnStepActivity activity = Robolectric.buildActivity(LearnStepActivity.class, intent).setup().get();
        Waits.until(() -> Views.texts(activity.getWindow().getDecorView()).contains("战略的本质·林老师"), 15000);
        LearningProgressBean course = new LearningProgressBean();
        course.setRadio_id(1);
        course.setProgress(new LearningProgressBean.ProgressBean());
        course.getProgress().setRadio(1);
        course.getProgress().setExam(1);

        activity.onRefreshSuccess(Collections.singletonList(course));
        ShadowLooper.idleMainLooper();

        assertEquals("50%", ((TextView) activity.findViewById(R.id.tv_progress_value)).getText().toString());
    }

    /** A single-form course hides its live part, so a live marked done does not count: two of its three parts read 66%. */
    @Test
    public void aSingleFormRowCountsOnlyItsShownParts() {
        SpHelper.INSTANCE.encode(Constants.Emab, "hash-1001");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LearnStepActivity.class).putExtra("termId", "11");
        LearnStepActivity activity = Robolectric.buildActivity(LearnStepActivity.class, intent).setup().get();
        Waits.until(() -> Views.texts(activity.getWindow().getDecorView()).contains("战略的本质·林老师"), 15000);
        LearningProgressBean course = new LearningProgressBean();
        course.setRadio_id(1);
        course.setPlayback_id(1);
        course.setProgress(new LearningProgressBean.ProgressBean());
        course.getProgress().setRadio(1);
        course.getProgress().setLive(1);
        course.getProgress().setExam(1);

        activity.onRefreshSuccess(Collections.singletonList(course));
        ShadowLooper.idleMainLooper();

        assertEquals("66%", ((TextView) activity.findViewById(R.id.tv_progress_value)).getText().toString());
    }
}
