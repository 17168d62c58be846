package com.pribenex.splash.ui;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.google.gson.Gson;
import com.pribenex.base.AppConfig;
import com.pribenex.base.bean.UpdateBean;
import com.pribenex.base.utils.permissionx.dialog.DefaultDialog;
import com.pribenex.splash.R;
import com.pribenex.testing.Waits;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Update download behind the storage permission: PermissionX asks, and a refusal ends in the settings hint and
 * the "cannot update" toast; a granted permission downloads the stand-in's release and hands it to the installer.
 */
@RunWith(RobolectricTestRunner.class)
public class UpdateDialogFragmentTest {

    @BeforeClass
    public static void startBackend() {
        backend.BackendServer.start();
    }

    private static UpdateDialogFragment show(FragmentActivity activity) {
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).setCanRequestPackageInstalls(true);
        UpdateBean bean = new Gson().fromJson("{\"id\":2,\"last\":{\"id\":3,\"version\":\"1.1\",\"content\":\"新版本\",\"path\":\""
                + System.getProperty("bschool.server") + "files/apk/szsxy-1.1.apk\"}}", UpdateBean.class);
        UpdateDialogFragment fragment = UpdateDialogFragment.newBuilder().setUpdateInfo(bean).build();
        fragment.show(activity.getSupportFragmentManager(), "update");
        shadowOf(Looper.getMainLooper()).idle();
        return fragment;
    }

    @Test
    public void refusedPermissionLeadsToSettingsHintThenToast() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        UpdateDialogFragment fragment = show(activity);
        fragment.requestExternalStorage();
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        assertArrayEquals(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, request.requestedPermissions);

        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, new int[]{-1});
        shadowOf(Looper.getMainLooper()).idle();
        Dialog hint = ShadowDialog.getLatestDialog();
        assertTrue(hint instanceof DefaultDialog && hint.isShowing());
        assertEquals("下载app，需要存储权限", ((TextView) hint.findViewById(project.tqyb.com.library_res.R.id.messageText)).getText().toString());

        ((DefaultDialog) hint).getNegativeButton().performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(hint.isShowing());
        assertEquals("未正常给予所需权限，不能更新", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void grantedPermissionDownloadsIntoTheInstaller() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // AppConfig fixed its download folder when it loaded (maybe in an earlier test): the storage is that one.
        ShadowEnvironment.setExternalStorageDirectory(new File(AppConfig.DEFAULT_SAVE_FILE_PATH).getParentFile().toPath());
        UpdateDialogFragment fragment = show(activity);
        fragment.requestExternalStorage();
        View root = fragment.getView() != null ? fragment.getView() : fragment.getDialog().getWindow().getDecorView();
        assertEquals(View.VISIBLE, root.findViewById(R.id.progress).getVisibility());
        assertEquals(View.GONE, root.findViewById(R.id.tv_update).getVisibility());

        Waits.until(() -> !fragment.isAdded(), 10000);
        Intent install = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        assertEquals("application/vnd.android.package-archive", install.getType());
        assertTrue(new File(AppConfig.DEFAULT_SAVE_FILE_PATH, "szsxy.apk").length() > 0);
    }
}
