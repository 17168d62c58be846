package com.pribenex.me.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pribenex.me.R;

/**
 * Typed access to the views with ids in R.layout.me_level_more_popup.
 */
public abstract class MeLevelMorePopupBinding extends ViewDataBinding {

    @NonNull
    public final View exit;

    @NonNull
    public final View more;

    @NonNull
    public final RecyclerView recycler;

    @NonNull
    public final TextView title;

    @NonNull
    public final View toolbar;

    protected MeLevelMorePopupBinding(Object _bindingComponent, View _root, int _localFieldCount, View exit, View more, RecyclerView recycler, TextView title, View toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.exit = exit;
        this.more = more;
        this.recycler = recycler;
        this.title = title;
        this.toolbar = toolbar;
    }

    @NonNull
    public static MeLevelMorePopupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static MeLevelMorePopupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        return ViewDataBinding.<MeLevelMorePopupBinding>inflateInternal(inflater, R.layout.me_level_more_popup, root, attachToRoot, component);
    }

    @NonNull
    public static MeLevelMorePopupBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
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
