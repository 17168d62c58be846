package com.pribenex.base.utils.permissionx.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.List;

/**
 * 解释权限用途的弹窗，确定按钮继续申请，取消按钮结束申请
 */
public abstract class RationaleDialog extends Dialog {

    public RationaleDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
    }

    @NonNull
    public abstract View getPositiveButton();

    @Nullable
    public abstract View getNegativeButton();

    @NonNull
    public abstract List<String> getPermissionsToRequest();
}
