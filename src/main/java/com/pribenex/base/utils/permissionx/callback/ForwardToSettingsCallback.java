package com.pribenex.base.utils.permissionx.callback;

import androidx.annotation.NonNull;

import com.pribenex.base.utils.permissionx.request.ForwardScope;

import java.util.List;

/**
 * 权限被永久拒绝后，提示用户去设置页开启的回调
 */
public interface ForwardToSettingsCallback {
    void onForwardToSettings(@NonNull ForwardScope scope, @NonNull List<String> deniedList);
}
