/*
 * Gives typed access to the loading layout: a LinearLayout root and the image view animProgress.
 * The inflate overloads build the tree and pass it to bind. bind finds the image and creates the
 * binding, or throws when the image is absent.
 */
package project.tqyb.com.library_res.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import project.tqyb.com.library_res.R;

/**
 * 加载时显示的视图
 *
 */
public final class LoadingLayoutLoadingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Set once from bind's lookup and never null afterwards, because bind throws before construction
   * if the view is absent.
   */
  @NonNull
  public final ImageView animProgress;

  private LoadingLayoutLoadingBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView animProgress) {
    this.rootView = rootView;
    this.animProgress = animProgress;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoadingLayoutLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoadingLayoutLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the next line rather than done by the inflater, so the returned root is
    // always the inflated layout itself and not the parent.
    View root = inflater.inflate(R.layout._loading_layout_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoadingLayoutLoadingBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // If the lookup fails, control leaves the block with id still set. The code after the block
    // builds the error message from that ID.
    missingId: {
      id = R.id.animProgress;
      ImageView animProgress = ViewBindings.findChildViewById(rootView, id);
      if (animProgress == null) {
        break missingId;
      }

      // The cast expects the layout's top element to be a LinearLayout. A root of another type
      // fails here with a ClassCastException.
      return new LoadingLayoutLoadingBinding((LinearLayout) rootView, animProgress);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
