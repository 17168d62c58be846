/*
 * Gives typed, non-null access to the four views of the me_activity_detail_message layout: an
 * EmptyLayout, a HeadTitleLayout, a RecyclerView and a SmartRefreshLayout. Callers get an instance
 * from inflate, which builds the view tree and its binding together, or from bind, which wraps a
 * tree that already exists. Each path reaches ViewDataBinding with the same layout id, and the
 * concrete subclass finds each view and passes it to the constructor. Overloads without a
 * component argument pass DataBindingUtil's default component.
 */
package com.pribenex.me.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.pribenex.base.widget.EmptyLayout;
import com.pribenex.base.widget.HeadTitleLayout;
import com.pribenex.me.R;

public abstract class MeActivityDetailMessageBinding extends ViewDataBinding {

    @NonNull
    public final EmptyLayout empty;

    @NonNull
    public final HeadTitleLayout headTitle;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final SmartRefreshLayout refresher;

    /**
     * The fields are final, so the views chosen here stay fixed for the life of the binding.
     */
    protected MeActivityDetailMessageBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                             EmptyLayout empty, HeadTitleLayout headTitle, RecyclerView recyclerView,
                                             SmartRefreshLayout refresher) {
        super(_bindingComponent, _root, _localFieldCount);
        this.empty = empty;
        this.headTitle = headTitle;
        this.recyclerView = recyclerView;
        this.refresher = refresher;
    }

    @NonNull
    public static MeActivityDetailMessageBinding inflate(@NonNull LayoutInflater inflater,
                                                         @Nullable ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is true, the inflated tree is added to root; when false, root only
        // supplies layout parameters and may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static MeActivityDetailMessageBinding inflate(@NonNull LayoutInflater inflater,
                                                         @Nullable ViewGroup root, boolean attachToRoot,
                                                         @Nullable Object component) {
        return ViewDataBinding.<MeActivityDetailMessageBinding>inflateInternal(inflater, R.layout.me_activity_detail_message, root, attachToRoot, component);
    }

    @NonNull
    public static MeActivityDetailMessageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static MeActivityDetailMessageBinding inflate(@NonNull LayoutInflater inflater,
                                                         @Nullable Object component) {
        // No parent is given, so the returned tree is detached and the caller must add getRoot()
        // to a hierarchy itself.
        return ViewDataBinding.<MeActivityDetailMessageBinding>inflateInternal(inflater, R.layout.me_activity_detail_message, null, false, component);
    }

    public static MeActivityDetailMessageBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static MeActivityDetailMessageBinding bind(@NonNull View view, @Nullable Object component) {
        // Expects view to be the root of an inflated me_activity_detail_message tree; the cast
        // narrows the general binding returned for that layout id.
        return (MeActivityDetailMessageBinding)bind(component, view, R.layout.me_activity_detail_message);
    }
}
