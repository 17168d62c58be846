package com.pribenex.me.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pribenex.base.widget.HeadTitleLayout;
import com.pribenex.me.R;

/**
 * Typed access to the views with ids in R.layout.me_activity_accountsave.
 */
public abstract class MeActivityAccountsaveBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout clAccount;

    @NonNull
    public final ConstraintLayout clTeam;

    @NonNull
    public final HeadTitleLayout headTitle;

    @NonNull
    public final TextView tvPassword;

    @NonNull
    public final TextView tvPhone;

    protected MeActivityAccountsaveBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout clAccount, ConstraintLayout clTeam, HeadTitleLayout headTitle, TextView tvPassword, TextView tvPhone) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clAccount = clAccount;
        this.clTeam = clTeam;
        this.headTitle = headTitle;
        this.tvPassword = tvPassword;
        this.tvPhone = tvPhone;
    }

    @NonNull
    public static MeActivityAccountsaveBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static MeActivityAccountsaveBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        return ViewDataBinding.<MeActivityAccountsaveBinding>inflateInternal(inflater, R.layout.me_activity_accountsave, root, attachToRoot, component);
    }

    @NonNull
    public static MeActivityAccountsaveBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static MeActivityAccountsaveBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<MeActivityAccountsaveBinding>inflateInternal(inflater, R.layout.me_activity_accountsave, null, false, component);
    }

    public static MeActivityAccountsaveBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static MeActivityAccountsaveBinding bind(@NonNull View view, @Nullable Object component) {
        return (MeActivityAccountsaveBinding)bind(component, view, R.layout.me_activity_accountsave);
    }
}
