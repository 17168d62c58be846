package com.pribenex.emba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pribenex.base.widget.EmptyLayout;
import com.pribenex.base.widget.HeadTitleLayout;
import com.pribenex.emba.R;
import com.pribenex.emba.viewmodel.EmbaViewModel;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Views of emba_activity_learn: a title bar and a refreshable progress list with an empty state, plus the EmbaViewModel variable.
 */
public abstract class EmbaActivityLearnBinding extends ViewDataBinding {
  @NonNull
  public final EmptyLayout emptyLayout;

  @NonNull
  public final HeadTitleLayout headtitle;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout swipeRefresh;

  @Bindable
  protected EmbaViewModel mViewMode;

  protected EmbaActivityLearnBinding(Object _bindingComponent, View _root, int _localFieldCount, EmptyLayout emptyLayout, HeadTitleLayout headtitle, RecyclerView recyclerView, SmartRefreshLayout swipeRefresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyLayout = emptyLayout;
    this.headtitle = headtitle;
    this.recyclerView = recyclerView;
    this.swipeRefresh = swipeRefresh;
  }

  public abstract void setViewMode(@Nullable EmbaViewModel viewMode);

  @Nullable
  public EmbaViewModel getViewMode() {
    return mViewMode;
  }

  @NonNull
  public static EmbaActivityLearnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EmbaActivityLearnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<EmbaActivityLearnBinding>inflateInternal(inflater, R.layout.emba_activity_learn, root, attachToRoot, component);
  }

  @NonNull
  public static EmbaActivityLearnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EmbaActivityLearnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<EmbaActivityLearnBinding>inflateInternal(inflater, R.layout.emba_activity_learn, null, false, component);
  }

  public static EmbaActivityLearnBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EmbaActivityLearnBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (EmbaActivityLearnBinding)bind(component, view, R.layout.emba_activity_learn);
  }
}
