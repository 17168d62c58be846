/*
 * Gives typed access to the views of the community edit layout, including a MyEdittext, a
 * SwitchButton, an AttachmentsView, a RecyclerView and several containers. It also provides static
 * factories that inflate R.layout.home_community_edit_activity or attach to a tree already
 * inflated from it. Each factory ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind,
 * and the concrete subclass built there fills the final fields through the protected constructor.
 * The fields never change after construction, so references taken from them stay valid for as long
 * as the binding is used.
 */
package com.pribenex.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pribenex.base.player.view.roundimg.RoundedImageView;
import com.pribenex.base.player.widget.SwitchButton;
import com.pribenex.base.widget.MyEdittext;
import com.pribenex.home.R;
import com.pribenex.home.community.widgets.AttachmentsView;

public abstract class HomeCommunityEditActivityBinding extends ViewDataBinding {
  @NonNull
  public final AttachmentsView attachments;

  @NonNull
  public final View attachmentsPlaceholder;

  @NonNull
  public final ConstraintLayout clAbout;

  @NonNull
  public final ConstraintLayout clAnon;

  @NonNull
  public final ConstraintLayout clAttention;

  @NonNull
  public final MyEdittext et;

  @NonNull
  public final TextView etNum;

  @NonNull
  public final FrameLayout flMed;

  @NonNull
  public final FrameLayout flPic;

  @NonNull
  public final TextView ivBack;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView nn;

  @NonNull
  public final ImageView pickFile;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final RelativeLayout rlEt;

  @NonNull
  public final SwitchButton switchButton;

  @NonNull
  public final TextView tvSelect;

  @NonNull
  public final TextView tvSingle;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final TextView tva;

  @NonNull
  public final RoundedImageView videoPic;

  @NonNull
  public final View viewAnon;

  /**
   * Stores the views passed by the subclass in parameter order. Six TextViews, three
   * ConstraintLayouts, three ImageViews, two FrameLayouts and two plain Views share types, so a
   * swapped argument would compile and bind the wrong view.
   */
  protected HomeCommunityEditActivityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AttachmentsView attachments, View attachmentsPlaceholder,
      ConstraintLayout clAbout, ConstraintLayout clAnon, ConstraintLayout clAttention, MyEdittext et,
      TextView etNum, FrameLayout flMed, FrameLayout flPic, TextView ivBack, ImageView ivClose,
      ImageView nn, ImageView pickFile, RecyclerView recycler, RelativeLayout rlEt,
      SwitchButton switchButton, TextView tvSelect, TextView tvSingle, TextView tvSubmit,
      TextView tva, RoundedImageView videoPic, View viewAnon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.attachments = attachments;
    this.attachmentsPlaceholder = attachmentsPlaceholder;
    this.clAbout = clAbout;
    this.clAnon = clAnon;
    this.clAttention = clAttention;
    this.et = et;
    this.etNum = etNum;
    this.flMed = flMed;
    this.flPic = flPic;
    this.ivBack = ivBack;
    this.ivClose = ivClose;
    this.nn = nn;
    this.pickFile = pickFile;
    this.recycler = recycler;
    this.rlEt = rlEt;
    this.switchButton = switchButton;
    this.tvSelect = tvSelect;
    this.tvSingle = tvSingle;
    this.tvSubmit = tvSubmit;
    this.tva = tva;
    this.videoPic = videoPic;
    this.viewAnon = viewAnon;
  }

  /**
   * Uses DataBindingUtil's default component. With attachToRoot true the new tree joins root;
   * otherwise root only provides layout parameters.
   */
  @NonNull
  public static HomeCommunityEditActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as the overload above, but the component comes from the caller and may be null.
   */
  @NonNull
  @Deprecated
  public static HomeCommunityEditActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HomeCommunityEditActivityBinding>inflateInternal(inflater, R.layout.home_community_edit_activity, root, attachToRoot, component);
  }

  /**
   * Inflates detached with no parent, so the caller must attach getRoot() itself.
   */
  @NonNull
  public static HomeCommunityEditActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeCommunityEditActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<HomeCommunityEditActivityBinding>inflateInternal(inflater, R.layout.home_community_edit_activity, null, false, component);
  }

  /**
   * The view must be the root of a tree inflated from the edit layout, because the lookup is keyed
   * by that layout id.
   */
  public static HomeCommunityEditActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeCommunityEditActivityBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Narrows the base type returned by ViewDataBinding.bind; the cast holds only if this layout's
    // subclass was built for the view.
    return (HomeCommunityEditActivityBinding)bind(component, view, R.layout.home_community_edit_activity);
  }
}
