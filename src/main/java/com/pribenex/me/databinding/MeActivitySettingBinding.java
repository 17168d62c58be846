package com.pribenex.me.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pribenex.base.widget.HeadTitleLayout;
import com.pribenex.me.R;
import com.pribenex.me.viewmodel.MeViewModel;

/**
 * Typed access to the views with ids in R.layout.me_activity_setting.
 */
public abstract class MeActivitySettingBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout clAbout;

    @NonNull
    public final ConstraintLayout clAccount;

    @NonNull
    public final ConstraintLayout clTeam;

    @NonNull
    public final ConstraintLayout clYs;

    @NonNull
    public final HeadTitleLayout headTitle;

    @NonNull
    public final ImageView narrow;

    @NonNull
    public final ImageView nn;

    @NonNull
    public final TextView tt;

    @NonNull
    public final TextView tvLogout;

    @NonNull
    public final TextView tva;

    @Bindable
    protected MeViewModel mViewMode;

    protected MeActivitySettingBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout clAbout, ConstraintLayout clAccount, ConstraintLayout clTeam, ConstraintLayout clYs, HeadTitleLayout headTitle, ImageView narrow, ImageView nn, TextView tt, TextView tvLogout, TextView tva) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clAbout = clAbout;
        this.clAccount = clAccount;
        this.clTeam = clTeam;
        this.clYs = clYs;
        this.headTitle = headTitle;
        this.narrow = narrow;
        this.nn = nn;
        this.tt = tt;
        this.tvLogout = tvLogout;
        this.tva = tva;
    }

    public abstract void setViewMode(@Nullable MeViewModel viewMode);

    @Nullable
    public MeViewModel getViewMode() {
        return mViewMode;
    }

    @NonNull
    public static MeActivitySettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static MeActivitySettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        return ViewDataBinding.<MeActivitySettingBinding>inflateInternal(inflater, R.layout.me_activity_setting, root, attachToRoot, component);
    }

    @NonNull
    public static MeActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static MeActivitySettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<MeActivitySettingBinding>inflateInternal(inflater, R.layout.me_activity_setting, null, false, component);
    }

    public static MeActivitySettingBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static MeActivitySettingBinding bind(@NonNull View view, @Nullable Object component) {
        return (MeActivitySettingBinding)bind(component, view, R.layout.me_activity_setting);
    }
}
