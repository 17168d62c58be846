package com.pribenex.base.utils.permissionx;

import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.fragment.app.Fragment;

/**
 * 不可见的 Fragment，用来发起系统权限申请和跳转设置页并接收结果
 */
public class InvisibleFragment extends Fragment {
    private PermissionBuilder builder;

    private final ActivityResultLauncher<String[]> requestLauncher =
            registerForActivityResult(new ActivityResultContracts.RequestMultiplePermissions(), result -> {
                if (builder != null) {
                    builder.onRequestResult();
                }
            });

    private final ActivityResultLauncher<Intent> settingsLauncher =
            registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
                if (builder != null) {
                    builder.finish();
                }
            });

    void requestNow(PermissionBuilder builder, String[] permissions) {
        this.builder = builder;
        requestLauncher.launch(permissions);
    }

    void forwardToSettings(PermissionBuilder builder) {
        this.builder = builder;
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        intent.setData(Uri.fromParts("package", requireActivity().getPackageName(), null));
        settingsLauncher.launch(intent);
    }
}
