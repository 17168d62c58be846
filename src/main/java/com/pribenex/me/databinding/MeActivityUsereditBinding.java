package com.pribenex.me.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pribenex.base.player.view.roundimg.RoundedImageView;
import com.pribenex.base.widget.HeadTitleLayout;
import com.pribenex.me.R;

/**
 * Typed access to the views with ids in R.layout.me_activity_useredit.
 */
public abstract class MeActivityUsereditBinding extends ViewDataBinding {

    @NonNull
    public final EditText etName;

    @NonNull
    public final HeadTitleLayout headTitle;

    @NonNull
    public final RoundedImageView ivHead;

    @NonNull
    public final TextView tvSave;

    @NonNull
    public final TextView tvSex;

    protected MeActivityUsereditBinding(Object _bindingComponent, View _root, int _localFieldCount, EditText etName, HeadTitleLayout headTitle, RoundedImageView ivHead, TextView tvSave, TextView tvSex) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etName = etName;
        this.headTitle = headTitle;
        this.ivHead = ivHead;
        this.tvSave = tvSave;
        this.tvSex = tvSex;
    }

    @NonNull
    public static MeActivityUsereditBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static MeActivityUsereditBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        return ViewDataBinding.<MeActivityUsereditBinding>inflateInternal(inflater, R.layout.me_activity_useredit, root, attachToRoot, component);
    }

    @NonNull
    public static MeActivityUsereditBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static MeActivityUsereditBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<MeActivityUsereditBinding>inflateInternal(inflater, R.layout.me_activity_useredit, null, false, component);
    }

    public static MeActivityUsereditBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static MeActivityUsereditBinding bind(@NonNull View view, @Nullable Object component) {
        return (MeActivityUsereditBinding)bind(component, view, R.layout.me_activity_useredit);
    }
}
