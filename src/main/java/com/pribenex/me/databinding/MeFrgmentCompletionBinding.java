/*
 * Declares typed handles for the completion question layout, plus the @Bindable exam view model.
 * The handles cover a title frame, the root constraint layout, the question text, the answer list,
 * a web view and two plain View handles. Static inflate methods build me_frgment_completion
 * through inflateInternal, using either DataBindingUtil's default component or one the caller
 * gives, and bind wraps a root that is already inflated. A concrete subclass passes the cast views
 * to the protected constructor and implements setViewMode, and getViewMode returns the value it
 * stores.
 */
package com.pribenex.me.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pribenex.base.widget.BsWebview;
import com.pribenex.me.R;
import com.pribenex.me.viewmodel.ExamViewModel;

public abstract class MeFrgmentCompletionBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout flTitle;
    @NonNull
    public final ConstraintLayout itemRootLayout;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final TextView tvQuestion;
    /**
     * Typed only as View, so callers get no widget-specific methods without a cast.
     */
    @NonNull
    public final View v;
    @NonNull
    public final View view;
    @NonNull
    public final BsWebview wb;
    @Bindable
    protected ExamViewModel mViewMode;

    protected MeFrgmentCompletionBinding(Object _bindingComponent, View _root, int _localFieldCount,
        FrameLayout flTitle, ConstraintLayout itemRootLayout, RecyclerView recyclerView,
        TextView tvQuestion, View v, View view, BsWebview wb) {
        super(_bindingComponent, _root, _localFieldCount);
        this.flTitle = flTitle;
        this.itemRootLayout = itemRootLayout;
        this.recyclerView = recyclerView;
        this.tvQuestion = tvQuestion;
        this.v = v;
        this.view = view;
        this.wb = wb;
    }

    public abstract void setViewMode(@Nullable ExamViewModel viewMode);

    @Nullable
    public ExamViewModel getViewMode() {
        return mViewMode;
    }

    @NonNull
    public static MeFrgmentCompletionBinding inflate(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
     */
    @NonNull
    @Deprecated
    public static MeFrgmentCompletionBinding inflate(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<MeFrgmentCompletionBinding>inflateInternal(inflater, R.layout.me_frgment_completion, root, attachToRoot, component);
    }

    @NonNull
    public static MeFrgmentCompletionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated use {@link #inflate(LayoutInflater)}
     */
    @NonNull
    @Deprecated
    public static MeFrgmentCompletionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Passes a null parent and false, which gives a detached tree whose root gets no layout
        // parameters from a container.
        return ViewDataBinding.<MeFrgmentCompletionBinding>inflateInternal(inflater, R.layout.me_frgment_completion, null, false, component);
    }

    @NonNull
    public static MeFrgmentCompletionBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated use {@link #bind(View)}
     */
    @Deprecated
    public static MeFrgmentCompletionBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only when view is the root of me_frgment_completion.
        return (MeFrgmentCompletionBinding)bind(component, view, R.layout.me_frgment_completion);
    }
}
