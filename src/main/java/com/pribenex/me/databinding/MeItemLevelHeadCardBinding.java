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
 * Holds typed views of me_item_level_head_card, one field per view with an id.
 */
public abstract class MeItemLevelHeadCardBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.ImageView background;

    @NonNull
    public final android.widget.ImageView bgHighlight;

    @NonNull
    public final android.widget.TextView current;

    @NonNull
    public final android.widget.TextView durationTips;

    @NonNull
    public final android.widget.TextView name;

    @NonNull
    public final com.pribenex.me.level.widget.LevelProgressBar progress;

    @NonNull
    public final android.widget.TextView taskTips;

    /**
     * The implementation passes views in this parameter order (fields sorted by name).
     */
    protected MeItemLevelHeadCardBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView background
        , android.widget.ImageView bgHighlight
        , android.widget.TextView current
        , android.widget.TextView durationTips
        , android.widget.TextView name
        , com.pribenex.me.level.widget.LevelProgressBar progress
        , android.widget.TextView taskTips
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.background = background;
        this.bgHighlight = bgHighlight;
        this.current = current;
        this.durationTips = durationTips;
        this.name = name;
        this.progress = progress;
        this.taskTips = taskTips;
    }

    @NonNull
    public static MeItemLevelHeadCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static MeItemLevelHeadCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<MeItemLevelHeadCardBinding>inflateInternal(inflater, R.layout.me_item_level_head_card, root, attachToRoot, component);
    }

    @NonNull
    public static MeItemLevelHeadCardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static MeItemLevelHeadCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<MeItemLevelHeadCardBinding>inflateInternal(inflater, R.layout.me_item_level_head_card, null, false, component);
    }

    public static MeItemLevelHeadCardBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static MeItemLevelHeadCardBinding bind(@NonNull View view, @Nullable Object component) {
        return (MeItemLevelHeadCardBinding)bind(component, view, R.layout.me_item_level_head_card);
    }
}
