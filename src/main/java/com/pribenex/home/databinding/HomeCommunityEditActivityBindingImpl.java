package com.pribenex.home.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pribenex.home.R;

public class HomeCommunityEditActivityBindingImpl extends HomeCommunityEditActivityBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.attachments, 1);
    sViewsWithIds.put(R.id.attachmentsPlaceholder, 2);
    sViewsWithIds.put(R.id.clAbout, 3);
    sViewsWithIds.put(R.id.clAnon, 4);
    sViewsWithIds.put(R.id.clAttention, 5);
    sViewsWithIds.put(R.id.et, 6);
    sViewsWithIds.put(R.id.etNum, 7);
    sViewsWithIds.put(R.id.flMed, 8);
    sViewsWithIds.put(R.id.flPic, 9);
    sViewsWithIds.put(R.id.ivBack, 10);
    sViewsWithIds.put(R.id.ivClose, 11);
    sViewsWithIds.put(R.id.nn, 12);
    sViewsWithIds.put(R.id.pickFile, 13);
    sViewsWithIds.put(R.id.recycler, 14);
    sViewsWithIds.put(R.id.rlEt, 15);
    sViewsWithIds.put(R.id.switchButton, 16);
    sViewsWithIds.put(R.id.tvSelect, 17);
    sViewsWithIds.put(R.id.tvSingle, 18);
    sViewsWithIds.put(R.id.tvSubmit, 19);
    sViewsWithIds.put(R.id.tva, 20);
    sViewsWithIds.put(R.id.videoPic, 21);
    sViewsWithIds.put(R.id.viewAnon, 22);
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public HomeCommunityEditActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
  }
  private HomeCommunityEditActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.pribenex.home.community.widgets.AttachmentsView) bindings[1]
        , (android.view.View) bindings[2]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
        , (com.pribenex.base.widget.MyEdittext) bindings[6]
        , (android.widget.TextView) bindings[7]
        , (android.widget.FrameLayout) bindings[8]
        , (android.widget.FrameLayout) bindings[9]
        , (android.widget.TextView) bindings[10]
        , (android.widget.ImageView) bindings[11]
        , (android.widget.ImageView) bindings[12]
        , (android.widget.ImageView) bindings[13]
        , (androidx.recyclerview.widget.RecyclerView) bindings[14]
        , (android.widget.RelativeLayout) bindings[15]
        , (com.pribenex.base.player.widget.SwitchButton) bindings[16]
        , (android.widget.TextView) bindings[17]
        , (android.widget.TextView) bindings[18]
        , (android.widget.TextView) bindings[19]
        , (android.widget.TextView) bindings[20]
        , (com.pribenex.base.player.view.roundimg.RoundedImageView) bindings[21]
        , (android.view.View) bindings[22]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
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
