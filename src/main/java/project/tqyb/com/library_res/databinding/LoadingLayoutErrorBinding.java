/*
 * Wraps the error layout so callers can reach its image and retry text view as fields instead of
 * looking them up, with a LinearLayout as the root. Callers can inflate the layout, which then
 * passes the new root to bind, or they can call bind on a root inflated elsewhere. Both routes end
 * in the private constructor, and every field is set before it returns.
 */
package project.tqyb.com.library_res.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import project.tqyb.com.library_res.R;

/**
 * Layout 对应的绑定类，以简化对视图的访问。
 */
public final class LoadingLayoutErrorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView errorImage;

  @NonNull
  public final TextView retryButton;

  /**
   * The constructor is private, so an instance can only come from bind, which has already checked
   * that both child views exist.
   */
  private LoadingLayoutErrorBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView errorImage, @NonNull TextView retryButton) {
    this.rootView = rootView;
    this.errorImage = errorImage;
    this.retryButton = retryButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoadingLayoutErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoadingLayoutErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets the parent supply layout parameters without attaching the view. The view
    // is added on the next lines only when asked, so a true attachToParent needs a non-null
    // parent.
    View root = inflater.inflate(R.layout._loading_layout_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoadingLayoutErrorBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id keeps the last ID that was tried, so a break names the first absent view. For example, it
    // names retry_button when the image exists but the text view does not.
    missingId: {
      id = R.id.error_image;
      ImageView errorImage = ViewBindings.findChildViewById(rootView, id);
      if (errorImage == null) {
        break missingId;
      }

      id = R.id.retry_button;
      TextView retryButton = ViewBindings.findChildViewById(rootView, id);
      if (retryButton == null) {
        break missingId;
      }

      // The cast expects the layout's top element to be a LinearLayout. Any other type fails here
      // with a ClassCastException, not with the missing-view exception.
      return new LoadingLayoutErrorBinding((LinearLayout) rootView, errorImage, retryButton);
    }
    // getResourceName turns the integer ID into its package:type/name form, so the exception
    // message stays readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
