package com.pribenex.base.utils.permissionx;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import java.util.Arrays;
import java.util.List;

/**
 * 收集要申请的权限
 */
public class PermissionMediator {
    private final FragmentActivity activity;
    private final Fragment fragment;

    PermissionMediator(FragmentActivity activity, Fragment fragment) {
        this.activity = activity;
        this.fragment = fragment;
    }

    public PermissionBuilder permissions(String... permissions) {
        return permissions(Arrays.asList(permissions));
    }

    public PermissionBuilder permissions(List<String> permissions) {
        return new PermissionBuilder(activity, fragment, permissions);
    }
}
