/*
 * Binds the general_head layout, a header with a LinearLayout root whose fifteen children are
 * exposed as text views, image views, a check box and relative layouts. inflate builds the tree
 * and hands it to bind, which checks the IDs one after another in a fixed order. bind throws on
 * the first missing ID, naming it, and builds the binding only when all fifteen are found. Fields
 * are final and set once in the private constructor, so a binding keeps the same views for its
 * lifetime.
 */
package project.tqyb.com.library_res.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import project.tqyb.com.library_res.R;

public final class GeneralHeadBinding implements ViewBinding {
  /**
   * The root LinearLayout. rlGeneralHead is a separate child found by ID, not this root.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnRight;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivBackSecond;

  @NonNull
  public final ImageView ivRightMenu;

  @NonNull
  public final ImageView ivRightMenuOnBg;

  /**
   * Declared as a CheckBox even though its prefix matches the image views, so it carries checked
   * state.
   */
  @NonNull
  public final CheckBox ivRightMenuSecond;

  @NonNull
  public final ImageView ivSource;

  @NonNull
  public final RelativeLayout rlBack;

  @NonNull
  public final RelativeLayout rlGeneralHead;

  @NonNull
  public final RelativeLayout rlJustBack;

  @NonNull
  public final RelativeLayout rlLeftMenue;

  @NonNull
  public final RelativeLayout rlRightMenu;

  @NonNull
  public final TextView tvBack;

  @NonNull
  public final TextView tvRightMenuOnBg;

  @NonNull
  public final TextView tvTitle;

  /**
   * Parameters follow the same order as the fields and as the lookups in bind. Many share a type,
   * so swapping two of the same type would compile and silently bind the wrong view.
   */
  private GeneralHeadBinding(@NonNull LinearLayout rootView, @NonNull TextView btnRight,
      @NonNull ImageView ivBack, @NonNull ImageView ivBackSecond, @NonNull ImageView ivRightMenu,
      @NonNull ImageView ivRightMenuOnBg, @NonNull CheckBox ivRightMenuSecond,
      @NonNull ImageView ivSource, @NonNull RelativeLayout rlBack,
      @NonNull RelativeLayout rlGeneralHead, @NonNull RelativeLayout rlJustBack,
      @NonNull RelativeLayout rlLeftMenue, @NonNull RelativeLayout rlRightMenu,
      @NonNull TextView tvBack, @NonNull TextView tvRightMenuOnBg, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnRight = btnRight;
    this.ivBack = ivBack;
    this.ivBackSecond = ivBackSecond;
    this.ivRightMenu = ivRightMenu;
    this.ivRightMenuOnBg = ivRightMenuOnBg;
    this.ivRightMenuSecond = ivRightMenuSecond;
    this.ivSource = ivSource;
    this.rlBack = rlBack;
    this.rlGeneralHead = rlGeneralHead;
    this.rlJustBack = rlJustBack;
    this.rlLeftMenue = rlLeftMenue;
    this.rlRightMenu = rlRightMenu;
    this.tvBack = tvBack;
    this.tvRightMenuOnBg = tvRightMenuOnBg;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GeneralHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GeneralHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. If attachToParent is true, the following
    // addView needs a non-null parent.
    View root = inflater.inflate(R.layout.general_head, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GeneralHeadBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its ID can be reported.
    int id;
    missingId: {
      id = R.id.btn_right;
      // findChildViewById casts its result to the declared type. A layout view of an incompatible
      // class therefore raises ClassCastException here rather than a missing-ID error.
      TextView btnRight = ViewBindings.findChildViewById(rootView, id);
      if (btnRight == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivBackSecond;
      ImageView ivBackSecond = ViewBindings.findChildViewById(rootView, id);
      if (ivBackSecond == null) {
        break missingId;
      }

      id = R.id.ivRightMenu;
      ImageView ivRightMenu = ViewBindings.findChildViewById(rootView, id);
      if (ivRightMenu == null) {
        break missingId;
      }

      id = R.id.ivRightMenuOnBg;
      ImageView ivRightMenuOnBg = ViewBindings.findChildViewById(rootView, id);
      if (ivRightMenuOnBg == null) {
        break missingId;
      }

      id = R.id.ivRightMenuSecond;
      // The same rule applies to the CheckBox: the view with ID ivRightMenuSecond must be a
      // CheckBox or a subclass of it.
      CheckBox ivRightMenuSecond = ViewBindings.findChildViewById(rootView, id);
      if (ivRightMenuSecond == null) {
        break missingId;
      }

      id = R.id.iv_source;
      ImageView ivSource = ViewBindings.findChildViewById(rootView, id);
      if (ivSource == null) {
        break missingId;
      }

      id = R.id.rlBack;
      RelativeLayout rlBack = ViewBindings.findChildViewById(rootView, id);
      if (rlBack == null) {
        break missingId;
      }

      id = R.id.rlGeneralHead;
      RelativeLayout rlGeneralHead = ViewBindings.findChildViewById(rootView, id);
      if (rlGeneralHead == null) {
        break missingId;
      }

      id = R.id.rlJustBack;
      RelativeLayout rlJustBack = ViewBindings.findChildViewById(rootView, id);
      if (rlJustBack == null) {
        break missingId;
      }

      id = R.id.rl_left_menue;
      RelativeLayout rlLeftMenue = ViewBindings.findChildViewById(rootView, id);
      if (rlLeftMenue == null) {
        break missingId;
      }

      id = R.id.rlRightMenu;
      RelativeLayout rlRightMenu = ViewBindings.findChildViewById(rootView, id);
      if (rlRightMenu == null) {
        break missingId;
      }

      id = R.id.tvBack;
      TextView tvBack = ViewBindings.findChildViewById(rootView, id);
      if (tvBack == null) {
        break missingId;
      }

      id = R.id.tvRightMenuOnBg;
      TextView tvRightMenuOnBg = ViewBindings.findChildViewById(rootView, id);
      if (tvRightMenuOnBg == null) {
        break missingId;
      }

      // Lookups run in declaration order. If both rlBack and tv_title were missing, the message
      // would name rlBack.
      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root cast requires the layout's top view to be a LinearLayout.
      return new GeneralHeadBinding((LinearLayout) rootView, btnRight, ivBack, ivBackSecond,
          ivRightMenu, ivRightMenuOnBg, ivRightMenuSecond, ivSource, rlBack, rlGeneralHead,
          rlJustBack, rlLeftMenue, rlRightMenu, tvBack, tvRightMenuOnBg, tvTitle);
    }
    // Only reached via a break, with id still set to the ID that just failed. IDs later in the
    // order are never examined.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
