/*
 * Declares typed fields for the level description layout, plus static factories that inflate it or
 * bind a view of it. The fields are a ConstraintLayout, a HeadTitleLayout and three TextViews. The
 * non-deprecated overloads fill in the default binding component and delegate to deprecated twins,
 * which pass the level description layout id to the base class. A subclass provides the five views
 * through the protected constructor.
 */
package com.pribenex.me.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pribenex.me.R;

public abstract class MeActivityLeveldescBinding extends ViewDataBinding {

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout cl1;

    @NonNull
    public final com.pribenex.base.widget.HeadTitleLayout headTitleLayout;

    @NonNull
    public final android.widget.TextView tvCycle;

    @NonNull
    public final android.widget.TextView tvDesc1;

    @NonNull
    public final android.widget.TextView tvDesc2;

    /**
     * Parameters are in alphabetical field order. tvCycle, tvDesc1 and tvDesc2 share the TextView
     * type, so a subclass must keep their positions, because a swap would still compile.
     */
    protected MeActivityLeveldescBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout cl1
        , com.pribenex.base.widget.HeadTitleLayout headTitleLayout
        , android.widget.TextView tvCycle
        , android.widget.TextView tvDesc1
        , android.widget.TextView tvDesc2
    ) {
        // The base class receives the layout root and local field count before the five view
        // fields are set.
        super(_bindingComponent, _root, _localFieldCount);
        this.cl1 = cl1;
        this.headTitleLayout = headTitleLayout;
        this.tvCycle = tvCycle;
        this.tvDesc1 = tvDesc1;
        this.tvDesc2 = tvDesc2;
    }

    @NonNull
    public static MeActivityLeveldescBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot follows LayoutInflater. When it is true and root is not null, the view is
        // added to root. Otherwise root only supplies layout parameters.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static MeActivityLeveldescBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<MeActivityLeveldescBinding>inflateInternal(inflater, R.layout.me_activity_leveldesc, root, attachToRoot, component);
    }
    @NonNull
    public static MeActivityLeveldescBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static MeActivityLeveldescBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent and no attaching, so the inflated root has no container layout parameters.
        return androidx.databinding.ViewDataBinding.<MeActivityLeveldescBinding>inflateInternal(inflater, R.layout.me_activity_leveldesc, null, false, component);
    }
    @NonNull
    public static MeActivityLeveldescBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static MeActivityLeveldescBinding bind(@NonNull View view, @Nullable Object component) {
        // The level description layout id selects the binding for the view. The result is cast
        // back to this type.
        return (MeActivityLeveldescBinding)bind(component, view, R.layout.me_activity_leveldesc);
    }

}
