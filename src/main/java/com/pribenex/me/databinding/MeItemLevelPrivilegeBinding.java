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
 * Typed holder for R.layout.me_item_level_privilege. Its single id'd view is title, a TextView.
 */
public abstract class MeItemLevelPrivilegeBinding extends ViewDataBinding {

    @NonNull
    public final TextView title;

    /**
     * MeItemLevelPrivilegeBindingImpl passes 0 observed fields and slot 1 as title.
     */
    protected MeItemLevelPrivilegeBinding(Object _bindingComponent, View _root,
            int _localFieldCount, TextView title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.title = title;
    }

    @NonNull
    public static MeItemLevelPrivilegeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent. With attachToRoot false, root only supplies
        // layout params.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static MeItemLevelPrivilegeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<MeItemLevelPrivilegeBinding>inflateInternal(inflater, R.layout.me_item_level_privilege, root, attachToRoot, component);
    }

    @NonNull
    public static MeItemLevelPrivilegeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static MeItemLevelPrivilegeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // No parent is given, so the caller attaches the view and supplies its layout params.
        return ViewDataBinding.<MeItemLevelPrivilegeBinding>inflateInternal(inflater, R.layout.me_item_level_privilege, null, false, component);
    }

    /**
     * The view must be the root of me_item_level_privilege.
     */
    public static MeItemLevelPrivilegeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static MeItemLevelPrivilegeBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The binding is looked up by layout id. The cast holds only for views inflated from
        // me_item_level_privilege.
        return (MeItemLevelPrivilegeBinding)bind(component, view, R.layout.me_item_level_privilege);
    }
}
