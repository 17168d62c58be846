/*
 * Gives typed access to thirteen views of the me_activity_error_exam layout: text views, image
 * views, a ViewPager2 named viewpage, a plain View named view1 and the containers clTop,
 * headTitleLayout and llB. An instance comes from inflate, which builds the tree and binding in
 * one step, or from bind, which wraps a tree that is already inflated. Every overload passes
 * R.layout.me_activity_error_exam to ViewDataBinding, and the concrete subclass resolves each view
 * from the tree before calling the constructor. Overloads that take no component use
 * DataBindingUtil's default component.
 */
package com.pribenex.me.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.pribenex.me.R;

public abstract class MeActivityErrorExamBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout clTop;

    @NonNull
    public final RelativeLayout headTitleLayout;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final ImageView ivCatory;

    @NonNull
    public final LinearLayout llB;

    @NonNull
    public final TextView tvNext;

    @NonNull
    public final TextView tvNowNum;

    @NonNull
    public final TextView tvNum;

    @NonNull
    public final TextView tvPre;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final TextView tvType;

    /**
     * Declared as a plain View, so only View methods are available on it without a cast.
     */
    @NonNull
    public final View view1;

    @NonNull
    public final ViewPager2 viewpage;

    /**
     * Parameters come in alphabetical field order, not the slot order that the subclass uses, so
     * each argument is paired with its field by position alone.
     */
    protected MeActivityErrorExamBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                         ConstraintLayout clTop, RelativeLayout headTitleLayout, ImageView ivBack,
                                         ImageView ivCatory, LinearLayout llB, TextView tvNext, TextView tvNowNum,
                                         TextView tvNum, TextView tvPre, TextView tvTitle, TextView tvType, View view1,
                                         ViewPager2 viewpage) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clTop = clTop;
        this.headTitleLayout = headTitleLayout;
        this.ivBack = ivBack;
        this.ivCatory = ivCatory;
        this.llB = llB;
        this.tvNext = tvNext;
        this.tvNowNum = tvNowNum;
        this.tvNum = tvNum;
        this.tvPre = tvPre;
        this.tvTitle = tvTitle;
        this.tvType = tvType;
        this.view1 = view1;
        this.viewpage = viewpage;
    }

    @NonNull
    public static MeActivityErrorExamBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true, the inflated tree becomes a child of root; with false, root,
        // which may be null, only supplies layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static MeActivityErrorExamBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable ViewGroup root, boolean attachToRoot,
                                                     @Nullable Object component) {
        return ViewDataBinding.<MeActivityErrorExamBinding>inflateInternal(inflater, R.layout.me_activity_error_exam, root, attachToRoot, component);
    }

    @NonNull
    public static MeActivityErrorExamBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static MeActivityErrorExamBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable Object component) {
        // Inflates with no parent, so the caller must attach getRoot() to a view hierarchy.
        return ViewDataBinding.<MeActivityErrorExamBinding>inflateInternal(inflater, R.layout.me_activity_error_exam, null, false, component);
    }

    public static MeActivityErrorExamBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static MeActivityErrorExamBinding bind(@NonNull View view, @Nullable Object component) {
        // The view passed in must be the root of an inflated me_activity_error_exam tree; the
        // result of the lookup by layout id is cast to this type.
        return (MeActivityErrorExamBinding)bind(component, view, R.layout.me_activity_error_exam);
    }
}
