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
 * Holds typed views of me_level_more_popup, one field per view with an id.
 */
public abstract class MeLevelMorePopupBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.TextView levelRecord;

    @NonNull
    public final android.widget.TextView levelRule;

    /**
     * The implementation passes views in this parameter order (fields sorted by name).
     */
    protected MeLevelMorePopupBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView levelRecord
        , android.widget.TextView levelRule
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.levelRecord = levelRecord;
        this.levelRule = levelRule;
    }

    @NonNull
    public static MeLevelMorePopupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static MeLevelMorePopupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<MeLevelMorePopupBinding>inflateInternal(inflater, R.layout.me_level_more_popup, root, attachToRoot, component);
    }

    @NonNull
    public static MeLevelMorePopupBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static MeLevelMorePopupBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<MeLevelMorePopupBinding>inflateInternal(inflater, R.layout.me_level_more_popup, null, false, component);
    }

    public static MeLevelMorePopupBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static MeLevelMorePopupBinding bind(@NonNull View view, @Nullable Object component) {
        return (MeLevelMorePopupBinding)bind(component, view, R.layout.me_level_more_popup);
    }
}
