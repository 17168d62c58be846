/*
 * Wraps the me_item_level_privilege layout, whose single id-bearing view is the TextView title.
 * Its static factories either inflate the layout or bind a view already inflated from it. Each
 * factory forwards to inflateInternal or bind with R.layout.me_item_level_privilege, which returns
 * a concrete subclass such as MeItemLevelPrivilegeBindingImpl.
 */
package com.pribenex.me.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pribenex.me.R;

/**
 * Holds typed views of me_item_level_privilege, one field per view with an id.
 */
public abstract class MeItemLevelPrivilegeBinding extends ViewDataBinding {

    /**
     * Assigned once in the constructor. Callers set the row text through it directly, since the
     * binding has no variables.
     */
    @NonNull
    public final android.widget.TextView title;

    /**
     * The implementation passes views in this parameter order (fields sorted by name).
     */
    protected MeItemLevelPrivilegeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView title
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.title = title;
    }

    /**
     * Uses the default binding component. root may be null, and the new tree is added to root only
     * when attachToRoot is true and root is non-null.
     */
    @NonNull
    public static MeItemLevelPrivilegeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static MeItemLevelPrivilegeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The component is forwarded unchanged. inflateInternal inflates the layout and returns
        // the binding built for its root.
        return ViewDataBinding.<MeItemLevelPrivilegeBinding>inflateInternal(inflater, R.layout.me_item_level_privilege, root, attachToRoot, component);
    }

    @NonNull
    public static MeItemLevelPrivilegeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static MeItemLevelPrivilegeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // The parent is null and nothing is attached, so the root's layout params from the XML are
        // not applied and the caller must add getRoot() to a container.
        return ViewDataBinding.<MeItemLevelPrivilegeBinding>inflateInternal(inflater, R.layout.me_item_level_privilege, null, false, component);
    }

    /**
     * Wraps an existing view, which should be the root of this layout, rather than inflating a new
     * one.
     */
    public static MeItemLevelPrivilegeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static MeItemLevelPrivilegeBinding bind(@NonNull View view, @Nullable Object component) {
        // Narrows the base class result to this type.
        return (MeItemLevelPrivilegeBinding)bind(component, view, R.layout.me_item_level_privilege);
    }
}
