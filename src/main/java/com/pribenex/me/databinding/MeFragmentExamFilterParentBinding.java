/*
 * Declares typed view fields for the exam filter parent layout (a MagicIndicator, a search
 * ImageView and a ViewPager2) and the static ways to obtain a binding for it. Every inflate
 * overload ends in inflateInternal with R.layout.me_fragment_exam_filter_parent. Every bind
 * overload casts the result of the library bind for that same layout. The overloads without a
 * component argument fill in DataBindingUtil.getDefaultComponent().
 */
package com.pribenex.me.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.pribenex.me.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class MeFragmentExamFilterParentBinding extends ViewDataBinding {
  @NonNull
  public final MagicIndicator filter;

  @NonNull
  public final ImageView search;

  @NonNull
  public final ViewPager2 vp;

  /**
   * The implementation class calls this with views it already looked up by slot; the fields are
   * final, so they are fixed for the binding's lifetime.
   */
  protected MeFragmentExamFilterParentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MagicIndicator filter, ImageView search, ViewPager2 vp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.filter = filter;
    this.search = search;
    this.vp = vp;
  }

  @NonNull
  public static MeFragmentExamFilterParentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters, and the caller adds the
    // returned root view itself; true adds it to root at once.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MeFragmentExamFilterParentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MeFragmentExamFilterParentBinding>inflateInternal(inflater, R.layout.me_fragment_exam_filter_parent, root, attachToRoot, component);
  }

  @NonNull
  public static MeFragmentExamFilterParentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MeFragmentExamFilterParentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false mean the inflated root gets no parent layout parameters and is not
    // attached anywhere.
    return ViewDataBinding.<MeFragmentExamFilterParentBinding>inflateInternal(inflater, R.layout.me_fragment_exam_filter_parent, null, false, component);
  }

  public static MeFragmentExamFilterParentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MeFragmentExamFilterParentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The library picks the binding class by this layout id, so view is expected to be the root of
    // an inflated me_fragment_exam_filter_parent.
    return (MeFragmentExamFilterParentBinding)bind(component, view, R.layout.me_fragment_exam_filter_parent);
  }
}
