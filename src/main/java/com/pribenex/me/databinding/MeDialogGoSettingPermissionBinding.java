package com.pribenex.me.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pribenex.me.R;

/**
 * Typed access to the views with ids in R.layout.me_dialog_go_setting_permission.
 */
public abstract class MeDialogGoSettingPermissionBinding extends ViewDataBinding {

    @NonNull
    public final TextView allow;

    @NonNull
    public final TextView disallow;

    @NonNull
    public final TextView title;

    protected MeDialogGoSettingPermissionBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView allow, TextView disallow, TextView title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.allow = allow;
        this.disallow = disallow;
        this.title = title;
    }

    @NonNull
    public static MeDialogGoSettingPermissionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static MeDialogGoSettingPermissionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        return ViewDataBinding.<MeDialogGoSettingPermissionBinding>inflateInternal(inflater, R.layout.me_dialog_go_setting_permission, root, attachToRoot, component);
    }

    @NonNull
    public static MeDialogGoSettingPermissionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static MeDialogGoSettingPermissionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<MeDialogGoSettingPermissionBinding>inflateInternal(inflater, R.layout.me_dialog_go_setting_permission, null, false, component);
    }

    public static MeDialogGoSettingPermissionBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static MeDialogGoSettingPermissionBinding bind(@NonNull View view, @Nullable Object component) {
        return (MeDialogGoSettingPermissionBinding)bind(component, view, R.layout.me_dialog_go_setting_permission);
    }
}
