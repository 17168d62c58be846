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
 * Holds typed views of me_item_detail_subtitle, one field per view with an id.
 */
public abstract class MeItemDetailSubtitleBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.TextView tv;

    /**
     * The implementation passes views in this parameter order (fields sorted by name).
     */
    protected MeItemDetailSubtitleBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView tv
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tv = tv;
    }

    @NonNull
    public static MeItemDetailSubtitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static MeItemDetailSubtitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<MeItemDetailSubtitleBinding>inflateInternal(inflater, R.layout.me_item_detail_subtitle, root, attachToRoot, component);
    }

    @NonNull
    public static MeItemDetailSubtitleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static MeItemDetailSubtitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<MeItemDetailSubtitleBinding>inflateInternal(inflater, R.layout.me_item_detail_subtitle, null, false, component);
    }

    public static MeItemDetailSubtitleBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static MeItemDetailSubtitleBinding bind(@NonNull View view, @Nullable Object component) {
        return (MeItemDetailSubtitleBinding)bind(component, view, R.layout.me_item_detail_subtitle);
    }
}
