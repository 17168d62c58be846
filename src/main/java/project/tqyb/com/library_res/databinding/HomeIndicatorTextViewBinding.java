/*
 * Binds home_indicator_text_view, a layout whose root is itself a TextView, so the binding exposes
 * only that root and bind does no child lookups.
 */
package project.tqyb.com.library_res.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import project.tqyb.com.library_res.R;

public final class HomeIndicatorTextViewBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private HomeIndicatorTextViewBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeIndicatorTextViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeIndicatorTextViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params, and the attach step requires a non-null parent.
    View root = inflater.inflate(R.layout.home_indicator_text_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeIndicatorTextViewBinding bind(@NonNull View rootView) {
    // This null check replaces the lookups that catch errors in other bindings. A root that is not
    // a TextView fails on the following cast instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new HomeIndicatorTextViewBinding((TextView) rootView);
  }
}
