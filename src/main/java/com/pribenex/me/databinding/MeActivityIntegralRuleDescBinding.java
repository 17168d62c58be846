/*
 * Exposes typed view fields for the integral rule description layout, plus static factories that
 * inflate that layout or bind an existing view of it. The fields are image and text views, three
 * RelativeLayout blocks, a SmartRefreshLayout, a NestedScrollView and a RecyclerView.
 * Non-deprecated factory overloads pass the default binding component to their deprecated twins,
 * which hand this layout's resource id to the base class. A subclass fills every field through the
 * protected constructor, and the fields are final, so they keep those views for the binding's
 * whole life.
 */
package com.pribenex.me.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pribenex.me.R;

public abstract class MeActivityIntegralRuleDescBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.RelativeLayout block31;

    @NonNull
    public final android.widget.RelativeLayout block32;

    @NonNull
    public final android.widget.TextView desc2;

    @NonNull
    public final android.widget.TextView desc31;

    /**
     * divider is typed as the plain View class, so widget-specific calls on it need a cast.
     */
    @NonNull
    public final android.view.View divider;

    @NonNull
    public final android.widget.RelativeLayout dynamic;

    @NonNull
    public final android.widget.ImageView exit;

    /**
     * header is the LinearLayout. The numbered header fields are separate references, split
     * between ImageViews (header1 to header3) and TextViews (header31 and header32).
     */
    @NonNull
    public final android.widget.LinearLayout header;

    @NonNull
    public final android.widget.ImageView header1;

    @NonNull
    public final android.widget.ImageView header2;

    @NonNull
    public final android.widget.ImageView header3;

    @NonNull
    public final android.widget.TextView header31;

    @NonNull
    public final android.widget.TextView header32;

    @NonNull
    public final android.widget.ImageView icon31;

    @NonNull
    public final android.widget.ImageView icon32;

    @NonNull
    public final android.widget.TextView order21;

    @NonNull
    public final android.widget.TextView order22;

    /**
     * Named recycler but typed as NestedScrollView. The RecyclerView in this layout is the rules
     * field.
     */
    @NonNull
    public final androidx.core.widget.NestedScrollView recycler;

    @NonNull
    public final com.scwang.smart.refresh.layout.SmartRefreshLayout refresher;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rules;

    @NonNull
    public final android.widget.TextView subtitle31;

    /**
     * Parameters are in alphabetical field order. Several share a type, such as the
     * RelativeLayouts block31, block32 and dynamic, so a subclass that passes them in another
     * order still compiles but binds the wrong views.
     */
    protected MeActivityIntegralRuleDescBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.RelativeLayout block31
        , android.widget.RelativeLayout block32
        , android.widget.TextView desc2
        , android.widget.TextView desc31
        , android.view.View divider
        , android.widget.RelativeLayout dynamic
        , android.widget.ImageView exit
        , android.widget.LinearLayout header
        , android.widget.ImageView header1
        , android.widget.ImageView header2
        , android.widget.ImageView header3
        , android.widget.TextView header31
        , android.widget.TextView header32
        , android.widget.ImageView icon31
        , android.widget.ImageView icon32
        , android.widget.TextView order21
        , android.widget.TextView order22
        , androidx.core.widget.NestedScrollView recycler
        , com.scwang.smart.refresh.layout.SmartRefreshLayout refresher
        , androidx.recyclerview.widget.RecyclerView rules
        , android.widget.TextView subtitle31
    ) {
        // The local field count goes to the base class first. Each field assignment after it takes
        // exactly the view the subclass passed in the matching position.
        super(_bindingComponent, _root, _localFieldCount);
        this.block31 = block31;
        this.block32 = block32;
        this.desc2 = desc2;
        this.desc31 = desc31;
        this.divider = divider;
        this.dynamic = dynamic;
        this.exit = exit;
        this.header = header;
        this.header1 = header1;
        this.header2 = header2;
        this.header3 = header3;
        this.header31 = header31;
        this.header32 = header32;
        this.icon31 = icon31;
        this.icon32 = icon32;
        this.order21 = order21;
        this.order22 = order22;
        this.recycler = recycler;
        this.refresher = refresher;
        this.rules = rules;
        this.subtitle31 = subtitle31;
    }

    @NonNull
    public static MeActivityIntegralRuleDescBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot follows LayoutInflater. When it is true and root is not null, the inflated
        // view is added to root. Otherwise root only supplies layout parameters.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static MeActivityIntegralRuleDescBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The component may be null. It travels with this layout's id to the base class, which
        // uses the id to create the matching binding.
        return androidx.databinding.ViewDataBinding.<MeActivityIntegralRuleDescBinding>inflateInternal(inflater, R.layout.me_activity_integral_rule_desc, root, attachToRoot, component);
    }
    @NonNull
    public static MeActivityIntegralRuleDescBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static MeActivityIntegralRuleDescBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the new root view has no container
        // layout parameters until it is added somewhere.
        return androidx.databinding.ViewDataBinding.<MeActivityIntegralRuleDescBinding>inflateInternal(inflater, R.layout.me_activity_integral_rule_desc, null, false, component);
    }
    @NonNull
    public static MeActivityIntegralRuleDescBinding bind(@NonNull View view) {
        // Uses the default component, so callers that never set one can bind without passing it.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static MeActivityIntegralRuleDescBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id tells the base class which binding to create for the view. The result is
        // cast back to this type.
        return (MeActivityIntegralRuleDescBinding)bind(component, view, R.layout.me_activity_integral_rule_desc);
    }

}
