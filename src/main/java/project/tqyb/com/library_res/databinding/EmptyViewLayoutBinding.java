/*
 * Binds the empty_view_layout layout, exposing a progress image, a FrameLayout, an error image and
 * error text, while layoutError is simply the root RelativeLayout. inflate builds the view tree
 * and bind resolves the four children by ID in order. bind throws with the name of the first
 * missing child, so a returned binding never holds a null view.
 */
package project.tqyb.com.library_res.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import project.tqyb.com.library_res.R;

public final class EmptyViewLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView animProgress;

  @NonNull
  public final FrameLayout fl;

  @NonNull
  public final ImageView imgErrorLayout;

  /**
   * Same object as rootView, because bind assigns the root to both.
   */
  @NonNull
  public final RelativeLayout layoutError;

  @NonNull
  public final TextView tvErrorLayout;

  private EmptyViewLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView animProgress, @NonNull FrameLayout fl, @NonNull ImageView imgErrorLayout,
      @NonNull RelativeLayout layoutError, @NonNull TextView tvErrorLayout) {
    this.rootView = rootView;
    this.animProgress = animProgress;
    this.fl = fl;
    this.imgErrorLayout = imgErrorLayout;
    this.layoutError = layoutError;
    this.tvErrorLayout = tvErrorLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmptyViewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmptyViewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching lets the parent supply layout params only. The attach, if
    // requested, follows and requires parent to be non-null.
    View root = inflater.inflate(R.layout.empty_view_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmptyViewLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its ID can be reported.
    int id;
    missingId: {
      id = R.id.animProgress;
      ImageView animProgress = ViewBindings.findChildViewById(rootView, id);
      if (animProgress == null) {
        break missingId;
      }

      id = R.id.fl;
      FrameLayout fl = ViewBindings.findChildViewById(rootView, id);
      if (fl == null) {
        break missingId;
      }

      id = R.id.img_error_layout;
      ImageView imgErrorLayout = ViewBindings.findChildViewById(rootView, id);
      if (imgErrorLayout == null) {
        break missingId;
      }

      // No lookup is needed for this field, so it sits between checks without changing id. A
      // failure on tv_error_layout still reports that ID.
      RelativeLayout layoutError = (RelativeLayout) rootView;

      id = R.id.tv_error_layout;
      TextView tvErrorLayout = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorLayout == null) {
        break missingId;
      }

      return new EmptyViewLayoutBinding((RelativeLayout) rootView, animProgress, fl, imgErrorLayout,
          layoutError, tvErrorLayout);
    }
    // id holds the ID whose lookup returned null, and getResourceName turns it into a readable
    // package:type/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
