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
 * Holds typed views of me_item_level_footer_tips, one field per view with an id.
 */
public abstract class MeItemLevelFooterTipsBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.TextView tv;

    /**
     * The implementation passes views in this parameter order (fields sorted by name).
     */
    protected MeItemLevelFooterTipsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView tv
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tv = tv;
    }

    @NonNull
    public static MeItemLevelFooterTipsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static MeItemLevelFooterTipsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<MeItemLevelFooterTipsBinding>inflateInternal(inflater, R.layout.me_item_level_footer_tips, root, attachToRoot, component);
    }

    @NonNull
    public static MeItemLevelFooterTipsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static MeItemLevelFooterTipsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<MeItemLevelFooterTipsBinding>inflateInternal(inflater, R.layout.me_item_level_footer_tips, null, false, component);
    }

    public static MeItemLevelFooterTipsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static MeItemLevelFooterTipsBinding bind(@NonNull View view, @Nullable Object component) {
        return (MeItemLevelFooterTipsBinding)bind(component, view, R.layout.me_item_level_footer_tips);
    }
}
