package com.pribenex.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pribenex.home.R;

public abstract class LivingFragmentDetailBinding extends ViewDataBinding {
  @NonNull
  public final androidx.fragment.app.FragmentContainerView describe;

  @NonNull
  public final android.widget.TextView duration;

  @NonNull
  public final android.widget.LinearLayout llAnchor;

  @NonNull
  public final android.widget.LinearLayout llOne;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  @NonNull
  public final com.pribenex.base.player.view.roundimg.RoundedImageView speakerAvatar;

  @NonNull
  public final android.widget.TextView speakerName;

  @NonNull
  public final android.widget.TextView time;

  @NonNull
  public final android.widget.TextView title;

  @NonNull
  public final android.widget.TextView tvCert;

  @NonNull
  public final android.widget.TextView viewCount;

  protected LivingFragmentDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.fragment.app.FragmentContainerView describe,
      android.widget.TextView duration,
      android.widget.LinearLayout llAnchor,
      android.widget.LinearLayout llOne,
      androidx.recyclerview.widget.RecyclerView recyclerView,
      com.pribenex.base.player.view.roundimg.RoundedImageView speakerAvatar,
      android.widget.TextView speakerName,
      android.widget.TextView time,
      android.widget.TextView title,
      android.widget.TextView tvCert,
      android.widget.TextView viewCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.describe = describe;
    this.duration = duration;
    this.llAnchor = llAnchor;
    this.llOne = llOne;
    this.recyclerView = recyclerView;
    this.speakerAvatar = speakerAvatar;
    this.speakerName = speakerName;
    this.time = time;
    this.title = title;
    this.tvCert = tvCert;
    this.viewCount = viewCount;
  }

  @NonNull
  public static LivingFragmentDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LivingFragmentDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LivingFragmentDetailBinding>inflateInternal(inflater, R.layout.living_fragment_detail, root, attachToRoot, component);
  }

  @NonNull
  public static LivingFragmentDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LivingFragmentDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LivingFragmentDetailBinding>inflateInternal(inflater, R.layout.living_fragment_detail, null, false, component);
  }

  public static LivingFragmentDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LivingFragmentDetailBinding bind(@NonNull View view, @Nullable Object component) {
    return (LivingFragmentDetailBinding)bind(component, view, R.layout.living_fragment_detail);
  }
}
