package com.pribenex.me.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pribenex.me.R;

/**
 * Typed access to the views with ids in R.layout.me_item_exiercise_list.
 */
public abstract class MeItemExierciseListBinding extends ViewDataBinding {

    @NonNull
    public final View completed;

    @NonNull
    public final View goComplete;

    @NonNull
    public final TextView name;

    protected MeItemExierciseListBinding(Object _bindingComponent, View _root, int _localFieldCount, View completed, View goComplete, TextView name) {
        super(_bindingComponent, _root, _localFieldCount);
        this.completed = completed;
        this.goComplete = goComplete;
        this.name = name;
    }

    @NonNull
    public static MeItemExierciseListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static MeItemExierciseListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        return ViewDataBinding.<MeItemExierciseListBinding>inflateInternal(inflater, R.layout.me_item_exiercise_list, root, attachToRoot, component);
    }

    @NonNull
    public static MeItemExierciseListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static MeItemExierciseListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<MeItemExierciseListBinding>inflateInternal(inflater, R.layout.me_item_exiercise_list, null, false, component);
    }

    public static MeItemExierciseListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static MeItemExierciseListBinding bind(@NonNull View view, @Nullable Object component) {
        return (MeItemExierciseListBinding)bind(component, view, R.layout.me_item_exiercise_list);
    }
}
