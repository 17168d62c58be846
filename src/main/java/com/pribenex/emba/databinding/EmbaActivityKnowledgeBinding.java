package com.pribenex.emba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pribenex.base.widget.HeadTitleLayout;
import com.pribenex.emba.R;

/**
 * Views of emba_activity_knowledge: the title bar and the two-column video grid.
 */
public abstract class EmbaActivityKnowledgeBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView gv;

  @NonNull
  public final HeadTitleLayout headTitle;

  protected EmbaActivityKnowledgeBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView gv, HeadTitleLayout headTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.gv = gv;
    this.headTitle = headTitle;
  }

  @NonNull
  public static EmbaActivityKnowledgeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EmbaActivityKnowledgeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<EmbaActivityKnowledgeBinding>inflateInternal(inflater, R.layout.emba_activity_knowledge, root, attachToRoot, component);
  }

  @NonNull
  public static EmbaActivityKnowledgeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EmbaActivityKnowledgeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<EmbaActivityKnowledgeBinding>inflateInternal(inflater, R.layout.emba_activity_knowledge, null, false, component);
  }

  public static EmbaActivityKnowledgeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EmbaActivityKnowledgeBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (EmbaActivityKnowledgeBinding)bind(component, view, R.layout.emba_activity_knowledge);
  }
}
