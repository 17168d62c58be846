package com.pribenex.base.utils.permissionx;

import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.pribenex.base.utils.permissionx.callback.ExplainReasonCallbackWithBeforeParam;
import com.pribenex.base.utils.permissionx.callback.ForwardToSettingsCallback;
import com.pribenex.base.utils.permissionx.callback.RequestCallback;
import com.pribenex.base.utils.permissionx.dialog.RationaleDialog;
import com.pribenex.base.utils.permissionx.request.ExplainScope;
import com.pribenex.base.utils.permissionx.request.ForwardScope;

import java.util.ArrayList;
import java.util.List;

/**
 * 一次权限申请：先解释（可选），再申请，被拒绝时再解释或引导去设置页，最后回调结果
 */
public class PermissionBuilder {
    private static final String FRAGMENT_TAG = "PermissionXInvisibleFragment";

    private final FragmentActivity activity;
    private final Fragment fragment;
    private final List<String> permissions;
    private boolean explainReasonBeforeRequest;
    private ExplainReasonCallbackWithBeforeParam explainReasonCallback;
    private ForwardToSettingsCallback forwardToSettingsCallback;
    private RequestCallback requestCallback;

    PermissionBuilder(FragmentActivity activity, Fragment fragment, List<String> permissions) {
        this.activity = activity;
        this.fragment = fragment;
        this.permissions = permissions;
    }

    public FragmentActivity getActivity() {
        return activity;
    }

    public PermissionBuilder explainReasonBeforeRequest() {
        explainReasonBeforeRequest = true;
        return this;
    }

    public PermissionBuilder onExplainRequestReason(ExplainReasonCallbackWithBeforeParam callback) {
        explainReasonCallback = callback;
        return this;
    }

    public PermissionBuilder onForwardToSettings(ForwardToSettingsCallback callback) {
        forwardToSettingsCallback = callback;
        return this;
    }

    public void request(RequestCallback callback) {
        requestCallback = callback;
        List<String> denied = deniedList();
        if (denied.isEmpty()) {
            finish();
        } else if (explainReasonBeforeRequest && explainReasonCallback != null) {
            explainReasonCallback.onExplainReason(new ExplainScope(this), denied, true);
        } else {
            requestNow(denied);
        }
    }

    /**
     * 显示解释或去设置的弹窗，确定后继续，取消则结束并回调结果
     */
    public void showHandlePermissionDialog(boolean explain, RationaleDialog dialog) {
        dialog.show();
        dialog.getPositiveButton().setOnClickListener(v -> {
            dialog.dismiss();
            if (explain) {
                requestNow(dialog.getPermissionsToRequest());
            } else {
                invisibleFragment().forwardToSettings(this);
            }
        });
        if (dialog.getNegativeButton() != null) {
            dialog.getNegativeButton().setOnClickListener(v -> {
                dialog.dismiss();
                finish();
            });
        }
    }

    private void requestNow(List<String> toRequest) {
        invisibleFragment().requestNow(this, toRequest.toArray(new String[0]));
    }

    /**
     * 系统权限弹窗返回后调用：能再解释的先解释，被永久拒绝的引导去设置页
     */
    void onRequestResult() {
        List<String> denied = deniedList();
        List<String> rationale = new ArrayList<>();
        List<String> permanently = new ArrayList<>();
        for (String permission : denied) {
            if (activity.shouldShowRequestPermissionRationale(permission)) {
                rationale.add(permission);
            } else {
                permanently.add(permission);
            }
        }
        if (!rationale.isEmpty() && explainReasonCallback != null) {
            explainReasonCallback.onExplainReason(new ExplainScope(this), rationale, false);
        } else if (!permanently.isEmpty() && forwardToSettingsCallback != null) {
            forwardToSettingsCallback.onForwardToSettings(new ForwardScope(this), permanently);
        } else {
            finish();
        }
    }

    void finish() {
        List<String> denied = deniedList();
        List<String> granted = new ArrayList<>(permissions);
        granted.removeAll(denied);
        FragmentManager manager = fragmentManager();
        Fragment invisible = manager.findFragmentByTag(FRAGMENT_TAG);
        if (invisible != null) {
            manager.beginTransaction().remove(invisible).commitNowAllowingStateLoss();
        }
        if (requestCallback != null) {
            requestCallback.onResult(denied.isEmpty(), granted, denied);
        }
    }

    private List<String> deniedList() {
        List<String> denied = new ArrayList<>();
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                denied.add(permission);
            }
        }
        return denied;
    }

    private FragmentManager fragmentManager() {
        return fragment != null ? fragment.getChildFragmentManager() : activity.getSupportFragmentManager();
    }

    private InvisibleFragment invisibleFragment() {
        FragmentManager manager = fragmentManager();
        Fragment existing = manager.findFragmentByTag(FRAGMENT_TAG);
        if (existing instanceof InvisibleFragment) {
            return (InvisibleFragment) existing;
        }
        InvisibleFragment invisible = new InvisibleFragment();
        manager.beginTransaction().add(invisible, FRAGMENT_TAG).commitNowAllowingStateLoss();
        return invisible;
    }
}
