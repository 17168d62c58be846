package com.pribenex.me.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.pribenex.me.R;

/**
 * Typed access to the views with ids in R.layout.me_activity_list_exam.
 */
public abstract class MeActivityListExamBinding extends ViewDataBinding {

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final ImageView ivCatory;

    @NonNull
    public final RelativeLayout rlCatory;

    @NonNull
    public final RecyclerView tabRecyclerView;

    @NonNull
    public final TextView tvCountDown;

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

    @NonNull
    public final ViewPager2 viewpage;

    protected MeActivityListExamBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivBack, ImageView ivCatory, RelativeLayout rlCatory, RecyclerView tabRecyclerView, TextView tvCountDown, TextView tvNext, TextView tvNowNum, TextView tvNum, TextView tvPre, TextView tvTitle, TextView tvType, ViewPager2 viewpage) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBack = ivBack;
        this.ivCatory = ivCatory;
        this.rlCatory = rlCatory;
        this.tabRecyclerView = tabRecyclerView;
        this.tvCountDown = tvCountDown;
        this.tvNext = tvNext;
        this.tvNowNum = tvNowNum;
        this.tvNum = tvNum;
        this.tvPre = tvPre;
        this.tvTitle = tvTitle;
        this.tvType = tvType;
        this.viewpage = viewpage;
    }

    @NonNull
    public static MeActivityListExamBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static MeActivityListExamBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        return ViewDataBinding.<MeActivityListExamBinding>inflateInternal(inflater, R.layout.me_activity_list_exam, root, attachToRoot, component);
    }

    @NonNull
    public static MeActivityListExamBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static MeActivityListExamBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<MeActivityListExamBinding>inflateInternal(inflater, R.layout.me_activity_list_exam, null, false, component);
    }

    public static MeActivityListExamBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static MeActivityListExamBinding bind(@NonNull View view, @Nullable Object component) {
        return (MeActivityListExamBinding)bind(component, view, R.layout.me_activity_list_exam);
    }
}
