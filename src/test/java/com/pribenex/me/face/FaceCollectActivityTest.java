package com.pribenex.me.face;

import android.Manifest;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraManager;
import android.util.Size;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.pribenex.base.bean.User;
import com.pribenex.base.player.Constants;
import com.pribenex.base.player.util.SpHelper;
import com.pribenex.me.R;
import com.pribenex.testing.Waits;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowCameraCharacteristics;
import org.robolectric.shadows.StreamConfigurationMapBuilder;

import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;

import backend.BackendServer;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

/**
 * Face enrolment (/user/me/face-collect): after the camera is allowed and the countdown runs, the frame the front
 * camera gives is uploaded to OSS, registered as a resource and entered as the user's face.
 */
@RunWith(RobolectricTestRunner.class)
public class FaceCollectActivityTest {

    @BeforeClass
    public static void startBackend() {
        BackendServer.start();
    }

    @Test
    public void theCapturedFaceIsEntered() {
        // App Startup's provider (splitties' appCtx), created at process start on a device, by Robolectric when asked for.
        RuntimeEnvironment.getApplication().getContentResolver().acquireContentProviderClient("com.pribenex.base.androidx-startup").close();
        JsonObject user = JsonParser.parseReader(new InputStreamReader(
                        FaceCollectActivityTest.class.getResourceAsStream("/backend/store.json"), StandardCharsets.UTF_8))
                .getAsJsonObject().getAsJsonArray("users").get(0).getAsJsonObject();
        SpHelper.INSTANCE.encode(Constants.Token, user.get("hash").getAsString());
        SpHelper.INSTANCE.encodeParcelable("user_info", new Gson().fromJson(user, User.class));
        CameraCharacteristics front = ShadowCameraCharacteristics.newCameraCharacteristics();
        shadowOf(front).set(CameraCharacteristics.LENS_FACING, CameraCharacteristics.LENS_FACING_FRONT);
        shadowOf(front).set(CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP,
                StreamConfigurationMapBuilder.newBuilder().addOutputSize(new Size(640, 480)).build());
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(CameraManager.class)).addCamera("1", front);
        FaceCollectActivity activity = Robolectric.buildActivity(FaceCollectActivity.class).setup().get();

        // Start: the camera notice first, then the system's permission prompt, answered yes.
        activity.findViewById(R.id.btnStart).performClick();
        Waits.until(() -> activity.getSupportFragmentManager().findFragmentByTag("face-camera-permission") != null, 10000);
        activity.getSupportFragmentManager().findFragmentByTag("face-camera-permission").getView().findViewById(R.id.allow).performClick();
        Waits.until(() -> shadowOf(activity).getLastRequestedPermission() != null, 10000);
        ShadowActivity.PermissionsRequest asked = shadowOf(activity).getLastRequestedPermission();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        activity.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[]{PackageManager.PERMISSION_GRANTED});

        // After the 3-2-1 countdown the camera page tracks; the host's front camera hands it a frame with a face.
        Waits.until(() -> activity.getSupportFragmentManager().findFragmentByTag("faceCollect") != null, 10000);
        Bitmap frame = Bitmap.createBitmap(48, 64, Bitmap.Config.ARGB_8888);
        frame.eraseColor(Color.rgb(224, 172, 105));
        new ViewModelProvider(activity).get(FaceCollectViewModel.class).onFaceDetected(frame);

        Waits.until(() -> activity.findViewById(R.id.phaseFinish).isShown(), 10000);
        activity.findViewById(R.id.confirm).performClick();
        Waits.until(() -> activity.getSupportFragmentManager().findFragmentByTag("faceTips") != null
                && activity.getSupportFragmentManager().findFragmentByTag("faceTips").getView() != null, 10000);
        Fragment done = activity.getSupportFragmentManager().findFragmentByTag("faceTips");
        done.getView().findViewById(R.id.confirm).performClick();

        Waits.until(activity::isFinishing, 10000);
        assertNotNull(SpHelper.INSTANCE.decodeParcelable("user_info", User.class).getFaceResource());
    }
}
