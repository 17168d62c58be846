package com.pribenex.base.utils.permissionx.callback;

import androidx.annotation.NonNull;

import com.pribenex.base.utils.permissionx.request.ExplainScope;

import java.util.List;

/**
 * 解释权限用途的回调，beforeRequest 为 true 时表示在第一次申请之前调用
 */
public interface ExplainReasonCallbackWithBeforeParam {
    void onExplainReason(@NonNull ExplainScope scope, @NonNull List<String> deniedList, boolean beforeRequest);
}
