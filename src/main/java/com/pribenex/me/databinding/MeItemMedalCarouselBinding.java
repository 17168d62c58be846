/*
 * Exposes the five id-bearing views of me_item_medal_carousel, a MedalDisplayView and four
 * TextViews, as final fields. Static factories inflate that layout or bind a view already inflated
 * from it, and every one ends in inflateInternal or bind with R.layout.me_item_medal_carousel.
 * Whichever subclass is built, MeItemMedalCarouselBindingImpl or
 * MeItemMedalCarouselBindingH680dpImpl, fills the fields through the protected constructor, so
 * code holding this type works the same with either.
 */
package com.pribenex.me.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pribenex.base.widget.MedalDisplayView;
import com.pribenex.me.R;

public abstract class MeItemMedalCarouselBinding extends ViewDataBinding {

    @NonNull
    public final TextView desc;

    @NonNull
    public final TextView gainCount;

    @NonNull
    public final MedalDisplayView medal;

    @NonNull
    public final TextView medalName;

    @NonNull
    public final TextView tips;

    /**
     * Parameters are in alphabetical field order. Four of the five are TextViews, so a subclass
     * that swapped desc, gainCount, medalName or tips would still compile but would show text in
     * the wrong view.
     */
    protected MeItemMedalCarouselBinding(Object _bindingComponent, View _root,
            int _localFieldCount, TextView desc, TextView gainCount, MedalDisplayView medal,
            TextView medalName, TextView tips) {
        super(_bindingComponent, _root, _localFieldCount);
        this.desc = desc;
        this.gainCount = gainCount;
        this.medal = medal;
        this.medalName = medalName;
        this.tips = tips;
    }

    /**
     * Uses the default binding component. root may be null, and the tree is attached only when
     * attachToRoot is true and root is non-null.
     */
    @NonNull
    public static MeItemMedalCarouselBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static MeItemMedalCarouselBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Forwards the component unchanged to inflateInternal for the medal carousel layout.
        return ViewDataBinding.<MeItemMedalCarouselBinding>inflateInternal(inflater, R.layout.me_item_medal_carousel, root, attachToRoot, component);
    }

    @NonNull
    public static MeItemMedalCarouselBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates detached, so the caller must place getRoot() in a container.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static MeItemMedalCarouselBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // A null parent means the root's layout params from the XML are not applied.
        return ViewDataBinding.<MeItemMedalCarouselBinding>inflateInternal(inflater, R.layout.me_item_medal_carousel, null, false, component);
    }

    /**
     * Wraps an already inflated root of this layout instead of inflating a new one.
     */
    public static MeItemMedalCarouselBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static MeItemMedalCarouselBinding bind(@NonNull View view,
            @Nullable Object component) {
        // Narrows the base result to this type.
        return (MeItemMedalCarouselBinding)bind(component, view, R.layout.me_item_medal_carousel);
    }
}
