/*
 * Wraps the indicator_text_view layout, whose root is a TextView, so the binding holds just that
 * root and no child fields; both inflate overloads end in bind.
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

public final class IndicatorTextViewBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private IndicatorTextViewBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @NonNull
  @Override
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static IndicatorTextViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IndicatorTextViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Supplying parent gives the root matching layout params without attaching it; attachToParent
    // true then needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.indicator_text_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IndicatorTextViewBinding bind(@NonNull View rootView) {
    // @NonNull is not enforced at runtime, so this check reports a null argument with the
    // parameter name as its message.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new IndicatorTextViewBinding((TextView) rootView);
  }
}
