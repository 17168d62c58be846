/*
 * Exposes the 25 id-bearing views of the me_item_level_header layout as public final typed fields,
 * and offers static factories that either inflate that layout or wrap a view already inflated from
 * it. Every factory ends in ViewDataBinding.inflateInternal or bind with
 * R.layout.me_item_level_header. Those base calls return a concrete subclass such as
 * MeItemLevelHeaderBindingImpl, whose private constructor hands each view to the protected
 * constructor here. The fields are set once there and never reassigned, so a holder may keep them
 * for the binding's lifetime. No variable setters are declared, so callers fill the views directly
 * through the fields.
 */
package com.pribenex.me.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pribenex.base.player.view.roundimg.RoundedImageView;
import com.pribenex.base.widget.SnappyRecyclerView;
import com.pribenex.me.R;
import com.pribenex.me.level.widget.GoldenTextView;
import com.pribenex.me.level.widget.LevelLineIndicator;
import com.pribenex.me.level.widget.NestedRecyclerView;

public abstract class MeItemLevelHeaderBinding extends ViewDataBinding {

    @NonNull
    public final RoundedImageView avatar;

    @NonNull
    public final RoundedImageView avatar2;

    @NonNull
    public final FrameLayout avatarContainer;

    @NonNull
    public final FrameLayout avatarContainer2;

    @NonNull
    public final LevelLineIndicator cardIndicator;

    @NonNull
    public final SnappyRecyclerView cardList;

    @NonNull
    public final RelativeLayout durationContainer;

    @NonNull
    public final TextView durationTitle;

    @NonNull
    public final GoldenTextView durationUnit;

    @NonNull
    public final GoldenTextView durationValue;

    @NonNull
    public final LinearLayout durationValueContainer;

    @NonNull
    public final LinearLayout expandContainer;

    @NonNull
    public final FrameLayout instructionContainer;

    @NonNull
    public final LinearLayout instructionHeader;

    @NonNull
    public final ImageView instructionIcon;

    @NonNull
    public final NestedRecyclerView instructionList;

    @NonNull
    public final TextView instructionTitle;

    @NonNull
    public final ImageView ivExpand;

    @NonNull
    public final LinearLayout levelContainer;

    @NonNull
    public final GoldenTextView levelValue;

    @NonNull
    public final LinearLayout notAllowContainer;

    @NonNull
    public final TextView notAllowTips;

    @NonNull
    public final View placeholder;

    @NonNull
    public final ImageView shadow;

    @NonNull
    public final TextView tvExpand;

    /**
     * Parameters come in alphabetical order of field name, not layout order, and a subclass must
     * pass views in exactly this order. Two views of the same type, such as avatar and avatar2 or
     * durationUnit and durationValue, would still compile if swapped but would land in the wrong
     * fields. _localFieldCount is how many observable fields the base class tracks, and the shown
     * subclass passes 0.
     */
    protected MeItemLevelHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
            RoundedImageView avatar, RoundedImageView avatar2, FrameLayout avatarContainer,
            FrameLayout avatarContainer2, LevelLineIndicator cardIndicator,
            SnappyRecyclerView cardList, RelativeLayout durationContainer,
            TextView durationTitle, GoldenTextView durationUnit, GoldenTextView durationValue,
            LinearLayout durationValueContainer, LinearLayout expandContainer,
            FrameLayout instructionContainer, LinearLayout instructionHeader,
            ImageView instructionIcon, NestedRecyclerView instructionList, TextView instructionTitle,
            ImageView ivExpand, LinearLayout levelContainer, GoldenTextView levelValue,
            LinearLayout notAllowContainer, TextView notAllowTips, View placeholder,
            ImageView shadow, TextView tvExpand) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avatar = avatar;
        this.avatar2 = avatar2;
        this.avatarContainer = avatarContainer;
        this.avatarContainer2 = avatarContainer2;
        this.cardIndicator = cardIndicator;
        this.cardList = cardList;
        this.durationContainer = durationContainer;
        this.durationTitle = durationTitle;
        this.durationUnit = durationUnit;
        this.durationValue = durationValue;
        this.durationValueContainer = durationValueContainer;
        this.expandContainer = expandContainer;
        this.instructionContainer = instructionContainer;
        this.instructionHeader = instructionHeader;
        this.instructionIcon = instructionIcon;
        this.instructionList = instructionList;
        this.instructionTitle = instructionTitle;
        this.ivExpand = ivExpand;
        this.levelContainer = levelContainer;
        this.levelValue = levelValue;
        this.notAllowContainer = notAllowContainer;
        this.notAllowTips = notAllowTips;
        this.placeholder = placeholder;
        this.shadow = shadow;
        this.tvExpand = tvExpand;
    }

    /**
     * Inflates a fresh me_item_level_header tree using the default binding component. root may be
     * null, and the new tree is added to root only when attachToRoot is true and root is non-null.
     */
    @NonNull
    public static MeItemLevelHeaderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The component is forwarded untouched to inflateInternal, which inflates
     * R.layout.me_item_level_header and returns the binding built for its root.
     */
    @NonNull
    @Deprecated
    public static MeItemLevelHeaderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<MeItemLevelHeaderBinding>inflateInternal(inflater, R.layout.me_item_level_header, root, attachToRoot, component);
    }

    /**
     * Inflates without a parent and without attaching, so the caller must add binding.getRoot() to
     * a container itself.
     */
    @NonNull
    public static MeItemLevelHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static MeItemLevelHeaderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // A null parent means the root's own layout params from the XML are not applied until the
        // root is added to a container.
        return ViewDataBinding.<MeItemLevelHeaderBinding>inflateInternal(inflater, R.layout.me_item_level_header, null, false, component);
    }

    /**
     * Wraps a view that is already inflated instead of inflating a new one. The view should be the
     * root of a me_item_level_header tree.
     */
    public static MeItemLevelHeaderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static MeItemLevelHeaderBinding bind(@NonNull View view, @Nullable Object component) {
        // The base bind returns a general ViewDataBinding for the given layout id, so the cast
        // narrows it to this type.
        return (MeItemLevelHeaderBinding)bind(component, view, R.layout.me_item_level_header);
    }
}
