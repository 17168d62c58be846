package com.pribenex.base.manager;

import android.app.Application;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;

import androidx.work.Data;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;
import androidx.work.WorkQuery;

import com.pribenex.base.LoginStateReportWorker;
import com.pribenex.base.LoginStateReporter;
import com.pribenex.base.bean.LiveMeetingTitleAndSpeaker;
import com.pribenex.base.player.Constants;
import com.pribenex.base.player.util.SpHelper;
import com.pribenex.testing.Waits;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkCapabilities;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import backend.BackendServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/**
 * Learning records (here a live's) go out in the background through LearnWorkManager, and
 * once the server takes one the record kept while playing is no longer pending; the daily usage
 * report goes out through LoginStateReportWorker and an EMBA record through DataReportWorkManager.
 */
@RunWith(RobolectricTestRunner.class)
public class LearnReportTest {

    @BeforeClass
    public static void startBackend() {
        BackendServer.start();
    }

    /**
     * The finished work of one worker class (WorkManager tags each request with it).
     */
    private static List<WorkInfo> finished(Application app, Class<?> worker) {
        try {
            return WorkManager.getInstance(app).getWorkInfos(WorkQuery.Builder.fromTags(Collections.singletonList(worker.getName()))
                    .addStates(Arrays.asList(WorkInfo.State.SUCCEEDED, WorkInfo.State.FAILED)).build()).get();
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    @Before
    public void deviceAsAtStart() {
        Application app = RuntimeEnvironment.getApplication();
        // As on a device: the process is named after the package (WorkManager runs work only in the
        // default process), the connection is validated (its network constraint) and the
        // manifest's providers (WorkManager's initializer) are created at process start; Robolectric
        // leaves the first two unset and creates a provider only when it is asked for.
        app.getApplicationInfo().processName = app.getPackageName();
        ConnectivityManager cm = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkCapabilities validated = ShadowNetworkCapabilities.newInstance();
        shadowOf(validated).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        shadowOf(validated).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED);
        shadowOf(cm).setNetworkCapabilities(cm.getActiveNetwork(), validated);
        app.getContentResolver().acquireContentProviderClient("com.pribenex.base.androidx-startup").close();
        SpHelper.INSTANCE.encode(Constants.Token, "hash-1001");
    }

    private static WorkInfo.State finishedState(Class<?> worker) {
        Application app = RuntimeEnvironment.getApplication();
        Waits.until(() -> !finished(app, worker).isEmpty(), 15000);
        return finished(app, worker).get(0).getState();
    }

    @Test
    public void aLiveRecordIsReported() {
        SpHelper.INSTANCE.encode("report", "{\"taskId\":\"1\"}");
        LiveMeetingTitleAndSpeaker live = new LiveMeetingTitleAndSpeaker("讲师1", "", "", "领导力直播课", "1",
                "room-1", false, "1", true);

        AliyunLivingReportLearn.upLoadData("pause", live, System.currentTimeMillis() - 60000, RuntimeEnvironment.getApplication());

        assertEquals(WorkInfo.State.SUCCEEDED, finishedState(LearnWorkManager.class));
        assertNull(SpHelper.INSTANCE.decodeString("report"));
    }

    @Test
    public void anEmbaRecordIsReported() {
        SpHelper.INSTANCE.encode(Constants.Emab, "hash-1001");
        SpHelper.INSTANCE.encode("emba_report", "{}");

        WorkManager.getInstance(RuntimeEnvironment.getApplication()).enqueue(new OneTimeWorkRequest.Builder(DataReportWorkManager.class)
                .setInputData(new Data.Builder().putString("learn", "{\"uid\":\"1001\",\"rid\":\"1\",\"action\":\"playing\",\"current\":\"30\"}").build())
                .build());

        assertEquals(WorkInfo.State.SUCCEEDED, finishedState(DataReportWorkManager.class));
        assertNull(SpHelper.INSTANCE.decodeString("emba_report"));
    }

    @Test
    public void theDailyUsageIsReported() {
        LoginStateReporter.INSTANCE.submitDailyUsageReport();

        assertEquals(WorkInfo.State.SUCCEEDED, finishedState(LoginStateReportWorker.class));
    }
}
