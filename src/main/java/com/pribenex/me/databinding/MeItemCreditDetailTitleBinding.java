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
 * Holds typed views of me_item_credit_detail_title, one field per view with an id.
 */
public abstract class MeItemCreditDetailTitleBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.TextView decrease;

    @NonNull
    public final android.widget.TextView increase;

    /**
     * The implementation passes views in this parameter order (fields sorted by name).
     */
    protected MeItemCreditDetailTitleBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView decrease
        , android.widget.TextView increase
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.decrease = decrease;
        this.increase = increase;
    }

    @NonNull
    public static MeItemCreditDetailTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static MeItemCreditDetailTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<MeItemCreditDetailTitleBinding>inflateInternal(inflater, R.layout.me_item_credit_detail_title, root, attachToRoot, component);
    }

    @NonNull
    public static MeItemCreditDetailTitleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static MeItemCreditDetailTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<MeItemCreditDetailTitleBinding>inflateInternal(inflater, R.layout.me_item_credit_detail_title, null, false, component);
    }

    public static MeItemCreditDetailTitleBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static MeItemCreditDetailTitleBinding bind(@NonNull View view, @Nullable Object component) {
        return (MeItemCreditDetailTitleBinding)bind(component, view, R.layout.me_item_credit_detail_title);
    }
}
