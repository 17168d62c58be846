package com.pribenex.base.manager;

import android.app.Application;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;

import androidx.work.WorkInfo;
import androidx.work.WorkManager;
import androidx.work.WorkQuery;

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

import java.util.List;

import backend.BackendServer;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * Job 5: learning records (here a live's) go out in the background through LearnWorkManager, and
 * once the server takes one the record kept while playing is no longer pending; the daily usage
 * report goes out through LoginStateReportWorker.
 */
@RunWith(RobolectricTestRunner.class)
public class LearnReportTest {

    @BeforeClass
    public static void startBackend() {
        BackendServer.start();
    }

    private static List<WorkInfo> finished(Application app) {
        try {
            return WorkManager.getInstance(app).getWorkInfos(WorkQuery.Builder.fromStates(
                    java.util.Arrays.asList(WorkInfo.State.SUCCEEDED, WorkInfo.State.FAILED)).build()).get();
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

    private static WorkInfo.State finishedState() {
        Application app = RuntimeEnvironment.getApplication();
        Waits.until(() -> !finished(app).isEmpty(), 15000);
        return finished(app).get(0).getState();
    }

    @Test
    public void aLiveRecordIsReported() {
        SpHelper.INSTANCE.encode("report", "{\"taskId\":\"1\"}");
        LiveMeetingTitleAndSpeaker live = new LiveMeetingTitleAndSpeaker("讲师1", "", "", "领导力直播课", "1",
                "room-1", false, "1", true);

        AliyunLivingReportLearn.upLoadData("pause", live, System.currentTimeMillis() - 60000, RuntimeEnvironment.getApplication());

        assertEquals(WorkInfo.State.SUCCEEDED, finishedState());
        assertEquals("", SpHelper.INSTANCE.decodeString("report"));
    }

    @Test
    public void theDailyUsageIsReported() {
        LoginStateReporter.INSTANCE.submitDailyUsageReport();

        assertEquals(WorkInfo.State.SUCCEEDED, finishedState());
    }
}
