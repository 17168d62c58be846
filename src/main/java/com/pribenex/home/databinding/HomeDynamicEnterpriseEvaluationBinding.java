/*
 * Holds a typed reference to the background image of the home_dynamic_enterprise_evaluation
 * layout, and supplies static inflate and bind entry points. Inflating goes through
 * ViewDataBinding.inflateInternal with that layout resource. Binding wraps a view that is already
 * inflated and casts the base-class result. The overloads that take no component pass
 * DataBindingUtil.getDefaultComponent() on to the deprecated ones.
 */
package com.pribenex.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pribenex.home.R;

public abstract class HomeDynamicEnterpriseEvaluationBinding extends ViewDataBinding {
  @NonNull
  public final ImageView background;

  /**
   * background is set once here. _localFieldCount is forwarded for the base class's observed-field
   * bookkeeping.
   */
  protected HomeDynamicEnterpriseEvaluationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView background) {
    super(_bindingComponent, _root, _localFieldCount);
    this.background = background;
  }

  @NonNull
  public static HomeDynamicEnterpriseEvaluationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, so callers never have to pick one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeDynamicEnterpriseEvaluationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HomeDynamicEnterpriseEvaluationBinding>inflateInternal(inflater, R.layout.home_dynamic_enterprise_evaluation, root, attachToRoot, component);
  }

  @NonNull
  public static HomeDynamicEnterpriseEvaluationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeDynamicEnterpriseEvaluationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null parent and false keep the new view detached from any hierarchy.
    return ViewDataBinding.<HomeDynamicEnterpriseEvaluationBinding>inflateInternal(inflater, R.layout.home_dynamic_enterprise_evaluation, null, false, component);
  }

  public static HomeDynamicEnterpriseEvaluationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeDynamicEnterpriseEvaluationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast is valid only for views inflated from home_dynamic_enterprise_evaluation.
    return (HomeDynamicEnterpriseEvaluationBinding)bind(component, view, R.layout.home_dynamic_enterprise_evaluation);
  }
}
