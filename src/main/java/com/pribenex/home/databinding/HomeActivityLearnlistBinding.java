/*
 * Exposes typed references to the views with ids in home_activity_learnlist, plus one layout
 * variable holding a HomeViewModel. Instances come from the static inflate and bind methods, which
 * go through ViewDataBinding with this layout id. The subclass in HomeActivityLearnlistBindingImpl
 * casts each mapped view into the protected constructor and implements setViewModel. The root
 * FrameLayout gets no public field here; the subclass keeps it privately.
 */
package com.pribenex.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.pribenex.home.LearnListRecentLocator;
import com.pribenex.home.R;
import com.pribenex.home.viewmodel.HomeViewModel;

import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * Abstract: setViewModel and the lookup of views in the tree are supplied by the subclass.
 */
public abstract class HomeActivityLearnlistBinding extends ViewDataBinding {

    @NonNull
    public final AppBarLayout appbarLayout;

    @NonNull
    public final AppCompatImageView arrowBack;

    @NonNull
    public final ImageView background;

    @NonNull
    public final ImageView cover;

    @NonNull
    public final CardView cvPreview;

    @NonNull
    public final View gap;

    @NonNull
    public final View gapAfter;

    @NonNull
    public final View gapBefore;

    @NonNull
    public final ConstraintLayout header;

    @NonNull
    public final AppCompatTextView learningRank;

    @NonNull
    public final AppCompatTextView learningRank2;

    @NonNull
    public final LearnListRecentLocator locator;

    @NonNull
    public final AppCompatImageView nav;

    @NonNull
    public final ProgressBar progress;

    @NonNull
    public final MagicIndicator tab;

    @NonNull
    public final LinearLayout timeContainer;

    @NonNull
    public final AppCompatTextView title;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final TextView tvCredit;

    @NonNull
    public final TextView tvDesc;

    @NonNull
    public final TextView tvHeader;

    @NonNull
    public final TextView tvProgress;

    @NonNull
    public final TextView tvTimeTitle;

    @NonNull
    public final TextView tvTimeValue;

    @NonNull
    public final ViewPager2 vp;

    @Bindable
    protected HomeViewModel mViewModel;

    /**
     * Fields are assigned in parameter order, which must match the subclass's arguments.
     * Same-typed neighbours would swap silently: learningRank and learningRank2, the three plain
     * gap Views, and the six TextViews. The subclass passes 0 for _localFieldCount, so no
     * observable field is watched.
     */
    protected HomeActivityLearnlistBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                           AppBarLayout appbarLayout, AppCompatImageView arrowBack, ImageView background,
                                           ImageView cover, CardView cvPreview, View gap, View gapAfter, View gapBefore,
                                           ConstraintLayout header, AppCompatTextView learningRank, AppCompatTextView learningRank2,
                                           LearnListRecentLocator locator, AppCompatImageView nav, ProgressBar progress,
                                           MagicIndicator tab, LinearLayout timeContainer, AppCompatTextView title, Toolbar toolbar,
                                           TextView tvCredit, TextView tvDesc, TextView tvHeader, TextView tvProgress,
                                           TextView tvTimeTitle, TextView tvTimeValue, ViewPager2 vp) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appbarLayout = appbarLayout;
        this.arrowBack = arrowBack;
        this.background = background;
        this.cover = cover;
        this.cvPreview = cvPreview;
        this.gap = gap;
        this.gapAfter = gapAfter;
        this.gapBefore = gapBefore;
        this.header = header;
        this.learningRank = learningRank;
        this.learningRank2 = learningRank2;
        this.locator = locator;
        this.nav = nav;
        this.progress = progress;
        this.tab = tab;
        this.timeContainer = timeContainer;
        this.title = title;
        this.toolbar = toolbar;
        this.tvCredit = tvCredit;
        this.tvDesc = tvDesc;
        this.tvHeader = tvHeader;
        this.tvProgress = tvProgress;
        this.tvTimeTitle = tvTimeTitle;
        this.tvTimeValue = tvTimeValue;
        this.vp = vp;
    }

    /**
     * Implemented by the subclass; null is accepted and clears the stored reference.
     */
    public abstract void setViewModel(@Nullable HomeViewModel viewModel);

    /**
     * Returns the last value given to setViewModel or setVariable, or null before either call.
     */
    @Nullable
    public HomeViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Uses the default DataBindingComponent; a non-null root supplies layout params, and
     * attachToRoot true also adds the view to root.
     */
    @NonNull
    public static HomeActivityLearnlistBinding inflate(@NonNull LayoutInflater inflater,
                                                       @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Does the real inflation: inflateInternal inflates home_activity_learnlist and returns the
     * binding cast to this type, with adapters taken from component.
     */
    @NonNull
    @Deprecated
    public static HomeActivityLearnlistBinding inflate(@NonNull LayoutInflater inflater,
                                                       @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<HomeActivityLearnlistBinding>inflateInternal(inflater, R.layout.home_activity_learnlist, root, attachToRoot, component);
    }

    /**
     * Parentless inflate: the XML root's layout_ attributes are dropped, and the caller must
     * attach getRoot() to a container itself.
     */
    @NonNull
    public static HomeActivityLearnlistBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Fixes the parent to null and attachToRoot to false while letting the caller pick the
     * component.
     */
    @NonNull
    @Deprecated
    public static HomeActivityLearnlistBinding inflate(@NonNull LayoutInflater inflater,
                                                       @Nullable Object component) {
        return ViewDataBinding.<HomeActivityLearnlistBinding>inflateInternal(inflater, R.layout.home_activity_learnlist, null, false, component);
    }

    /**
     * For a tree already inflated from this layout, using the default component.
     */
    public static HomeActivityLearnlistBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The layout id passed here selects the binding type, so view must come from
     * home_activity_learnlist, or the cast will not yield this class.
     */
    @Deprecated
    public static HomeActivityLearnlistBinding bind(@NonNull View view, @Nullable Object component) {
        return (HomeActivityLearnlistBinding) bind(component, view, R.layout.home_activity_learnlist);
    }
}
