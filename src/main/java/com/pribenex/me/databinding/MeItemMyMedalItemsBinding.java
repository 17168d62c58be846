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
 * Holds typed views of me_item_my_medal_items, one field per view with an id.
 */
public abstract class MeItemMyMedalItemsBinding extends ViewDataBinding {

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView itemsContainer;

    @NonNull
    public final android.widget.TextView title;

    /**
     * The implementation passes views in this parameter order (fields sorted by name).
     */
    protected MeItemMyMedalItemsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.recyclerview.widget.RecyclerView itemsContainer
        , android.widget.TextView title
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.itemsContainer = itemsContainer;
        this.title = title;
    }

    @NonNull
    public static MeItemMyMedalItemsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static MeItemMyMedalItemsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<MeItemMyMedalItemsBinding>inflateInternal(inflater, R.layout.me_item_my_medal_items, root, attachToRoot, component);
    }

    @NonNull
    public static MeItemMyMedalItemsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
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
