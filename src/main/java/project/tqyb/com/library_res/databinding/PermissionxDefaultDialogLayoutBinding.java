/*
 * Binds the default permission dialog layout: a FrameLayout root with five required children.
 * These are the messageText and permissionDesc text views, the negativeBtn and permissionIcon
 * images, and the positiveBtn text view. The inflate overloads create the view tree and hand it to
 * bind. bind finds each child in turn and builds the binding only when all five exist; otherwise
 * it throws with the name of the first absent ID. negativeBtn is an ImageView while positiveBtn is
 * a TextView, so the two are reached through different widget APIs.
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
public final class PermissionxDefaultDialogLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView messageText;

  /**
   * Typed as ImageView, so text cannot be set through this field, unlike positiveBtn.
   */
  @NonNull
  public final ImageView negativeBtn;

  @NonNull
  public final TextView permissionDesc;

  @NonNull
  public final ImageView permissionIcon;

  @NonNull
  public final TextView positiveBtn;

  /**
   * Private, so only bind constructs instances, and only after all five lookups have succeeded.
   */
  private PermissionxDefaultDialogLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull TextView messageText, @NonNull ImageView negativeBtn,
      @NonNull TextView permissionDesc, @NonNull ImageView permissionIcon,
      @NonNull TextView positiveBtn) {
    this.rootView = rootView;
    this.messageText = messageText;
    this.negativeBtn = negativeBtn;
    this.permissionDesc = permissionDesc;
    this.permissionIcon = permissionIcon;
    this.positiveBtn = positiveBtn;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PermissionxDefaultDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PermissionxDefaultDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout parameters during inflation. Adding the view to it is done
    // on the next line and needs a non-null parent.
    View root = inflater.inflate(R.layout.permissionx_default_dialog_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PermissionxDefaultDialogLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The lookups go messageText, negativeBtn, permissionDesc, permissionIcon, positiveBtn. With
    // only permissionIcon absent, id holds its ID when control breaks out, and the message names
    // permissionIcon.
    missingId: {
      id = R.id.messageText;
      TextView messageText = ViewBindings.findChildViewById(rootView, id);
      if (messageText == null) {
        break missingId;
      }

      id = R.id.negativeBtn;
      ImageView negativeBtn = ViewBindings.findChildViewById(rootView, id);
      if (negativeBtn == null) {
        break missingId;
      }

      id = R.id.permissionDesc;
      TextView permissionDesc = ViewBindings.findChildViewById(rootView, id);
      if (permissionDesc == null) {
        break missingId;
      }

      id = R.id.permissionIcon;
      ImageView permissionIcon = ViewBindings.findChildViewById(rootView, id);
      if (permissionIcon == null) {
        break missingId;
      }

      id = R.id.positiveBtn;
      // A view found under this ID but of a class other than TextView fails at this assignment
      // with a ClassCastException, not with the missing-view exception.
      TextView positiveBtn = ViewBindings.findChildViewById(rootView, id);
      if (positiveBtn == null) {
        break missingId;
      }

      // The root is cast last. A non-FrameLayout root fails here even when every child was found.
      return new PermissionxDefaultDialogLayoutBinding((FrameLayout) rootView, messageText,
          negativeBtn, permissionDesc, permissionIcon, positiveBtn);
    }
    // Reached only through a break, when id names the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
