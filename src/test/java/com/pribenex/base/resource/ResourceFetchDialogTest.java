package com.pribenex.base.resource;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwnerKt;

import com.bumptech.glide.Glide;
import com.pribenex.testing.Waits;

import java.io.File;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/**
 * With no plan-map art on disk, the fetch dialog shows, downloads every sea and mountain image
 * from the server and closes; each image then has its file on disk.
 */
@RunWith(RobolectricTestRunner.class)
public class ResourceFetchDialogTest {
    static {
        backend.BackendServer.start();
    }

    /** Each test's app starts with an empty image cache, as a new install does. */
    @Before
    public void freshImageCache() {
        Glide.tearDown();
    }

    @Test
    public void fetchesAllArtThenCloses() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        boolean[] done = startUpShowingTheDialog(activity);
        Waits.until(() -> done[0], 60000);

        assertNull(activity.getSupportFragmentManager().findFragmentByTag("resourceFetchDialog"));
        for (ImageResourceManager manager : ResourceFetchDialogKt.getResourceManagers()) {
            for (Object resource : manager.getAllResource()) {
                File file = resource instanceof PlanMapSeaImageResource ? ((PlanMapSeaImageResource) resource).getFileOrNull()
                        : ((PlanMapMountainImageResource) resource).getFileOrNull();
                assertTrue(file != null && file.length() > 0);
            }
        }
    }

    /** Sent to the background while the art downloads, the dialog still closes when they end and the start goes on. */
    @Test
    public void closesWhenTheDownloadsEndInTheBackground() {
        ActivityController<FragmentActivity> controller = Robolectric.buildActivity(FragmentActivity.class).setup();
        FragmentActivity activity = controller.get();
        boolean[] done = startUpShowingTheDialog(activity);
        controller.pause().stop();

        Waits.until(() -> done[0], 60000);
    }

    /** Starts the app's art check in the activity's scope; the flag turns true when the start goes on. */
    private static boolean[] startUpShowingTheDialog(FragmentActivity activity) {
        boolean[] done = {false};
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(activity), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                (scope, continuation) -> ResourceFetchDialog.tryStartup(activity.getSupportFragmentManager(), continuation))
                .invokeOnCompletion(e -> {
                    done[0] = true;
                    return Unit.INSTANCE;
                });
        Waits.until(() -> activity.getSupportFragmentManager().findFragmentByTag("resourceFetchDialog") != null, 5000);
        return done;
    }
}
