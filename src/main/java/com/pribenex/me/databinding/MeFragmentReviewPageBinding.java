/*
 * Declares the typed view handles and the exam view-model slot for the review page layout, and
 * offers the static entry points that create a binding for it. Each inflate overload ends in
 * inflateInternal with R.layout.me_fragment_review_page, either under a parent or detached, and
 * bind wraps a view that is already inflated. The overloads that take no component pass
 * DataBindingUtil's default component. A concrete subclass fills the final view fields through the
 * constructor and implements setViewMode.
 */
package com.pribenex.me.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.pribenex.base.widget.EmptyLayout;
import com.pribenex.me.R;
import com.pribenex.me.viewmodel.ExamViewModel;

public abstract class MeFragmentReviewPageBinding extends ViewDataBinding {
    @NonNull
    public final EmptyLayout empty;
    @NonNull
    public final LinearLayout llRoot;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final SmartRefreshLayout swip;
    /**
     * Subclasses assign this through setViewMode, and getViewMode returns null until one is
     * assigned.
     */
    @Bindable
    protected ExamViewModel mViewMode;

    /**
     * Each view argument is stored once in a final field, so the handles stay fixed for the life
     * of the binding; _localFieldCount sizes the base class's slots for observed fields.
     */
    protected MeFragmentReviewPageBinding(Object _bindingComponent, View _root, int _localFieldCount,
        EmptyLayout empty, LinearLayout llRoot, RecyclerView recyclerView,
        SmartRefreshLayout swip) {
        super(_bindingComponent, _root, _localFieldCount);
        this.empty = empty;
        this.llRoot = llRoot;
        this.recyclerView = recyclerView;
        this.swip = swip;
    }

    public abstract void setViewMode(@Nullable ExamViewModel viewMode);

    @Nullable
    public ExamViewModel getViewMode() {
        return mViewMode;
    }

    @NonNull
    public static MeFragmentReviewPageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
     */
    @NonNull
    @Deprecated
    public static MeFragmentReviewPageBinding inflate(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is false, the parent only supplies layout parameters; when it is true,
        // the inflated tree is added to root.
        return ViewDataBinding.<MeFragmentReviewPageBinding>inflateInternal(inflater, R.layout.me_fragment_review_page, root, attachToRoot, component);
    }

    @NonNull
    public static MeFragmentReviewPageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated use {@link #inflate(LayoutInflater)}
     */
    @NonNull
    @Deprecated
    public static MeFragmentReviewPageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // With no parent, the root view is inflated without layout parameters from a container and
        // is not attached to anything.
        return ViewDataBinding.<MeFragmentReviewPageBinding>inflateInternal(inflater, R.layout.me_fragment_review_page, null, false, component);
    }

    @NonNull
    public static MeFragmentReviewPageBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated use {@link #bind(View)}
     */
    @Deprecated
    public static MeFragmentReviewPageBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The cast holds only when view is the root of me_fragment_review_page, because this
        // layout id selects which binding is built.
        return (MeFragmentReviewPageBinding)bind(component, view, R.layout.me_fragment_review_page);
    }
}
