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
 * Holds typed views of me_activity_medal_carousel, one field per view with an id.
 */
public abstract class MeActivityMedalCarouselBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.ImageView exit;

    @NonNull
    public final net.lucode.hackware.magicindicator.MagicIndicator indicator;

    @NonNull
    public final androidx.viewpager2.widget.ViewPager2 medals;

    @NonNull
    public final android.widget.TextView notGain;

    /**
     * The implementation passes views in this parameter order (fields sorted by name).
     */
    protected MeActivityMedalCarouselBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView exit
        , net.lucode.hackware.magicindicator.MagicIndicator indicator
        , androidx.viewpager2.widget.ViewPager2 medals
        , android.widget.TextView notGain
    ) {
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

    @NonNull
    @Deprecated
    public static MeActivityMedalCarouselBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<MeActivityMedalCarouselBinding>inflateInternal(inflater, R.layout.me_activity_medal_carousel, root, attachToRoot, component);
    }

    @NonNull
    public static MeActivityMedalCarouselBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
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
