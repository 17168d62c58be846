/*
 * Builds the concrete binding for home_activity_community_video. A static table maps view ids to
 * slots, and mapBindings walks the inflated tree once to fill an array of views by those slots.
 * The private constructor then casts each slot into the matching field of the parent class. With
 * no variables or watched fields, the cycle of invalidateAll, requestRebind and executeBindings
 * only sets and clears a dirty flag.
 */
package com.pribenex.home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pribenex.home.R;

public class HomeActivityCommunityVideoBindingImpl extends HomeActivityCommunityVideoBinding {

    /**
     * Null because no included layout needs a binding of its own.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot in the array that mapBindings fills. Slot 0 holds the root
     * container, so ids start at 1, and the highest slot, 28, gives the array size of 29 used
     * below.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.flVideoPlace, 1);
        sViewsWithIds.put(R.id.flTop, 2);
        sViewsWithIds.put(R.id.fl_video, 3);
        sViewsWithIds.put(R.id.head_title, 4);
        sViewsWithIds.put(R.id.toolbar_layout, 5);
        sViewsWithIds.put(R.id.rl_root, 6);
        sViewsWithIds.put(R.id.ivHead, 7);
        sViewsWithIds.put(R.id.tvName, 8);
        sViewsWithIds.put(R.id.tvCoupon, 9);
        sViewsWithIds.put(R.id.tvContent, 10);
        sViewsWithIds.put(R.id.flPic, 11);
        sViewsWithIds.put(R.id.tvD, 12);
        sViewsWithIds.put(R.id.rv, 13);
        sViewsWithIds.put(R.id.ivOneImg, 14);
        sViewsWithIds.put(R.id.attachments, 15);
        sViewsWithIds.put(R.id.ivRecommend, 16);
        sViewsWithIds.put(R.id.tvTime, 17);
        sViewsWithIds.put(R.id.tvM, 18);
        sViewsWithIds.put(R.id.tvCommentNum, 19);
        sViewsWithIds.put(R.id.tvSort, 20);
        sViewsWithIds.put(R.id.recycler, 21);
        sViewsWithIds.put(R.id.clComment, 22);
        sViewsWithIds.put(R.id.bg, 23);
        sViewsWithIds.put(R.id.ivLike, 24);
        sViewsWithIds.put(R.id.tvLikeNum, 25);
        sViewsWithIds.put(R.id.tvThumbNum, 26);
        sViewsWithIds.put(R.id.ivComment, 27);
        sViewsWithIds.put(R.id.title, 28);
    }

    /**
     * The view array is built inside the this(...) call because super must be the first statement
     * of the private constructor and needs the views as arguments.
     */
    public HomeActivityCommunityVideoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }
    /**
     * Each cast must match the view's real type for that slot. For example, R.id.tvTime maps to
     * slot 17, so bindings[17] becomes tvTime, the last argument. A wrong index throws
     * ClassCastException here, or silently swaps fields when two slots hold TextViews.
     */
    private HomeActivityCommunityVideoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.pribenex.home.community.widgets.AttachmentsView) bindings[15]
            , (android.view.View) bindings[23]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[22]
            , (com.pribenex.base.widget.EmptyLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.FrameLayout) bindings[1]
            , (com.pribenex.base.widget.HeadTitleLayout) bindings[4]
            , (android.widget.ImageView) bindings[27]
            , (com.pribenex.base.player.view.roundimg.RoundedImageView) bindings[7]
            , (android.widget.ImageView) bindings[24]
            , (com.pribenex.base.player.view.roundimg.RoundedImageView) bindings[14]
            , (android.widget.ImageView) bindings[16]
            , (androidx.recyclerview.widget.RecyclerView) bindings[21]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (android.widget.TextView) bindings[28]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[5]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[17]
            );
        // Clears the marker tag the inflated root carries for data binding; setRootTag then
        // records this binding on the root so it can be fetched back from that view.
        this.container.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so the first scheduled pass runs executeBindings once.
        invalidateAll();
    }

    /**
     * The flag is written under the lock because hasPendingBindings and executeBindings read and
     * clear it, possibly from other threads. requestRebind then schedules the pass.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the all-ones starting value, which the field initializer sets after
                // super returns and before this constructor calls invalidateAll. Only non-zero
                // matters: it means a pass is pending.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * True from invalidateAll until executeBindings clears the flag; right after construction it
     * returns true because 0x1 is still set.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * The layout declares no variables, so neither argument is read and nothing is stored.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * No fields are watched, since the constructor passes a count of 0, so the switch has no cases
     * and no change triggers a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    /**
     * Only resets the flag: no view is written here, so views keep whatever Java code sets on
     * them.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
