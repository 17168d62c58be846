package com.pribenex.base.facedetector;

import android.content.Context;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraManager;

import androidx.fragment.app.FragmentActivity;

import com.pribenex.base.facedetector.ui.PreviewView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowCameraCharacteristics;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/** Face tracking starts on the front camera, and is refused on a device without one. */
@RunWith(RobolectricTestRunner.class)
public class FaceDetectorTest {
    static {
        backend.BackendServer.start();
    }

    private static void addCamera(Context context, String id, int facing) {
        CameraCharacteristics characteristics = ShadowCameraCharacteristics.newCameraCharacteristics();
        shadowOf(characteristics).set(CameraCharacteristics.LENS_FACING, facing);
        shadowOf(context.getSystemService(CameraManager.class)).addCamera(id, characteristics);
    }

    @Test
    public void refusedWithoutAFrontCamera() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        addCamera(activity, "0", CameraCharacteristics.LENS_FACING_BACK);

        FaceDetector detector = FaceDetector.startTracking(activity, activity.getLifecycle(), new PreviewView(activity));

        assertNull(detector);
        assertEquals("您的设备没有前置摄像头", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void startsOnTheFrontCamera() {
        ActivityController<FragmentActivity> controller = Robolectric.buildActivity(FragmentActivity.class).create();
        FragmentActivity activity = controller.get();
        addCamera(activity, "0", CameraCharacteristics.LENS_FACING_BACK);
        addCamera(activity, "1", CameraCharacteristics.LENS_FACING_FRONT);

        FaceDetector detector = FaceDetector.startTracking(activity, activity.getLifecycle(), new PreviewView(activity));

        assertNotNull(detector);
        assertEquals(Integer.valueOf(0), detector.getFaceCount().getValue());
    }
}
