package com.pribenex.base.utils.permissionx;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

/**
 * 权限申请入口：PermissionX.init(this).permissions(..).request(..)
 */
public class PermissionX {

    public static PermissionMediator init(@NonNull FragmentActivity activity) {
        return new PermissionMediator(activity, null);
    }

    public static PermissionMediator init(@NonNull Fragment fragment) {
        return new PermissionMediator(fragment.requireActivity(), fragment);
    }
}
