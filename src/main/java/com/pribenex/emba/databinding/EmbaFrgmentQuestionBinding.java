package com.pribenex.emba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.pribenex.base.widget.OrientationAwareRecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.pribenex.emba.R;
import com.pribenex.emba.viewmodel.EmbaViewModel;

/**
 * Views of emba_frgment_question: the question list and the box to ask one, plus the EmbaViewModel variable.
 */
public abstract class EmbaFrgmentQuestionBinding extends ViewDataBinding {
  @NonNull
  public final EditText chatQuestionInput;

  @NonNull
  public final OrientationAwareRecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final Button tvSend;

  @Bindable
  protected EmbaViewModel mViewmodle;

  protected EmbaFrgmentQuestionBinding(Object _bindingComponent, View _root, int _localFieldCount, EditText chatQuestionInput, OrientationAwareRecyclerView recyclerView, SwipeRefreshLayout refreshLayout, Button tvSend) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chatQuestionInput = chatQuestionInput;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.tvSend = tvSend;
  }

  public abstract void setViewmodle(@Nullable EmbaViewModel viewmodle);

  @Nullable
  public EmbaViewModel getViewmodle() {
    return mViewmodle;
  }

  @NonNull
  public static EmbaFrgmentQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EmbaFrgmentQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<EmbaFrgmentQuestionBinding>inflateInternal(inflater, R.layout.emba_frgment_question, root, attachToRoot, component);
  }

  @NonNull
  public static EmbaFrgmentQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EmbaFrgmentQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<EmbaFrgmentQuestionBinding>inflateInternal(inflater, R.layout.emba_frgment_question, null, false, component);
  }

  public static EmbaFrgmentQuestionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EmbaFrgmentQuestionBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (EmbaFrgmentQuestionBinding)bind(component, view, R.layout.emba_frgment_question);
  }
}
