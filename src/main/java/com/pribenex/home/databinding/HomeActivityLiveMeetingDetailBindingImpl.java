package com.pribenex.home.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pribenex.home.R;

public class HomeActivityLiveMeetingDetailBindingImpl extends HomeActivityLiveMeetingDetailBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.appBarLayout, 1);
    sViewsWithIds.put(R.id.back, 2);
    sViewsWithIds.put(R.id.cardHeader, 3);
    sViewsWithIds.put(R.id.content, 4);
    sViewsWithIds.put(R.id.cover, 5);
    sViewsWithIds.put(R.id.emptyError, 6);
    sViewsWithIds.put(R.id.enter, 7);
    sViewsWithIds.put(R.id.flBtboo, 8);
    sViewsWithIds.put(R.id.loader, 9);
    sViewsWithIds.put(R.id.share, 10);
    sViewsWithIds.put(R.id.tab, 11);
    sViewsWithIds.put(R.id.toolbar, 12);
    sViewsWithIds.put(R.id.toolbarTitle, 13);
    sViewsWithIds.put(R.id.view2, 14);
    sViewsWithIds.put(R.id.view3, 15);
    sViewsWithIds.put(R.id.vp, 16);
  }
  // views
  @NonNull
  private final android.widget.FrameLayout mboundView0;

  public HomeActivityLiveMeetingDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
  }
  private HomeActivityLiveMeetingDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.google.android.material.appbar.AppBarLayout) bindings[1]
        , (android.widget.ImageView) bindings[2]
        , (android.view.View) bindings[3]
        , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[4]
        , (android.widget.ImageView) bindings[5]
        , (android.widget.ImageView) bindings[6]
        , (android.widget.TextView) bindings[7]
        , (android.widget.FrameLayout) bindings[8]
        , (com.pribenex.base.widget.EmptyLayout) bindings[9]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
        , (net.lucode.hackware.magicindicator.MagicIndicator) bindings[11]
        , (androidx.appcompat.widget.Toolbar) bindings[12]
        , (android.widget.TextView) bindings[13]
        , (android.view.View) bindings[14]
        , (android.view.View) bindings[15]
        , (androidx.viewpager2.widget.ViewPager2) bindings[16]
        );
    this.mboundView0 = (android.widget.FrameLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }

  private  long mDirtyFlags = 0xffffffffffffffffL;
}
