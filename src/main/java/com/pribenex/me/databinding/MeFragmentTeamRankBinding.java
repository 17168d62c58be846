/*
 * Declares typed handles to every view with an id in the team ranking layout. These cover the
 * department header with its switch button, the overview counters, the ranked list inside its
 * refresh layout, and a department chooser panel that holds a tree view with cancel and confirm
 * actions. The static inflate and bind methods create the binding for me_fragment_team_rank, using
 * either DataBindingUtil's default component or one the caller gives. The protected constructor
 * receives views a concrete subclass has already cast. The layout declares no variables, so this
 * class exposes views only.
 */
package com.pribenex.me.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.pribenex.me.R;
import com.pribenex.me.rank.single.treeview.DepartmentTreeView;

public abstract class MeFragmentTeamRankBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatTextView btnSwitch;
    @NonNull
    public final TextView completedTitle;
    @NonNull
    public final TextView completedValue;
    @NonNull
    public final TextView departmentCancel;
    @NonNull
    public final FrameLayout departmentChooser;
    @NonNull
    public final TextView departmentConfirm;
    @NonNull
    public final TextView departmentName;
    @NonNull
    public final TextView departmentPrefix;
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
    public final LinearLayout overview;
    @NonNull
    public final RecyclerView recycler;
    @NonNull
    public final SmartRefreshLayout refresher;
    @NonNull
    public final TextView totalAmount;
    @NonNull
    public final DepartmentTreeView treeView;
    @NonNull
    public final LinearLayout treeViewBoard;

    /**
     * Arguments arrive in the same order as the fields, which are sorted by field name rather than
     * by position in the layout. A subclass must pass each view in exactly this order, because
     * swapping two TextView arguments would still compile but bind the wrong view.
     */
    protected MeFragmentTeamRankBinding(Object _bindingComponent, View _root, int _localFieldCount,
        AppCompatTextView btnSwitch, TextView completedTitle, TextView completedValue,
        TextView departmentCancel, FrameLayout departmentChooser, TextView departmentConfirm,
        TextView departmentName, TextView departmentPrefix, LinearLayout headTitle,
        TextView learningTitle, TextView learningValue, TextView learntTitle, TextView learntValue,
        LinearLayout overview, RecyclerView recycler, SmartRefreshLayout refresher,
        TextView totalAmount, DepartmentTreeView treeView, LinearLayout treeViewBoard) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnSwitch = btnSwitch;
        this.completedTitle = completedTitle;
        this.completedValue = completedValue;
        this.departmentCancel = departmentCancel;
        this.departmentChooser = departmentChooser;
        this.departmentConfirm = departmentConfirm;
        this.departmentName = departmentName;
        this.departmentPrefix = departmentPrefix;
        this.headTitle = headTitle;
        this.learningTitle = learningTitle;
        this.learningValue = learningValue;
        this.learntTitle = learntTitle;
        this.learntValue = learntValue;
        this.overview = overview;
        this.recycler = recycler;
        this.refresher = refresher;
        this.totalAmount = totalAmount;
        this.treeView = treeView;
        this.treeViewBoard = treeViewBoard;
    }

    @NonNull
    public static MeFragmentTeamRankBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component, so the caller does not have to supply one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
     */
    @NonNull
    @Deprecated
    public static MeFragmentTeamRankBinding inflate(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true, the inflated tree is added to root; when it is false, root
        // only supplies layout parameters for the returned root view.
        return ViewDataBinding.<MeFragmentTeamRankBinding>inflateInternal(inflater, R.layout.me_fragment_team_rank, root, attachToRoot, component);
    }

    @NonNull
    public static MeFragmentTeamRankBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated use {@link #inflate(LayoutInflater)}
     */
    @NonNull
    @Deprecated
    public static MeFragmentTeamRankBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // A null parent and false give a standalone tree, which the caller must attach itself.
        return ViewDataBinding.<MeFragmentTeamRankBinding>inflateInternal(inflater, R.layout.me_fragment_team_rank, null, false, component);
    }

    @NonNull
    public static MeFragmentTeamRankBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated use {@link #bind(View)}
     */
    @Deprecated
    public static MeFragmentTeamRankBinding bind(@NonNull View view, @Nullable Object component) {
        // view must be the root of me_fragment_team_rank, because the cast assumes bind produced a
        // binding for that layout id.
        return (MeFragmentTeamRankBinding)bind(component, view, R.layout.me_fragment_team_rank);
    }
}
