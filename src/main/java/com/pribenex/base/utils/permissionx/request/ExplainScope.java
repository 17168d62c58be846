package com.pribenex.base.utils.permissionx.request;

import androidx.annotation.NonNull;

import com.pribenex.base.utils.permissionx.PermissionBuilder;
import com.pribenex.base.utils.permissionx.dialog.DefaultDialog;
import com.pribenex.base.utils.permissionx.dialog.RationaleDialog;

import java.util.List;

/**
 * 在 onExplainRequestReason 中使用，弹出解释弹窗，确定后再次申请权限
 */
public class ExplainScope {
    private final PermissionBuilder builder;

    public ExplainScope(PermissionBuilder builder) {
        this.builder = builder;
    }

    public void showRequestReasonDialog(@NonNull List<String> permissions, String message, String positiveText, String negativeText) {
        showRequestReasonDialog(new DefaultDialog(builder.getActivity(), permissions, message, positiveText, negativeText));
    }

    public void showRequestReasonDialog(@NonNull RationaleDialog dialog) {
        builder.showHandlePermissionDialog(true, dialog);
    }
}
