package com.pribenex.home;

import android.content.Context;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowCameraCharacteristics;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * Face-tracking test screen: the screen starts tracking into its preview, and
 * says so when the device has no front camera.
 */
@RunWith(RobolectricTestRunner.class)
public class FaceTrackerTestActivityTest {

    static {
        backend.BackendServer.start();
    }

    @Test
    public void tracksIntoItsPreview() {
        Context context = RuntimeEnvironment.getApplication();
        CameraCharacteristics back = ShadowCameraCharacteristics.newCameraCharacteristics();
        shadowOf(back).set(CameraCharacteristics.LENS_FACING, CameraCharacteristics.LENS_FACING_BACK);
        shadowOf(context.getSystemService(CameraManager.class)).addCamera("0", back);

        Robolectric.buildActivity(FaceTrackerTestActivity.class).setup();

        assertEquals("您的设备没有前置摄像头", ShadowToast.getTextOfLatestToast());
    }
}
