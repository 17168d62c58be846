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
 * Holds typed views of me_item_level_empty_list, one field per view with an id.
 */
public abstract class MeItemLevelEmptyListBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.ImageView iv;

    /**
     * The implementation passes views in this parameter order (fields sorted by name).
     */
    protected MeItemLevelEmptyListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView iv
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iv = iv;
    }

    @NonNull
    public static MeItemLevelEmptyListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static MeItemLevelEmptyListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<MeItemLevelEmptyListBinding>inflateInternal(inflater, R.layout.me_item_level_empty_list, root, attachToRoot, component);
    }

    @NonNull
    public static MeItemLevelEmptyListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static MeItemLevelEmptyListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<MeItemLevelEmptyListBinding>inflateInternal(inflater, R.layout.me_item_level_empty_list, null, false, component);
    }

    public static MeItemLevelEmptyListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static MeItemLevelEmptyListBinding bind(@NonNull View view, @Nullable Object component) {
        return (MeItemLevelEmptyListBinding)bind(component, view, R.layout.me_item_level_empty_list);
    }
}
