/*
 * Abstract data-binding holder for layout base_search_ui, publishing its eight id'd views as final
 * fields: an EditText, two ImageViews, two TextViews, a RelativeLayout, a FlexboxLayout and a
 * FrameLayout. Callers get an instance only through the static inflate and bind factories. These
 * default the binding component when none is given, and all of them end in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.base_search_ui.
 */
package com.pribenex.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.flexbox.FlexboxLayout;
import com.pribenex.base.R;

public abstract class BaseSearchUiBinding extends ViewDataBinding {
  @NonNull
  public final TextView cancel;

  @NonNull
  public final ImageView clearBtn;

  @NonNull
  public final ImageView deleteHistory;

  @NonNull
  public final FlexboxLayout historyItem;

  @NonNull
  public final TextView historyTitle;

  @NonNull
  public final EditText input;

  @NonNull
  public final RelativeLayout searchHistory;

  @NonNull
  public final FrameLayout searchResultContainer;

  /**
   * Parameters arrive in alphabetical order of field name, not layout order. A subclass must pass
   * each view in the matching position, because cancel and historyTitle share a type, as do
   * clearBtn and deleteHistory, so a swap would still compile.
   */
  protected BaseSearchUiBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView cancel, ImageView clearBtn, ImageView deleteHistory, FlexboxLayout historyItem,
      TextView historyTitle, EditText input, RelativeLayout searchHistory,
      FrameLayout searchResultContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancel = cancel;
    this.clearBtn = clearBtn;
    this.deleteHistory = deleteHistory;
    this.historyItem = historyItem;
    this.historyTitle = historyTitle;
    this.input = input;
    this.searchHistory = searchHistory;
    this.searchResultContainer = searchResultContainer;
  }

  @NonNull
  public static BaseSearchUiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default component, which is null unless
    // DataBindingUtil.setDefaultComponent has been called.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.base_search_ui, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static BaseSearchUiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BaseSearchUiBinding>inflateInternal(inflater, R.layout.base_search_ui, root, attachToRoot, component);
  }

  @NonNull
  public static BaseSearchUiBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent, so the caller must attach the returned root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.base_search_ui, null, false, component)
   */
  @NonNull
  @Deprecated
  public static BaseSearchUiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<BaseSearchUiBinding>inflateInternal(inflater, R.layout.base_search_ui, null, false, component);
  }

  public static BaseSearchUiBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static BaseSearchUiBinding bind(@NonNull View view, @Nullable Object component) {
    // Retrieves or creates the binding for a view already inflated from base_search_ui and narrows
    // it to this type.
    return (BaseSearchUiBinding)bind(component, view, R.layout.base_search_ui);
  }
}
