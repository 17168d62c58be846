package com.pribenex.emba.newproject;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.pribenex.base.player.Constants;
import com.pribenex.base.player.util.SpHelper;
import com.pribenex.emba.R;
import com.pribenex.testing.Waits;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import backend.BackendServer;

import static org.junit.Assert.assertEquals;

/**
 * A project's study progress: a stage before its unlock time shows 未解锁, and one past its end (its plan allows
 * no learning after it) shows 未开始, instead of opening its video.
 */
@RunWith(RobolectricTestRunner.class)
public class StudyStepActivityTest {
    static {
        BackendServer.start();
    }

    private static String tapThirdStagesVideo(String planId) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), StudyStepActivity.class).putExtra("planId", planId);
        StudyStepActivity activity = Robolectric.buildActivity(StudyStepActivity.class, intent).setup().get();
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        // The second stage (an article and an audio, no video or exam) has no row: the third is the second row.
        Waits.until(() -> list.getAdapter().getItemCount() >= 2, 15000);
        list.scrollToPosition(1);
        Waits.until(() -> list.findViewHolderForAdapterPosition(1) != null, 5000);
        list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.ll_schedule_video).performClick();
        return ShadowToast.getTextOfLatestToast();
    }

    @Test
    public void aLockedAndAnExpiredStageShowTheirMessages() {
        SpHelper.INSTANCE.encode(Constants.Token, "hash-1003");
        assertEquals("未解锁", tapThirdStagesVideo("2"));
        assertEquals("未开始", tapThirdStagesVideo("3"));
    }
}
