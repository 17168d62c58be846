package com.pribenex.home.activity;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.widget.TextView;

import androidx.work.WorkInfo;
import androidx.work.WorkManager;
import androidx.work.WorkQuery;

import com.alibaba.android.arouter.launcher.ARouter;
import com.pribenex.base.manager.LearnWorkManager;
import com.pribenex.base.player.Constants;
import com.pribenex.base.player.util.SpHelper;
import com.pribenex.home.R;
import com.pribenex.testing.Waits;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowNetworkCapabilities;

import java.util.Arrays;
import java.util.Collections;

import backend.BackendServer;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * Article lesson: a plan's article opened by its route shows the article, and the reading
 * time it reports through LearnWorkManager when the reader leaves counts it as learned: opened
 * again, it shows the credit and points as earned.
 */
@RunWith(RobolectricTestRunner.class)
public class ChapterWebActivityTest {

    static {
        BackendServer.start();
    }

    private static ActivityController<ChapterWebActivity> open() {
        ARouter.getInstance().build("/home/chapter/web").withInt("chapterId", 6).withInt("planId", 1)
                .withString("reportType", "plan").withString("reportName", "新员工入职培训").navigation();
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        ActivityController<ChapterWebActivity> controller = Robolectric.buildActivity(ChapterWebActivity.class, intent).setup();
        TextView title = controller.get().findViewById(R.id.tvTitle);
        Waits.until(() -> "时间管理 第3讲（图文）".contentEquals(title.getText()), 15000);
        return controller;
    }

    /** Waits until `count` learning reports have been delivered (or have failed). */
    static void awaitReports(Application app, int count) {
        Waits.until(() -> {
            try {
                return WorkManager.getInstance(app).getWorkInfos(WorkQuery.Builder.fromTags(Collections.singletonList(LearnWorkManager.class.getName()))
                        .addStates(Arrays.asList(WorkInfo.State.SUCCEEDED, WorkInfo.State.FAILED)).build()).get().size() == count;
            } catch (Exception e) {
                throw new AssertionError(e);
            }
        }, 15000);
    }

    /** As on a device (see LearnReportTest): WorkManager runs in the default process, once the
     * connection is validated, and its initializer provider is created at start. */
    static void runsWorkAsADevice(Application app) {
        app.getApplicationInfo().processName = app.getPackageName();
        ConnectivityManager cm = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkCapabilities validated = ShadowNetworkCapabilities.newInstance();
        shadowOf(validated).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        shadowOf(validated).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED);
        shadowOf(cm).setNetworkCapabilities(cm.getActiveNetwork(), validated);
        app.getContentResolver().acquireContentProviderClient("com.pribenex.base.androidx-startup").close();
    }

    @Test
    public void readingTimeIsReportedAndCounts() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        runsWorkAsADevice(app);
        SpHelper.INSTANCE.encode(Constants.Token, "hash-1001");

        ActivityController<ChapterWebActivity> first = open();
        assertEquals("学完可得 1 学分 / 5 积分", ((TextView) first.get().findViewById(R.id.tvScore)).getText().toString());
        first.pause().stop().destroy();
        // The begin report and the end report.
        awaitReports(app, 2);

        TextView score = open().get().findViewById(R.id.tvScore);
        assertEquals("已获得 1 学分 / 5 积分", score.getText().toString());
    }
}
