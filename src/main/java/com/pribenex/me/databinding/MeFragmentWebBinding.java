/*
 * Declares the typed handles for the web page layout, which are an empty-state view, a progress
 * bar and a web view, plus the static methods that inflate or bind me_fragment_web into a binding.
 * The one-argument and three-argument inflate methods and bind(View) forward to their deprecated
 * counterparts with DataBindingUtil's default component. Those counterparts then call
 * inflateInternal or bind with the layout id. A subclass supplies the cast views through the
 * protected constructor.
 */
package com.pribenex.me.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pribenex.base.widget.BsWebview;
import com.pribenex.base.widget.EmptyLayout;
import com.pribenex.me.R;

public abstract class MeFragmentWebBinding extends ViewDataBinding {
    @NonNull
    public final EmptyLayout emptyLayout;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final BsWebview webView;

    /**
     * Stores each view once, and because the fields are final, the same view objects are used for
     * the whole life of the binding.
     */
    protected MeFragmentWebBinding(Object _bindingComponent, View _root, int _localFieldCount,
        EmptyLayout emptyLayout, ProgressBar progressBar, BsWebview webView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.emptyLayout = emptyLayout;
        this.progressBar = progressBar;
        this.webView = webView;
    }

    @NonNull
    public static MeFragmentWebBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
     */
    @NonNull
    @Deprecated
    public static MeFragmentWebBinding inflate(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<MeFragmentWebBinding>inflateInternal(inflater, R.layout.me_fragment_web, root, attachToRoot, component);
    }

    @NonNull
    public static MeFragmentWebBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated use {@link #inflate(LayoutInflater)}
     */
    @NonNull
    @Deprecated
    public static MeFragmentWebBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates with no parent and without attaching, so the returned root has no layout
        // parameters taken from a container.
        return ViewDataBinding.<MeFragmentWebBinding>inflateInternal(inflater, R.layout.me_fragment_web, null, false, component);
    }

    @NonNull
    public static MeFragmentWebBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated use {@link #bind(View)}
     */
    @Deprecated
    public static MeFragmentWebBinding bind(@NonNull View view, @Nullable Object component) {
        // Expects view to be the root of me_fragment_web, because the cast assumes a binding for
        // that layout.
        return (MeFragmentWebBinding)bind(component, view, R.layout.me_fragment_web);
    }
}
