/*
 * Holds typed references to the views with ids in home_activity_live_meeting_detail; no variables
 * are declared, so the class serves only to hold views. The inflate overloads inflate that layout
 * through ViewDataBinding, and bind wraps a tree that was already inflated. Each uses the default
 * DataBindingComponent unless one is passed, and casts the result to this type, whose fields a
 * subclass fills through the protected constructor.
 */
package com.pribenex.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.pribenex.base.widget.EmptyLayout;
import com.pribenex.home.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * Abstract, so instances come only from inflate, bind or a subclass constructor.
 */
public abstract class HomeActivityLiveMeetingDetailBinding extends ViewDataBinding {

    @NonNull
    public final AppBarLayout appBarLayout;

    @NonNull
    public final ImageView back;

    @NonNull
    public final View cardHeader;

    @NonNull
    public final CoordinatorLayout content;

    @NonNull
    public final ImageView cover;

    @NonNull
    public final ImageView emptyError;

    @NonNull
    public final TextView enter;

    @NonNull
    public final FrameLayout flBtboo;

    @NonNull
    public final EmptyLayout loader;

    @NonNull
    public final AppCompatImageView share;

    @NonNull
    public final MagicIndicator tab;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final TextView toolbarTitle;

    @NonNull
    public final View view2;

    @NonNull
    public final View view3;

    @NonNull
    public final ViewPager2 vp;

    /**
     * Fields are assigned in parameter order, so a subclass must pass views in exactly this order.
     * back, cover and emptyError are all ImageViews, and cardHeader, view2 and view3 are plain
     * Views, so a mix-up among them is not caught by any cast.
     */
    protected HomeActivityLiveMeetingDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                                   AppBarLayout appBarLayout, ImageView back, View cardHeader,
                                                   CoordinatorLayout content, ImageView cover, ImageView emptyError,
                                                   TextView enter, FrameLayout flBtboo, EmptyLayout loader,
                                                   AppCompatImageView share, MagicIndicator tab, Toolbar toolbar,
                                                   TextView toolbarTitle, View view2, View view3, ViewPager2 vp) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBarLayout = appBarLayout;
        this.back = back;
        this.cardHeader = cardHeader;
        this.content = content;
        this.cover = cover;
        this.emptyError = emptyError;
        this.enter = enter;
        this.flBtboo = flBtboo;
        this.loader = loader;
        this.share = share;
        this.tab = tab;
        this.toolbar = toolbar;
        this.toolbarTitle = toolbarTitle;
        this.view2 = view2;
        this.view3 = view3;
        this.vp = vp;
    }

    /**
     * Uses the default component; a non-null root supplies layout params, and attachToRoot true
     * also adds the view to root.
     */
    @NonNull
    public static HomeActivityLiveMeetingDetailBinding inflate(@NonNull LayoutInflater inflater,
                                                               @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Does the real inflation through inflateInternal with this layout id, casting the result and
     * using adapters from component.
     */
    @NonNull
    @Deprecated
    public static HomeActivityLiveMeetingDetailBinding inflate(@NonNull LayoutInflater inflater,
                                                               @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<HomeActivityLiveMeetingDetailBinding>inflateInternal(inflater, R.layout.home_activity_live_meeting_detail, root, attachToRoot, component);
    }

    /**
     * No parent and no attach: the XML root's layout_ attributes are dropped, so the caller must
     * add getRoot() to a container.
     */
    @NonNull
    public static HomeActivityLiveMeetingDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Parentless inflate with an explicit component; null parent and false attach are fixed here.
     */
    @NonNull
    @Deprecated
    public static HomeActivityLiveMeetingDetailBinding inflate(@NonNull LayoutInflater inflater,
                                                               @Nullable Object component) {
        return ViewDataBinding.<HomeActivityLiveMeetingDetailBinding>inflateInternal(inflater, R.layout.home_activity_live_meeting_detail, null, false, component);
    }

    /**
     * Wraps an already-inflated tree from this layout with the default component.
     */
    public static HomeActivityLiveMeetingDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The layout id decides which binding is built, so view must come from
     * home_activity_live_meeting_detail for the cast to hold.
     */
    @Deprecated
    public static HomeActivityLiveMeetingDetailBinding bind(@NonNull View view, @Nullable Object component) {
        return (HomeActivityLiveMeetingDetailBinding) bind(component, view, R.layout.home_activity_live_meeting_detail);
    }
}
