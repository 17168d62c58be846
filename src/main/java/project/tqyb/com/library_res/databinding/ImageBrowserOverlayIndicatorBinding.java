/*
 * Binds image_browser_overlay_indicator, a FrameLayout root holding a close image and an indicator
 * text. Both inflate overloads build the tree and pass it to bind, which finds close and then
 * indicatorText by ID. bind throws with the name of the first one missing, so a returned binding
 * holds both views.
 */
package project.tqyb.com.library_res.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import project.tqyb.com.library_res.R;

public final class ImageBrowserOverlayIndicatorBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView close;

  /**
   * The view found under this ID must be an AppCompatTextView or a subclass of it. Otherwise the
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final AppCompatTextView indicatorText;

  private ImageBrowserOverlayIndicatorBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView close, @NonNull AppCompatTextView indicatorText) {
    this.rootView = rootView;
    this.close = close;
    this.indicatorText = indicatorText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImageBrowserOverlayIndicatorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImageBrowserOverlayIndicatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout params at inflate time. When attachToParent is true, addView
    // runs on it, so it must be non-null.
    View root = inflater.inflate(R.layout.image_browser_overlay_indicator, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImageBrowserOverlayIndicatorBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its ID can be reported.
    int id;
    missingId: {
      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.indicatorText;
      AppCompatTextView indicatorText = ViewBindings.findChildViewById(rootView, id);
      if (indicatorText == null) {
        break missingId;
      }

      return new ImageBrowserOverlayIndicatorBinding((FrameLayout) rootView, close, indicatorText);
    }
    // If close is missing, indicatorText is never checked and the message names close.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
