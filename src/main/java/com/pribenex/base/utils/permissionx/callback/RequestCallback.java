package com.pribenex.base.utils.permissionx.callback;

import androidx.annotation.NonNull;

import java.util.List;

/**
 * 权限申请结果回调
 */
public interface RequestCallback {
    void onResult(boolean allGranted, @NonNull List<String> grantedList, @NonNull List<String> deniedList);
}
