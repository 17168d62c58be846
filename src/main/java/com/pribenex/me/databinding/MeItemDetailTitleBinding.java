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
 * Holds typed views of me_item_detail_title, one field per view with an id.
 */
public abstract class MeItemDetailTitleBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.TextView leading;

    @NonNull
    public final android.widget.TextView trail;

    /**
     * The implementation passes views in this parameter order (fields sorted by name).
     */
    protected MeItemDetailTitleBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView leading
        , android.widget.TextView trail
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.leading = leading;
        this.trail = trail;
    }

    @NonNull
    public static MeItemDetailTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static MeItemDetailTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<MeItemDetailTitleBinding>inflateInternal(inflater, R.layout.me_item_detail_title, root, attachToRoot, component);
    }

    @NonNull
    public static MeItemDetailTitleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static MeItemDetailTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<MeItemDetailTitleBinding>inflateInternal(inflater, R.layout.me_item_detail_title, null, false, component);
    }

    public static MeItemDetailTitleBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static MeItemDetailTitleBinding bind(@NonNull View view, @Nullable Object component) {
        return (MeItemDetailTitleBinding)bind(component, view, R.layout.me_item_detail_title);
    }
}
