package com.pribenex.me.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pribenex.me.R;
import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * Typed access to the views with ids in R.layout.me_activity_medal_carousel.
 */
public abstract class MeActivityMedalCarouselBinding extends ViewDataBinding {

    @NonNull
    public final View exit;

    @NonNull
    public final MagicIndicator indicator;

    @NonNull
    public final View medals;

    @NonNull
    public final View notGain;

    protected MeActivityMedalCarouselBinding(Object _bindingComponent, View _root, int _localFieldCount, View exit, MagicIndicator indicator, View medals, View notGain) {
        super(_bindingComponent, _root, _localFieldCount);
        this.exit = exit;
        this.indicator = indicator;
        this.medals = medals;
        this.notGain = notGain;
    }

    @NonNull
    public static MeActivityMedalCarouselBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static MeActivityMedalCarouselBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        return ViewDataBinding.<MeActivityMedalCarouselBinding>inflateInternal(inflater, R.layout.me_activity_medal_carousel, root, attachToRoot, component);
    }

    @NonNull
    public static MeActivityMedalCarouselBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static MeActivityMedalCarouselBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<MeActivityMedalCarouselBinding>inflateInternal(inflater, R.layout.me_activity_medal_carousel, null, false, component);
    }

    public static MeActivityMedalCarouselBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static MeActivityMedalCarouselBinding bind(@NonNull View view, @Nullable Object component) {
        return (MeActivityMedalCarouselBinding)bind(component, view, R.layout.me_activity_medal_carousel);
    }
}
