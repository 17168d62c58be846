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
 * Holds typed views of me_item_credit_detail, one field per view with an id.
 */
public abstract class MeItemCreditDetailBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.TextView desc;

    @NonNull
    public final android.widget.TextView score;

    @NonNull
    public final android.widget.TextView time;

    @NonNull
    public final android.widget.TextView title;

    /**
     * The implementation passes views in this parameter order (fields sorted by name).
     */
    protected MeItemCreditDetailBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView desc
        , android.widget.TextView score
        , android.widget.TextView time
        , android.widget.TextView title
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.desc = desc;
        this.score = score;
        this.time = time;
        this.title = title;
    }

    @NonNull
    public static MeItemCreditDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static MeItemCreditDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<MeItemCreditDetailBinding>inflateInternal(inflater, R.layout.me_item_credit_detail, root, attachToRoot, component);
    }

    @NonNull
    public static MeItemCreditDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static MeItemCreditDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<MeItemCreditDetailBinding>inflateInternal(inflater, R.layout.me_item_credit_detail, null, false, component);
    }

    public static MeItemCreditDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static MeItemCreditDetailBinding bind(@NonNull View view, @Nullable Object component) {
        return (MeItemCreditDetailBinding)bind(component, view, R.layout.me_item_credit_detail);
    }
}
