package com.pribenex.me.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pribenex.me.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Typed access to the views with ids in R.layout.me_fragment_all_or_personal_rank.
 */
public abstract class MeFragmentAllOrPersonalRankBinding extends ViewDataBinding {

    @NonNull
    public final FrameLayout bottom;

    @NonNull
    public final TextView completedTitle;

    @NonNull
    public final TextView completedValue;

    @NonNull
    public final LinearLayout headTitle;

    @NonNull
    public final TextView learningTitle;

    @NonNull
    public final TextView learningValue;

    @NonNull
    public final TextView learntTitle;

    @NonNull
    public final TextView learntValue;

    @NonNull
    public final MeItemRankBinding myRankInfo;

    @NonNull
    public final LinearLayout overview;

    @NonNull
    public final RecyclerView recycler;

    @NonNull
    public final SmartRefreshLayout refresher;

    @NonNull
    public final TextView totalAmount;

    protected MeFragmentAllOrPersonalRankBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout bottom, TextView completedTitle, TextView completedValue, LinearLayout headTitle, TextView learningTitle, TextView learningValue, TextView learntTitle, TextView learntValue, MeItemRankBinding myRankInfo, LinearLayout overview, RecyclerView recycler, SmartRefreshLayout refresher, TextView totalAmount) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bottom = bottom;
        this.completedTitle = completedTitle;
        this.completedValue = completedValue;
        this.headTitle = headTitle;
        this.learningTitle = learningTitle;
        this.learningValue = learningValue;
        this.learntTitle = learntTitle;
        this.learntValue = learntValue;
        this.myRankInfo = myRankInfo;
        this.overview = overview;
        this.recycler = recycler;
        this.refresher = refresher;
        this.totalAmount = totalAmount;
    }

    @NonNull
    public static MeFragmentAllOrPersonalRankBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static MeFragmentAllOrPersonalRankBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        return ViewDataBinding.<MeFragmentAllOrPersonalRankBinding>inflateInternal(inflater, R.layout.me_fragment_all_or_personal_rank, root, attachToRoot, component);
    }

    @NonNull
    public static MeFragmentAllOrPersonalRankBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static MeFragmentAllOrPersonalRankBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<MeFragmentAllOrPersonalRankBinding>inflateInternal(inflater, R.layout.me_fragment_all_or_personal_rank, null, false, component);
    }

    public static MeFragmentAllOrPersonalRankBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static MeFragmentAllOrPersonalRankBinding bind(@NonNull View view, @Nullable Object component) {
        return (MeFragmentAllOrPersonalRankBinding)bind(component, view, R.layout.me_fragment_all_or_personal_rank);
    }
}
