/*
 * Holds the single image view of the dark error layout together with its RelativeLayout root. The
 * inflate overloads build the view tree and hand it to bind, which looks up the image and builds
 * the binding. bind can also be called on a root inflated elsewhere, as long as that root is a
 * RelativeLayout holding the image.
 */
package project.tqyb.com.library_res.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import project.tqyb.com.library_res.R;

/**
 * Layout 对应的绑定类，以简化对视图的访问。
 */
public final class LoadingLayoutErrorDarkBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView errorImage;

  private LoadingLayoutErrorDarkBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView errorImage) {
    this.rootView = rootView;
    this.errorImage = errorImage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoadingLayoutErrorDarkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoadingLayoutErrorDarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout parameters here. The view is added to it on the
    // next line when attachToParent is true, so that case needs a non-null parent.
    View root = inflater.inflate(R.layout._loading_layout_error_dark, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoadingLayoutErrorDarkBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Only one lookup can fail, so when control leaves this block id always holds
    // R.id.error_image.
    missingId: {
      id = R.id.error_image;
      ImageView errorImage = ViewBindings.findChildViewById(rootView, id);
      if (errorImage == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout fails this cast with a ClassCastException even when
      // the image is found.
      return new LoadingLayoutErrorDarkBinding((RelativeLayout) rootView, errorImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
