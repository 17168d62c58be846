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
 * Typed access to the views with ids in R.layout.me_item_single_item.
 */
public abstract class MeItemSingleItemBinding extends ViewDataBinding {

    @NonNull
    public final View lockIcon;

    @NonNull
    public final View medal;

    @NonNull
    public final TextView name;

    protected MeItemSingleItemBinding(Object _bindingComponent, View _root, int _localFieldCount, View lockIcon, View medal, TextView name) {
        super(_bindingComponent, _root, _localFieldCount);
        this.lockIcon = lockIcon;
        this.medal = medal;
        this.name = name;
    }

    @NonNull
    public static MeItemSingleItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static MeItemSingleItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        return ViewDataBinding.<MeItemSingleItemBinding>inflateInternal(inflater, R.layout.me_item_single_item, root, attachToRoot, component);
    }

    @NonNull
    public static MeItemSingleItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static MeItemSingleItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<MeItemSingleItemBinding>inflateInternal(inflater, R.layout.me_item_single_item, null, false, component);
    }

    public static MeItemSingleItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static MeItemSingleItemBinding bind(@NonNull View view, @Nullable Object component) {
        return (MeItemSingleItemBinding)bind(component, view, R.layout.me_item_single_item);
    }
}
