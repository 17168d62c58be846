/*
 * Binds the layout_common_line_footer layout: a FrameLayout root with a divider view and a
 * TextView under it. inflate builds the tree and passes it to bind, which resolves dividerLine
 * then dividerTips by id. It either returns the binding or throws naming the first id it could not
 * find.
 */
package project.tqyb.com.library_res.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import project.tqyb.com.library_res.R;

public final class LayoutCommonLineFooterBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final View dividerLine;

  @NonNull
  public final TextView dividerTips;

  private LayoutCommonLineFooterBinding(@NonNull FrameLayout rootView,
      @NonNull View dividerLine, @NonNull TextView dividerTips) {
    this.rootView = rootView;
    this.dividerLine = dividerLine;
    this.dividerTips = dividerTips;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCommonLineFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCommonLineFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout params; addView attaches on request, so attachToParent true
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_common_line_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCommonLineFooterBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      // dividerLine is typed as plain View, so any view type with this id is accepted.
      id = R.id.dividerLine;
      View dividerLine = ViewBindings.findChildViewById(rootView, id);
      if (dividerLine == null) {
        break missingId;
      }

      // If dividerLine was also missing, the break above already fired, so the message reports
      // dividerLine and never both ids.
      id = R.id.dividerTips;
      TextView dividerTips = ViewBindings.findChildViewById(rootView, id);
      if (dividerTips == null) {
        break missingId;
      }

      return new LayoutCommonLineFooterBinding((FrameLayout) rootView, dividerLine, dividerTips);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
