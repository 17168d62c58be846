/*
 * Holds typed references to the three views of the me_review_fragment layout and offers static
 * ways to get such a holder, either by inflating that layout or by binding a view already inflated
 * from it. Each inflate and bind overload ends in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with the me_review_fragment layout id, so the library builds the concrete
 * subclass. That subclass fills the three final fields through the protected constructor. The
 * overloads without a component argument pass DataBindingUtil's default component.
 */
package com.pribenex.me.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.pribenex.base.widget.NestedScrollableHost;
import com.pribenex.me.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class MeReviewFragmentBinding extends ViewDataBinding {
  @NonNull
  public final MagicIndicator topIndicator;

  @NonNull
  public final NestedScrollableHost viewPagerHolder;

  @NonNull
  public final ViewPager2 vp;

  protected MeReviewFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MagicIndicator topIndicator, NestedScrollableHost viewPagerHolder, ViewPager2 vp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.topIndicator = topIndicator;
    this.viewPagerHolder = viewPagerHolder;
    this.vp = vp;
  }

  @NonNull
  public static MeReviewFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, which is null unless the app has set one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MeReviewFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MeReviewFragmentBinding>inflateInternal(inflater, R.layout.me_review_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static MeReviewFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MeReviewFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and attachToRoot false, so the returned root has no parent and
    // gets no layout params derived from one; the caller must add it to a container.
    return ViewDataBinding.<MeReviewFragmentBinding>inflateInternal(inflater, R.layout.me_review_fragment, null, false, component);
  }

  public static MeReviewFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MeReviewFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated me_review_fragment layout, because the layout id
    // passed here is what selects the binding class that gets built or returned.
    return (MeReviewFragmentBinding)bind(component, view, R.layout.me_review_fragment);
  }
}
