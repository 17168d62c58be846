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
 * Holds typed views of me_item_level_detail_item, one field per view with an id.
 */
public abstract class MeItemLevelDetailItemBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.TextView completed;

    @NonNull
    public final android.view.View divider;

    @NonNull
    public final android.widget.TextView goComplete;

    @NonNull
    public final android.widget.TextView title;

    /**
     * The implementation passes views in this parameter order (fields sorted by name).
     */
    protected MeItemLevelDetailItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView completed
        , android.view.View divider
        , android.widget.TextView goComplete
        , android.widget.TextView title
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.completed = completed;
        this.divider = divider;
        this.goComplete = goComplete;
        this.title = title;
    }

    @NonNull
    public static MeItemLevelDetailItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static MeItemLevelDetailItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<MeItemLevelDetailItemBinding>inflateInternal(inflater, R.layout.me_item_level_detail_item, root, attachToRoot, component);
    }

    @NonNull
    public static MeItemLevelDetailItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static MeItemLevelDetailItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<MeItemLevelDetailItemBinding>inflateInternal(inflater, R.layout.me_item_level_detail_item, null, false, component);
    }

    public static MeItemLevelDetailItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static MeItemLevelDetailItemBinding bind(@NonNull View view, @Nullable Object component) {
        return (MeItemLevelDetailItemBinding)bind(component, view, R.layout.me_item_level_detail_item);
    }
}
