package com.pribenex.me.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.pribenex.me.R;
import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * Typed access to the views with ids in R.layout.me_activity_ranking.
 */
public abstract class MeActivityRankingBinding extends ViewDataBinding {

    @NonNull
    public final View exit;

    @NonNull
    public final View goTop;

    @NonNull
    public final View help;

    @NonNull
    public final MagicIndicator magicIndicator;

    @NonNull
    public final View myRankInfo;

    @NonNull
    public final View myRankInfoContainer;

    @NonNull
    public final View statusBarPlaceHolder;

    @NonNull
    public final ViewPager2 viewPager;

    protected MeActivityRankingBinding(Object _bindingComponent, View _root, int _localFieldCount, View exit, View goTop, View help, MagicIndicator magicIndicator, View myRankInfo, View myRankInfoContainer, View statusBarPlaceHolder, ViewPager2 viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.exit = exit;
        this.goTop = goTop;
        this.help = help;
        this.magicIndicator = magicIndicator;
        this.myRankInfo = myRankInfo;
        this.myRankInfoContainer = myRankInfoContainer;
        this.statusBarPlaceHolder = statusBarPlaceHolder;
        this.viewPager = viewPager;
    }

    @NonNull
    public static MeActivityRankingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static MeActivityRankingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        return ViewDataBinding.<MeActivityRankingBinding>inflateInternal(inflater, R.layout.me_activity_ranking, root, attachToRoot, component);
    }

    @NonNull
    public static MeActivityRankingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static MeActivityRankingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<MeActivityRankingBinding>inflateInternal(inflater, R.layout.me_activity_ranking, null, false, component);
    }

    public static MeActivityRankingBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static MeActivityRankingBinding bind(@NonNull View view, @Nullable Object component) {
        return (MeActivityRankingBinding)bind(component, view, R.layout.me_activity_ranking);
    }
}
