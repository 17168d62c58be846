/*
 * Declares thirteen typed, non-null view fields for the me_wrong_activity layout. They include two
 * constraint layouts, an empty-state layout, a title layout, a recycler view, a search bar, a
 * SmartRefreshLayout and six text views. Instances come from the static inflate and bind methods.
 * Each overload without a component forwards to the deprecated overload that takes
 * DataBindingUtil's default component. Those overloads pass the layout id to ViewDataBinding,
 * which builds the generated subclass and fills the fields through the protected constructor.
 */
package com.pribenex.me.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.pribenex.base.widget.EmptyLayout;
import com.pribenex.base.widget.HeadTitleLayout;
import com.pribenex.base.widget.SearchBar;
import com.pribenex.me.R;

public abstract class MeWrongActivityBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clBtm;

  @NonNull
  public final ConstraintLayout clTop;

  @NonNull
  public final EmptyLayout empty;

  @NonNull
  public final HeadTitleLayout headTitle;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final SearchBar sb;

  @NonNull
  public final SmartRefreshLayout swip;

  @NonNull
  public final TextView tvClear;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvLevel;

  @NonNull
  public final TextView tvReDo;

  @NonNull
  public final TextView tvSelectAlll;

  @NonNull
  public final TextView tvType;

  /**
   * Parameters arrive in alphabetical order of field name, not in layout order. The subclass must
   * pass each view in the matching position, because the six TextView parameters share a type and
   * a swap would still compile.
   */
  protected MeWrongActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clBtm, ConstraintLayout clTop, EmptyLayout empty, HeadTitleLayout headTitle,
      RecyclerView rv, SearchBar sb, SmartRefreshLayout swip, TextView tvClear, TextView tvDelete,
      TextView tvLevel, TextView tvReDo, TextView tvSelectAlll, TextView tvType) {
    // _localFieldCount sizes the parent's table of observed fields; the subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.clBtm = clBtm;
    this.clTop = clTop;
    this.empty = empty;
    this.headTitle = headTitle;
    this.rv = rv;
    this.sb = sb;
    this.swip = swip;
    this.tvClear = tvClear;
    this.tvDelete = tvDelete;
    this.tvLevel = tvLevel;
    this.tvReDo = tvReDo;
    this.tvSelectAlll = tvSelectAlll;
    this.tvType = tvType;
  }

  @NonNull
  public static MeWrongActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MeWrongActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When a parent is given, it supplies layout parameters for the layout's root, and
    // attachToRoot decides whether the root is also added to it.
    return ViewDataBinding.<MeWrongActivityBinding>inflateInternal(inflater, R.layout.me_wrong_activity, root, attachToRoot, component);
  }

  @NonNull
  public static MeWrongActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MeWrongActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root's layout_ attributes have no container to give them layout
    // parameters.
    return ViewDataBinding.<MeWrongActivityBinding>inflateInternal(inflater, R.layout.me_wrong_activity, null, false, component);
  }

  public static MeWrongActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MeWrongActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a me_wrong_activity layout, since the cast relies on the
    // library resolving that layout id to this binding's subclass.
    return (MeWrongActivityBinding)bind(component, view, R.layout.me_wrong_activity);
  }
}
