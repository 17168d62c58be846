/*
 * Declares the base binding for the play state button layout. It holds the play/pause view and the
 * loading progress bar as final fields, which the subclass constructor sets once. The static
 * inflate overloads inflate widget_play_state_button and return a binding for it, while bind wraps
 * a view that is already inflated. Each overload without a component argument forwards to its
 * deprecated counterpart, passing DataBindingUtil's default component.
 */
package com.pribenex.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pribenex.base.R;

public abstract class WidgetPlayStateButtonBinding extends ViewDataBinding {

    @NonNull
    public final com.pribenex.base.player.widget.PlayPauseView ivPlay;
    @NonNull
    public final ProgressBar pbLoading;

    protected WidgetPlayStateButtonBinding(Object _bindingComponent
            , View _root
            , int _localFieldCount
            , com.pribenex.base.player.widget.PlayPauseView ivPlay
            , ProgressBar pbLoading
            ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivPlay = ivPlay;
        this.pbLoading = pbLoading;
    }

    @NonNull
    public static WidgetPlayStateButtonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Follows LayoutInflater rules: the layout is added to root only when attachToRoot is true
        // and root is non-null.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static WidgetPlayStateButtonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return ((WidgetPlayStateButtonBinding)androidx.databinding.ViewDataBinding.<WidgetPlayStateButtonBinding>inflateInternal(inflater, R.layout.widget_play_state_button, root, attachToRoot, bindingComponent));
    }
    @NonNull
    public static WidgetPlayStateButtonBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static WidgetPlayStateButtonBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and without attaching, so no parent supplies layout params to
        // the returned root view.
        return ((WidgetPlayStateButtonBinding)androidx.databinding.ViewDataBinding.<WidgetPlayStateButtonBinding>inflateInternal(inflater, R.layout.widget_play_state_button, null, false, bindingComponent));
    }
    @NonNull
    public static WidgetPlayStateButtonBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static WidgetPlayStateButtonBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The view is expected to be the root of an inflated widget_play_state_button layout, and
        // the result is cast to this type.
        return (WidgetPlayStateButtonBinding)bind(bindingComponent, view, R.layout.widget_play_state_button);
    }
}
