/*
 * Binds the master live layout: a ConstraintLayout root with seven required child views, two
 * TextViews, two LinearLayouts, two ImageViews and one RelativeLayout. The inflate overloads build
 * the tree and defer to bind. bind resolves the children one by one in a fixed order and builds
 * the binding only once all seven are present. A single absent child stops the whole bind with an
 * exception naming it, so a partly filled binding is never returned.
 */
package project.tqyb.com.library_res.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import project.tqyb.com.library_res.R;

/**
 * Layout 对应的绑定类，以简化对视图的访问。
 */
public final class MasterLiveLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView alivcTitleTitle;

  @NonNull
  public final LinearLayout controlbar;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivChangeModel;

  @NonNull
  public final RelativeLayout rlControlView;

  @NonNull
  public final LinearLayout titlebar;

  @NonNull
  public final TextView tvDefinitionSmall;

  /**
   * Private, so bind is the only caller. Every public field is therefore set to a view that was
   * actually found in the tree.
   */
  private MasterLiveLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView alivcTitleTitle, @NonNull LinearLayout controlbar,
      @NonNull ImageView ivBack, @NonNull ImageView ivChangeModel,
      @NonNull RelativeLayout rlControlView, @NonNull LinearLayout titlebar,
      @NonNull TextView tvDefinitionSmall) {
    this.rootView = rootView;
    this.alivcTitleTitle = alivcTitleTitle;
    this.controlbar = controlbar;
    this.ivBack = ivBack;
    this.ivChangeModel = ivChangeModel;
    this.rlControlView = rlControlView;
    this.titlebar = titlebar;
    this.tvDefinitionSmall = tvDefinitionSmall;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MasterLiveLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MasterLiveLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout parameters during inflation. When attachToParent is true it
    // must be non-null, because the view is then added to it directly.
    View root = inflater.inflate(R.layout.master_live_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MasterLiveLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The lookups run in the order below. If both iv_back and titlebar were absent, the exception
    // would name iv_back, because it is checked first.
    missingId: {
      id = R.id.alivc_title_title;
      TextView alivcTitleTitle = ViewBindings.findChildViewById(rootView, id);
      if (alivcTitleTitle == null) {
        break missingId;
      }

      id = R.id.controlbar;
      LinearLayout controlbar = ViewBindings.findChildViewById(rootView, id);
      if (controlbar == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_change_model;
      ImageView ivChangeModel = ViewBindings.findChildViewById(rootView, id);
      if (ivChangeModel == null) {
        break missingId;
      }

      id = R.id.rl_control_view;
      // findChildViewById is generic, so its result takes the type of the variable it is assigned
      // to. A view with this ID but another class would fail here with a ClassCastException rather
      // than the missing-view exception.
      RelativeLayout rlControlView = ViewBindings.findChildViewById(rootView, id);
      if (rlControlView == null) {
        break missingId;
      }

      id = R.id.titlebar;
      LinearLayout titlebar = ViewBindings.findChildViewById(rootView, id);
      if (titlebar == null) {
        break missingId;
      }

      id = R.id.tv_definition_small;
      TextView tvDefinitionSmall = ViewBindings.findChildViewById(rootView, id);
      if (tvDefinitionSmall == null) {
        break missingId;
      }

      // The root is cast only after all seven children are found. A non-ConstraintLayout root
      // therefore fails here, after the lookups have passed.
      return new MasterLiveLayoutBinding((ConstraintLayout) rootView, alivcTitleTitle, controlbar,
          ivBack, ivChangeModel, rlControlView, titlebar, tvDefinitionSmall);
    }
    // id still holds the ID whose lookup returned null, and getResourceName gives its readable
    // package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
