package com.pribenex.base.resource;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwnerKt;

import com.pribenex.testing.Waits;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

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

    @Test
    public void fetchesAllArtThenCloses() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        boolean[] done = {false};
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(activity), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                (scope, continuation) -> ResourceFetchDialog.tryStartup(activity.getSupportFragmentManager(), continuation))
                .invokeOnCompletion(e -> {
                    done[0] = true;
                    return Unit.INSTANCE;
                });
        Waits.until(() -> activity.getSupportFragmentManager().findFragmentByTag("resourceFetchDialog") != null, 5000);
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
}
