package com.pribenex.base.utils.permissionx.request;

import androidx.annotation.NonNull;

import com.pribenex.base.utils.permissionx.PermissionBuilder;
import com.pribenex.base.utils.permissionx.dialog.DefaultDialog;

import java.util.List;

/**
 * 在 onForwardToSettings 中使用，弹出提示弹窗，确定后跳转到应用设置页
 */
public class ForwardScope {
    private final PermissionBuilder builder;

    public ForwardScope(PermissionBuilder builder) {
        this.builder = builder;
    }

    public void showForwardToSettingsDialog(@NonNull List<String> permissions, String message, String positiveText, String negativeText) {
        builder.showHandlePermissionDialog(false, new DefaultDialog(builder.getActivity(), permissions, message, positiveText, negativeText));
    }
}
