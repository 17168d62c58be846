package com.pribenex.me.face;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraManager;
import android.util.Size;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.pribenex.base.bean.ExamSubmitRsponse;
import com.pribenex.base.bean.User;
import com.pribenex.base.player.Constants;
import com.pribenex.base.player.util.SpHelper;
import com.pribenex.me.R;
import com.pribenex.me.activity.ExamDetailActivity;
import com.pribenex.me.activity.ExamListActivty;
import com.pribenex.testing.Waits;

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

import static com.pribenex.me.activity.ExamActivityTest.shows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

/**
 * A face-proctored exam (face_level 3): the notice asks for the camera and opens the exam with the exam's end time;
 * when the tracker finds no face in the front camera's view it warns, and the warning's countdown submits the sheet.
 */
@RunWith(RobolectricTestRunner.class)
public class FaceCollectTipsActivityTest {
    static {
        BackendServer.start();
    }

    /** The next activity started for the given screen; other starts (the system's permission prompt) are passed over. */
    private static Intent next(Class<?> screen) {
        Intent intent;
        while ((intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null) {
            if (intent.getComponent() != null && screen.getName().equals(intent.getComponent().getClassName())) return intent;
        }
        return null;
    }

    @Test
    public void noFaceInViewForcesTheSubmit() {
        // App Startup's provider (splitties' appCtx), created at process start on a device, by Robolectric when asked for.
        RuntimeEnvironment.getApplication().getContentResolver().acquireContentProviderClient("com.pribenex.base.androidx-startup").close();
        JsonObject store = JsonParser.parseReader(new InputStreamReader(
                FaceCollectTipsActivityTest.class.getResourceAsStream("/backend/store.json"), StandardCharsets.UTF_8)).getAsJsonObject();
        JsonObject exam = null;
        for (JsonElement e : store.getAsJsonArray("exams")) {
            if (exam == null && e.getAsJsonObject().get("face_level").getAsInt() == 3) exam = e.getAsJsonObject();
        }
        JsonObject user = store.getAsJsonArray("users").get(0).getAsJsonObject();
        SpHelper.INSTANCE.encode(Constants.Token, user.get("hash").getAsString());
        User enrolled = new Gson().fromJson(user, User.class);
        enrolled.setFaceResource(new User.AvatarResourceBean());
        SpHelper.INSTANCE.encodeParcelable("user_info", enrolled);
        CameraCharacteristics front = ShadowCameraCharacteristics.newCameraCharacteristics();
        shadowOf(front).set(CameraCharacteristics.LENS_FACING, CameraCharacteristics.LENS_FACING_FRONT);
        shadowOf(front).set(CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP,
                StreamConfigurationMapBuilder.newBuilder().addOutputSize(new Size(640, 480)).build());
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(CameraManager.class)).addCamera("1", front);

        ARouter.getInstance().build("/user/me/exam/detail").withString("id", exam.get("id").getAsString()).withString("planId", "0").navigation();
        ExamDetailActivity detail = Robolectric.buildActivity(ExamDetailActivity.class, next(ExamDetailActivity.class)).setup().get();
        TextView start = detail.findViewById(R.id.btExam);
        Waits.until(() -> "开始考试".contentEquals(start.getText()), 10000);
        start.performClick();

        // The notice: 开始考试, the camera notice, the system prompt answered yes.
        FaceCollectTipsActivity tips = Robolectric.buildActivity(FaceCollectTipsActivity.class, next(FaceCollectTipsActivity.class)).setup().get();
        tips.findViewById(R.id.confirm).performClick();
        Waits.until(() -> tips.getSupportFragmentManager().findFragmentByTag("beginExam") != null, 10000);
        tips.getSupportFragmentManager().findFragmentByTag("beginExam").getView().findViewById(R.id.confirm).performClick();
        Waits.until(() -> tips.getSupportFragmentManager().findFragmentByTag("face-camera-permission") != null, 10000);
        tips.getSupportFragmentManager().findFragmentByTag("face-camera-permission").getView().findViewById(R.id.allow).performClick();
        Waits.until(() -> shadowOf(tips).getLastRequestedPermission() != null, 10000);
        ShadowActivity.PermissionsRequest asked = shadowOf(tips).getLastRequestedPermission();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        tips.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[]{PackageManager.PERMISSION_GRANTED});
        Intent[] opened = new Intent[1];
        Waits.until(() -> (opened[0] = next(ExamListActivty.class)) != null, 10000);
        assertEquals(exam.get("end_time").getAsString(), opened[0].getStringExtra("endExamTime"));

        ExamListActivty sheet = Robolectric.buildActivity(ExamListActivty.class, opened[0]).setup().get();
        Waits.until(() -> sheet.getSupportFragmentManager().findFragmentByTag("wornDialog") != null, 10000);
        Fragment warning = sheet.getSupportFragmentManager().findFragmentByTag("wornDialog");
        Waits.until(() -> warning.getView() != null && shows(warning.getView(), "当前未识别到人脸\n请将脸部正对摄像头"), 10000);

        Intent[] result = new Intent[1];
        Waits.until(() -> (result[0] = next(ExamDetailActivity.class)) != null, 20000);
        assertNotNull((ExamSubmitRsponse) result[0].getSerializableExtra("submitResp"));
    }
}
