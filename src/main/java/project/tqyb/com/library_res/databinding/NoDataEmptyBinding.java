/*
 * Wraps the empty-data layout, which exposes only its FrameLayout root and no child views. The
 * inflate overloads build the tree and pass it to bind, which checks the root and wraps it.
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

/**
 * 无数据时的视图
 */
public final class NoDataEmptyBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private NoDataEmptyBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NoDataEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NoDataEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached and added to the parent on the next line only when
    // attachToParent is true, so that case needs a non-null parent.
    View root = inflater.inflate(R.layout.no_data_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NoDataEmptyBinding bind(@NonNull View rootView) {
    // No child lookups can fail here, so this check is the only way bind rejects its input. The
    // message is the parameter name rather than a resource name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a FrameLayout fails this cast with a ClassCastException.
    return new NoDataEmptyBinding((FrameLayout) rootView);
  }
}
