/*
 * Gives typed access to the views of the level screen layout, plus static factories that inflate
 * it or bind a view already inflated from it. The screen pieces are a toolbar LinearLayout with
 * exit and more ImageViews and a title TextView, a RecyclerView, and an EmptyLayout. Factory
 * overloads without a component pass the default one to their deprecated twins, which pass the
 * level layout id to the base class. A subclass provides all six views through the protected
 * constructor.
 */
package com.pribenex.me.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pribenex.me.R;

public abstract class MeActivityLevelBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.ImageView exit;

    @NonNull
    public final android.widget.ImageView more;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recycler;

    /**
     * The field named root holds an EmptyLayout. It is separate from the constructor's _root
     * parameter, which goes to the base class as the layout's root view.
     */
    @NonNull
    public final com.pribenex.base.widget.EmptyLayout root;

    @NonNull
    public final android.widget.TextView title;

    @NonNull
    public final android.widget.LinearLayout toolbar;

    /**
     * Parameters are in alphabetical field order. A subclass must keep it, since exit and more are
     * both ImageViews and swapping them would still compile.
     */
    protected MeActivityLevelBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView exit
        , android.widget.ImageView more
        , androidx.recyclerview.widget.RecyclerView recycler
        , com.pribenex.base.widget.EmptyLayout root
        , android.widget.TextView title
        , android.widget.LinearLayout toolbar
    ) {
        // The local field count and the layout root go to the base class before any view field is
        // set.
        super(_bindingComponent, _root, _localFieldCount);
        this.exit = exit;
        this.more = more;
        this.recycler = recycler;
        this.root = root;
        this.title = title;
        this.toolbar = toolbar;
    }

    @NonNull
    public static MeActivityLevelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static MeActivityLevelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<MeActivityLevelBinding>inflateInternal(inflater, R.layout.me_activity_level, root, attachToRoot, component);
    }
    @NonNull
    public static MeActivityLevelBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static MeActivityLevelBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent and without attaching, passing the level layout id so the base
        // class creates the matching binding.
        return androidx.databinding.ViewDataBinding.<MeActivityLevelBinding>inflateInternal(inflater, R.layout.me_activity_level, null, false, component);
    }
    @NonNull
    public static MeActivityLevelBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static MeActivityLevelBinding bind(@NonNull View view, @Nullable Object component) {
        // The level layout id selects the binding for the given view. The result is cast back to
        // this type.
        return (MeActivityLevelBinding)bind(component, view, R.layout.me_activity_level);
    }

}
