package com.pribenex.me.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pribenex.me.R;
import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * Typed access to the views with ids in R.layout.me_item_level_detail_item.
 */
public abstract class MeItemLevelDetailItemBinding extends ViewDataBinding {

    @NonNull
    public final ImageView avatarContainer;

    @NonNull
    public final MagicIndicator cardIndicator;

    @NonNull
    public final RecyclerView cardList;

    @NonNull
    public final View completed;

    @NonNull
    public final View divider;

    @NonNull
    public final View durationContainer;

    @NonNull
    public final View durationTitle;

    @NonNull
    public final View durationUnit;

    @NonNull
    public final View durationValue;

    @NonNull
    public final View expandContainer;

    @NonNull
    public final View goComplete;

    @NonNull
    public final View instructionContainer;

    @NonNull
    public final View instructionHeader;

    @NonNull
    public final View instructionIcon;

    @NonNull
    public final RecyclerView instructionList;

    @NonNull
    public final View instructionTitle;

    @NonNull
    public final ImageView ivExpand;

    @NonNull
    public final View leading;

    @NonNull
    public final View levelContainer;

    @NonNull
    public final View levelValue;

    @NonNull
    public final View notAllowContainer;

    @NonNull
    public final View placeholder;

    @NonNull
    public final View shadow;

    @NonNull
    public final TextView title;

    @NonNull
    public final View trail;

    @NonNull
    public final TextView tv;

    @NonNull
    public final TextView tvExpand;

    protected MeItemLevelDetailItemBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView avatarContainer, MagicIndicator cardIndicator, RecyclerView cardList, View completed, View divider, View durationContainer, View durationTitle, View durationUnit, View durationValue, View expandContainer, View goComplete, View instructionContainer, View instructionHeader, View instructionIcon, RecyclerView instructionList, View instructionTitle, ImageView ivExpand, View leading, View levelContainer, View levelValue, View notAllowContainer, View placeholder, View shadow, TextView title, View trail, TextView tv, TextView tvExpand) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avatarContainer = avatarContainer;
        this.cardIndicator = cardIndicator;
        this.cardList = cardList;
        this.completed = completed;
        this.divider = divider;
        this.durationContainer = durationContainer;
        this.durationTitle = durationTitle;
        this.durationUnit = durationUnit;
        this.durationValue = durationValue;
        this.expandContainer = expandContainer;
        this.goComplete = goComplete;
        this.instructionContainer = instructionContainer;
        this.instructionHeader = instructionHeader;
        this.instructionIcon = instructionIcon;
        this.instructionList = instructionList;
        this.instructionTitle = instructionTitle;
        this.ivExpand = ivExpand;
        this.leading = leading;
        this.levelContainer = levelContainer;
        this.levelValue = levelValue;
        this.notAllowContainer = notAllowContainer;
        this.placeholder = placeholder;
        this.shadow = shadow;
        this.title = title;
        this.trail = trail;
        this.tv = tv;
        this.tvExpand = tvExpand;
    }

    @NonNull
    public static MeItemLevelDetailItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static MeItemLevelDetailItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        return ViewDataBinding.<MeItemLevelDetailItemBinding>inflateInternal(inflater, R.layout.me_item_level_detail_item, root, attachToRoot, component);
    }

    @NonNull
    public static MeItemLevelDetailItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static MeItemLevelDetailItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<MeItemLevelDetailItemBinding>inflateInternal(inflater, R.layout.me_item_level_detail_item, null, false, component);
    }

    public static MeItemLevelDetailItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static MeItemLevelDetailItemBinding bind(@NonNull View view, @Nullable Object component) {
        return (MeItemLevelDetailItemBinding)bind(component, view, R.layout.me_item_level_detail_item);
    }
}
