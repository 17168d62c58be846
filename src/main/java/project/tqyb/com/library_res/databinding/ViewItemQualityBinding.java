/*
 * Wraps a layout whose root is a single RadioButton, so the binding exposes only that button
 * through getRoot. Views come from inflate, which funnels into bind, or are passed to bind
 * directly.
 */
package project.tqyb.com.library_res.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import project.tqyb.com.library_res.R;

public final class ViewItemQualityBinding implements ViewBinding {
  @NonNull
  private final RadioButton rootView;

  private ViewItemQualityBinding(@NonNull RadioButton rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RadioButton getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewItemQualityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewItemQualityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // No attaching by the inflater; parent only supplies layout params, and must be non-null if
    // attachToParent is true.
    View root = inflater.inflate(R.layout.view_item_quality, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewItemQualityBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of another type throws ClassCastException here; a null root was rejected above.
    return new ViewItemQualityBinding((RadioButton) rootView);
  }
}
