/*
 * Holds typed references to the views of the me_activity_special_exam_search layout, among them an
 * EditText, a RecyclerView and a FlexboxLayout. It also offers static factories that inflate that
 * layout or bind an existing view. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent() on to the component-taking ones. Those call
 * ViewDataBinding.inflateInternal or bind with R.layout.me_activity_special_exam_search and cast
 * the result to this type.
 */
package com.pribenex.me.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.flexbox.FlexboxLayout;
import com.pribenex.me.R;

public abstract class MeActivitySpecialExamSearchBinding extends ViewDataBinding {

  @NonNull
  public final TextView cancel;

  @NonNull
  public final ImageView clearBtn;

  @NonNull
  public final ImageView deleteHistory;

  @NonNull
  public final LinearLayout empty;

  @NonNull
  public final FlexboxLayout historyItem;

  @NonNull
  public final TextView historyTitle;

  @NonNull
  public final EditText input;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final RelativeLayout searchHistory;

  /**
   * Each argument is stored in the field of the same name; the parameters are in alphabetical
   * order of field name, so callers must match that order rather than the layout's.
   */
  protected MeActivitySpecialExamSearchBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView cancel, ImageView clearBtn, ImageView deleteHistory,
      LinearLayout empty, FlexboxLayout historyItem, TextView historyTitle, EditText input,
      RecyclerView recycler, RelativeLayout searchHistory) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancel = cancel;
    this.clearBtn = clearBtn;
    this.deleteHistory = deleteHistory;
    this.empty = empty;
    this.historyItem = historyItem;
    this.historyTitle = historyTitle;
    this.input = input;
    this.recycler = recycler;
    this.searchHistory = searchHistory;
  }

  @NonNull
  public static MeActivitySpecialExamSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MeActivitySpecialExamSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated view is added to root, or root only supplies
    // layout parameters.
    return ViewDataBinding.<MeActivitySpecialExamSearchBinding>inflateInternal(inflater, R.layout.me_activity_special_exam_search, root, attachToRoot, component);
  }

  @NonNull
  public static MeActivitySpecialExamSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MeActivitySpecialExamSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the returned root is detached.
    return ViewDataBinding.<MeActivitySpecialExamSearchBinding>inflateInternal(inflater, R.layout.me_activity_special_exam_search, null, false, component);
  }

  public static MeActivitySpecialExamSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MeActivitySpecialExamSearchBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds an already inflated view; the cast assumes the view was inflated from
    // me_activity_special_exam_search.
    return (MeActivitySpecialExamSearchBinding)bind(component, view, R.layout.me_activity_special_exam_search);
  }
}
