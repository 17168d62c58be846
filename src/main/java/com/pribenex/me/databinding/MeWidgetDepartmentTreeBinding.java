package com.pribenex.me.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pribenex.me.R;

/**
 * Typed access to the views with ids in R.layout.me_widget_department_tree.
 */
public abstract class MeWidgetDepartmentTreeBinding extends ViewDataBinding {

    @NonNull
    public final ImageView checkIndicator;

    @NonNull
    public final LinearLayout container;

    @NonNull
    public final ImageView directoryIcon;

    @NonNull
    public final ImageView indicator;

    @NonNull
    public final View placeholder;

    @NonNull
    public final TextView title;

    protected MeWidgetDepartmentTreeBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView checkIndicator, LinearLayout container, ImageView directoryIcon, ImageView indicator, View placeholder, TextView title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.checkIndicator = checkIndicator;
        this.container = container;
        this.directoryIcon = directoryIcon;
        this.indicator = indicator;
        this.placeholder = placeholder;
        this.title = title;
    }

    @NonNull
    public static MeWidgetDepartmentTreeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static MeWidgetDepartmentTreeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        return ViewDataBinding.<MeWidgetDepartmentTreeBinding>inflateInternal(inflater, R.layout.me_widget_department_tree, root, attachToRoot, component);
    }

    @NonNull
    public static MeWidgetDepartmentTreeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static MeWidgetDepartmentTreeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<MeWidgetDepartmentTreeBinding>inflateInternal(inflater, R.layout.me_widget_department_tree, null, false, component);
    }

    public static MeWidgetDepartmentTreeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static MeWidgetDepartmentTreeBinding bind(@NonNull View view, @Nullable Object component) {
        return (MeWidgetDepartmentTreeBinding)bind(component, view, R.layout.me_widget_department_tree);
    }
}
