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
 * Holds typed views of me_activity_ranking, one field per view with an id.
 */
public abstract class MeActivityRankingBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.ImageView exit;

    @NonNull
    public final android.widget.TextView goTop;

    @NonNull
    public final android.widget.ImageView help;

    @NonNull
    public final net.lucode.hackware.magicindicator.MagicIndicator magicIndicator;

    @NonNull
    public final com.pribenex.me.databinding.MeItemRankBinding myRankInfo;

    @NonNull
    public final android.widget.LinearLayout myRankInfoContainer;

    @NonNull
    public final android.view.View statusBarPlaceHolder;

    @NonNull
    public final androidx.viewpager2.widget.ViewPager2 viewPager;

    /**
     * The implementation passes views in this parameter order (fields sorted by name).
     */
    protected MeActivityRankingBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView exit
        , android.widget.TextView goTop
        , android.widget.ImageView help
        , net.lucode.hackware.magicindicator.MagicIndicator magicIndicator
        , com.pribenex.me.databinding.MeItemRankBinding myRankInfo
        , android.widget.LinearLayout myRankInfoContainer
        , android.view.View statusBarPlaceHolder
        , androidx.viewpager2.widget.ViewPager2 viewPager
    ) {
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

    @NonNull
    @Deprecated
    public static MeActivityRankingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<MeActivityRankingBinding>inflateInternal(inflater, R.layout.me_activity_ranking, root, attachToRoot, component);
    }

    @NonNull
    public static MeActivityRankingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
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
