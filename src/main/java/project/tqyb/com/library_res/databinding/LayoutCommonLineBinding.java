/*
 * Binds the layout_common_line layout, a FrameLayout root with no bound children, so the binding
 * carries only the root; both inflate overloads end in bind.
 */
package project.tqyb.com.library_res.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import project.tqyb.com.library_res.R;

public final class LayoutCommonLineBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private LayoutCommonLineBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCommonLineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCommonLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against parent for layout params but not attached; attachToParent true requires
    // parent to be non-null for addView.
    View root = inflater.inflate(R.layout.layout_common_line, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCommonLineBinding bind(@NonNull View rootView) {
    // The annotation does not check at runtime, so a null argument is reported here as a
    // NullPointerException with message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new LayoutCommonLineBinding((FrameLayout) rootView);
  }
}
