/*
 * Exposes the three id-bearing views of me_item_my_medal_header, a RoundedImageView avatar and two
 * TextViews, as final fields. Static factories inflate that layout or wrap a view already inflated
 * from it. Each factory ends in inflateInternal or bind with R.layout.me_item_my_medal_header, and
 * the concrete binding returned sets the fields once through the protected constructor.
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

import com.pribenex.base.player.view.roundimg.RoundedImageView;
import com.pribenex.me.R;

public abstract class MeItemMyMedalHeaderBinding extends ViewDataBinding {

    @NonNull
    public final RoundedImageView avatar;

    @NonNull
    public final TextView nickname;

    @NonNull
    public final TextView subtitle;

    /**
     * Parameters follow name order. nickname and subtitle are both TextViews, so swapping them
     * would still compile but would show each text in the other view.
     */
    protected MeItemMyMedalHeaderBinding(Object _bindingComponent, View _root,
            int _localFieldCount, RoundedImageView avatar, TextView nickname, TextView subtitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avatar = avatar;
        this.nickname = nickname;
        this.subtitle = subtitle;
    }

    /**
     * Uses the default component. root may be null, and the tree joins root only when attachToRoot
     * is true and root is non-null.
     */
    @NonNull
    public static MeItemMyMedalHeaderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static MeItemMyMedalHeaderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Passes the component through unchanged to inflateInternal for this layout.
        return ViewDataBinding.<MeItemMyMedalHeaderBinding>inflateInternal(inflater, R.layout.me_item_my_medal_header, root, attachToRoot, component);
    }

    @NonNull
    public static MeItemMyMedalHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates detached, so the caller must add getRoot() to a container.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static MeItemMyMedalHeaderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<MeItemMyMedalHeaderBinding>inflateInternal(inflater, R.layout.me_item_my_medal_header, null, false, component);
    }

    /**
     * Wraps an existing root of this layout instead of inflating a new one.
     */
    public static MeItemMyMedalHeaderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static MeItemMyMedalHeaderBinding bind(@NonNull View view,
            @Nullable Object component) {
        // Narrows the base result to this type.
        return (MeItemMyMedalHeaderBinding)bind(component, view, R.layout.me_item_my_medal_header);
    }
}
