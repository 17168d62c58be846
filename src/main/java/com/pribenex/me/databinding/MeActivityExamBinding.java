/*
 * Gives typed access to fourteen views of the me_activity_exam layout: a TabLayout named tab, a
 * ViewPager2 named vp, the header LinearLayout, the clTop ConstraintLayout, two image views, five
 * text views and three plain View fields. Callers create an instance through inflate, which builds
 * the tree and its binding together, or attach one to an existing tree through bind. Each overload
 * sends R.layout.me_activity_exam to ViewDataBinding, and the concrete subclass looks up every
 * view and passes it to the constructor. Overloads without a component argument fall back to
 * DataBindingUtil's default component.
 */
package com.pribenex.me.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.pribenex.me.R;

public abstract class MeActivityExamBinding extends ViewDataBinding {

    @NonNull
    public final ImageView back;

    @NonNull
    public final ConstraintLayout clTop;

    @NonNull
    public final LinearLayout header;

    @NonNull
    public final ImageView ivSearch;

    @NonNull
    public final TabLayout tab;

    @NonNull
    public final TextView tvAll;

    @NonNull
    public final TextView tvSource;

    @NonNull
    public final TextView tvState;

    @NonNull
    public final TextView tvTime;

    @NonNull
    public final TextView tvTitle;

    /**
     * view1, view2 and view3 are typed as plain View, so callers get only View methods on them
     * unless they cast.
     */
    @NonNull
    public final View view1;

    @NonNull
    public final View view2;

    @NonNull
    public final View view3;

    @NonNull
    public final ViewPager2 vp;

    /**
     * Arguments follow alphabetical field order, from back to vp; the subclass supplies them in
     * that order from its own slot numbering.
     */
    protected MeActivityExamBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView back,
                                    ConstraintLayout clTop, LinearLayout header, ImageView ivSearch, TabLayout tab,
                                    TextView tvAll, TextView tvSource, TextView tvState, TextView tvTime,
                                    TextView tvTitle, View view1, View view2, View view3, ViewPager2 vp) {
        super(_bindingComponent, _root, _localFieldCount);
        this.back = back;
        this.clTop = clTop;
        this.header = header;
        this.ivSearch = ivSearch;
        this.tab = tab;
        this.tvAll = tvAll;
        this.tvSource = tvSource;
        this.tvState = tvState;
        this.tvTime = tvTime;
        this.tvTitle = tvTitle;
        this.view1 = view1;
        this.view2 = view2;
        this.view3 = view3;
        this.vp = vp;
    }

    @NonNull
    public static MeActivityExamBinding inflate(@NonNull LayoutInflater inflater,
                                                @Nullable ViewGroup root, boolean attachToRoot) {
        // If attachToRoot is true the tree is added to root; if false, root only provides layout
        // parameters and may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static MeActivityExamBinding inflate(@NonNull LayoutInflater inflater,
                                                @Nullable ViewGroup root, boolean attachToRoot,
                                                @Nullable Object component) {
        return ViewDataBinding.<MeActivityExamBinding>inflateInternal(inflater, R.layout.me_activity_exam, root, attachToRoot, component);
    }

    @NonNull
    public static MeActivityExamBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static MeActivityExamBinding inflate(@NonNull LayoutInflater inflater,
                                                @Nullable Object component) {
        // Uses a null parent and attachToRoot false, so the tree is returned unattached.
        return ViewDataBinding.<MeActivityExamBinding>inflateInternal(inflater, R.layout.me_activity_exam, null, false, component);
    }

    public static MeActivityExamBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static MeActivityExamBinding bind(@NonNull View view, @Nullable Object component) {
        // Expects view to be the root of an inflated me_activity_exam tree; the binding built for
        // that layout id is cast to this type.
        return (MeActivityExamBinding)bind(component, view, R.layout.me_activity_exam);
    }
}
