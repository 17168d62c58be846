/*
 * Binds indicator_text_redpoint_layout, a RelativeLayout root with an image named iv_red and a
 * title TextView. inflate creates the tree and bind finds iv_red then tv_title, throwing with the
 * resource name of the first one missing. Both fields are therefore set whenever a binding is
 * returned.
 */
package project.tqyb.com.library_res.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import project.tqyb.com.library_res.R;

public final class IndicatorTextRedpointLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivRed;

  @NonNull
  public final TextView tvTitle;

  private IndicatorTextRedpointLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivRed, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivRed = ivRed;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IndicatorTextRedpointLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IndicatorTextRedpointLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. If attachToParent is true, addView is called on
    // it next, so it must not be null.
    View root = inflater.inflate(R.layout.indicator_text_redpoint_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IndicatorTextRedpointLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its ID can be reported.
    int id;
    missingId: {
      id = R.id.iv_red;
      // A found view is cast to ImageView on assignment. A view of another class under this ID
      // throws ClassCastException instead of the missing-view error.
      ImageView ivRed = ViewBindings.findChildViewById(rootView, id);
      if (ivRed == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new IndicatorTextRedpointLayoutBinding((RelativeLayout) rootView, ivRed, tvTitle);
    }
    // If iv_red is absent, tv_title is never checked and the message names iv_red.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
