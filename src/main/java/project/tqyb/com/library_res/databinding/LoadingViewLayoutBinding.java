/*
 * Binds the loading view layout, whose FrameLayout root holds the animProgress image and the
 * tv_error_layout text view. The inflate overloads build the tree and call bind. bind looks up the
 * two children in that order and throws, naming the first one it cannot find. The root is exposed
 * twice, through getRoot() and as layoutError.
 */
package project.tqyb.com.library_res.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import project.tqyb.com.library_res.R;

/**
 * Layout 对应的绑定类，以简化对视图的访问。
 */
public final class LoadingViewLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView animProgress;

  /**
   * layoutError is the same object that getRoot() returns, not a separate child. Changes to it,
   * such as its visibility, apply to the whole layout.
   */
  @NonNull
  public final FrameLayout layoutError;

  @NonNull
  public final TextView tvErrorLayout;

  private LoadingViewLayoutBinding(@NonNull FrameLayout rootView, @NonNull ImageView animProgress,
      @NonNull FrameLayout layoutError, @NonNull TextView tvErrorLayout) {
    this.rootView = rootView;
    this.animProgress = animProgress;
    this.layoutError = layoutError;
    this.tvErrorLayout = tvErrorLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoadingViewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoadingViewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached and added to the parent afterwards only when
    // attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.loading_view_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoadingViewLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The order matters for error reporting. If both children were absent, the message would name
    // animProgress, because it is checked first.
    missingId: {
      id = R.id.animProgress;
      ImageView animProgress = ViewBindings.findChildViewById(rootView, id);
      if (animProgress == null) {
        break missingId;
      }

      // No lookup is done for layoutError because the root itself fills that role. This step
      // cannot fail, and id stays unchanged.
      FrameLayout layoutError = (FrameLayout) rootView;

      id = R.id.tv_error_layout;
      TextView tvErrorLayout = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorLayout == null) {
        break missingId;
      }

      return new LoadingViewLayoutBinding((FrameLayout) rootView, animProgress, layoutError,
          tvErrorLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
