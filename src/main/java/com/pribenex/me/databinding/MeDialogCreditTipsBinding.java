package com.pribenex.me.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pribenex.me.R;

/**
 * Typed access to the views with ids in R.layout.me_dialog_credit_tips.
 */
public abstract class MeDialogCreditTipsBinding extends ViewDataBinding {

    protected MeDialogCreditTipsBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static MeDialogCreditTipsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static MeDialogCreditTipsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        return ViewDataBinding.<MeDialogCreditTipsBinding>inflateInternal(inflater, R.layout.me_dialog_credit_tips, root, attachToRoot, component);
    }

    @NonNull
    public static MeDialogCreditTipsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static MeDialogCreditTipsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<MeDialogCreditTipsBinding>inflateInternal(inflater, R.layout.me_dialog_credit_tips, null, false, component);
    }

    public static MeDialogCreditTipsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static MeDialogCreditTipsBinding bind(@NonNull View view, @Nullable Object component) {
        return (MeDialogCreditTipsBinding)bind(component, view, R.layout.me_dialog_credit_tips);
    }
}
