/*
 * Declares the abstract binding type for the me_fragment_me layout. It holds final references to
 * twenty views, a nested binding for an included layout, and a bindable MeViewModel slot.
 * Subclasses fill the view fields through the protected constructor and must implement
 * setViewModel; getViewModel only reads the stored field. Static inflate and bind factories route
 * to ViewDataBinding with this layout's resource id, and the non-deprecated overloads supply
 * DataBindingUtil's default component.
 */
package com.pribenex.me.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pribenex.base.player.view.roundimg.RoundedImageView;
import com.pribenex.base.widget.HeadTitleLayout;
import com.pribenex.me.R;
import com.pribenex.me.viewmodel.MeViewModel;

public abstract class MeFragmentMeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView background;

  @NonNull
  public final ConstraintLayout clSetting;

  @NonNull
  public final ConstraintLayout clTop;

  @NonNull
  public final HeadTitleLayout headTitle;

  @NonNull
  public final ImageView iv1;

  @NonNull
  public final RoundedImageView ivHead;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final CardView llCert;

  @NonNull
  public final CardView llHornor;

  @NonNull
  public final CardView llPoint;

  @NonNull
  public final CardView llScholar;

  @NonNull
  public final ListView lvItem;

  /**
   * Typed as a binding, not a view, so the included layout's own views are reached through this
   * object.
   */
  @NonNull
  public final ItemMineInfoBinding topInfo;

  @NonNull
  public final TextView tvHonor;

  @NonNull
  public final TextView tvHornor;

  @NonNull
  public final TextView tvId;

  @NonNull
  public final TextView tvLevel;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTop;

  @NonNull
  public final View view1;

  /**
   * Only setViewModel in a subclass is expected to assign this; it starts null, so getViewModel
   * returns null until one is set.
   */
  @Bindable
  protected MeViewModel mViewModel;

  /**
   * The long parameter list must match the subclass's call argument by argument, since any swap of
   * two same-typed views would still compile.
   */
  protected MeFragmentMeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView background, ConstraintLayout clSetting, ConstraintLayout clTop,
      HeadTitleLayout headTitle, ImageView iv1, RoundedImageView ivHead, ImageView ivIcon,
      CardView llCert, CardView llHornor, CardView llPoint, CardView llScholar, ListView lvItem,
      ItemMineInfoBinding topInfo, TextView tvHonor, TextView tvHornor, TextView tvId,
      TextView tvLevel, TextView tvName, TextView tvTitle, TextView tvTop, View view1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.background = background;
    this.clSetting = clSetting;
    this.clTop = clTop;
    this.headTitle = headTitle;
    this.iv1 = iv1;
    this.ivHead = ivHead;
    this.ivIcon = ivIcon;
    this.llCert = llCert;
    this.llHornor = llHornor;
    this.llPoint = llPoint;
    this.llScholar = llScholar;
    this.lvItem = lvItem;
    this.topInfo = topInfo;
    this.tvHonor = tvHonor;
    this.tvHornor = tvHornor;
    this.tvId = tvId;
    this.tvLevel = tvLevel;
    this.tvName = tvName;
    this.tvTitle = tvTitle;
    this.tvTop = tvTop;
    this.view1 = view1;
  }

  /**
   * Subclasses decide how a new model is stored and whether it triggers a rebind.
   */
  public abstract void setViewModel(@Nullable MeViewModel viewModel);

  @Nullable
  public MeViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static MeFragmentMeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the registered default component; the four-argument overload below does the inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static MeFragmentMeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // Inflates me_fragment_me, including the nested layout behind topInfo, and returns the binding
    // created for it.
    return ViewDataBinding.<MeFragmentMeBinding>inflateInternal(inflater, R.layout.me_fragment_me, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static MeFragmentMeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static MeFragmentMeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates with no parent and without attaching.
    return ViewDataBinding.<MeFragmentMeBinding>inflateInternal(inflater, R.layout.me_fragment_me, null, false, bindingComponent);
  }

  @NonNull
  public static MeFragmentMeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static MeFragmentMeBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // Looks up or creates the binding for an already inflated view; the cast relies on that view
    // coming from me_fragment_me.
    return (MeFragmentMeBinding)bind(bindingComponent, view, R.layout.me_fragment_me);
  }
}
