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
 * Typed access to the views with ids in R.layout.me_item_my_medal_items.
 */
public abstract class MeItemMyMedalItemsBinding extends ViewDataBinding {

    protected MeItemMyMedalItemsBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static MeItemMyMedalItemsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static MeItemMyMedalItemsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        return ViewDataBinding.<MeItemMyMedalItemsBinding>inflateInternal(inflater, R.layout.me_item_my_medal_items, root, attachToRoot, component);
    }

    @NonNull
    public static MeItemMyMedalItemsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static MeItemMyMedalItemsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<MeItemMyMedalItemsBinding>inflateInternal(inflater, R.layout.me_item_my_medal_items, null, false, component);
    }

    public static MeItemMyMedalItemsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static MeItemMyMedalItemsBinding bind(@NonNull View view, @Nullable Object component) {
        return (MeItemMyMedalItemsBinding)bind(component, view, R.layout.me_item_my_medal_items);
    }
}
