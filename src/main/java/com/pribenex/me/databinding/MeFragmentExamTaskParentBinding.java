/*
 * Declares typed fields for the exam task parent layout, a MagicIndicator and a ViewPager2, and
 * the static entry points that produce a binding for R.layout.me_fragment_exam_task_parent. The
 * inflate overloads route to inflateInternal and the bind overloads to the library bind. Each form
 * without a component argument supplies DataBindingUtil.getDefaultComponent(). Callers read
 * magicIndicator and vp directly once they have a binding.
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

import com.pribenex.me.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class MeFragmentExamTaskParentBinding extends ViewDataBinding {
  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final ViewPager2 vp;

  /**
   * The subclass passes views it looked up by slot; both fields are final and keep those views for
   * the binding's lifetime.
   */
  protected MeFragmentExamTaskParentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MagicIndicator magicIndicator, ViewPager2 vp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.magicIndicator = magicIndicator;
    this.vp = vp;
  }

  @NonNull
  public static MeFragmentExamTaskParentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MeFragmentExamTaskParentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated view is added to root; otherwise root only supplies
    // its layout parameters.
    return ViewDataBinding.<MeFragmentExamTaskParentBinding>inflateInternal(inflater, R.layout.me_fragment_exam_task_parent, root, attachToRoot, component);
  }

  @NonNull
  public static MeFragmentExamTaskParentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MeFragmentExamTaskParentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller must attach getRoot() to a container itself.
    return ViewDataBinding.<MeFragmentExamTaskParentBinding>inflateInternal(inflater, R.layout.me_fragment_exam_task_parent, null, false, component);
  }

  public static MeFragmentExamTaskParentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MeFragmentExamTaskParentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The library selects the binding by this layout id, so view should be the root of an inflated
    // me_fragment_exam_task_parent.
    return (MeFragmentExamTaskParentBinding)bind(component, view, R.layout.me_fragment_exam_task_parent);
  }
}
