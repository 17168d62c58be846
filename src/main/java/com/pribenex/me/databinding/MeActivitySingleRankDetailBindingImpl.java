/*
 * Concrete binding for me_activity_single_rank_detail that only locates views. mapBindings fills
 * 21 slots, with the root EmptyLayout at slot 0 and the other views at the numbers listed in
 * sViewsWithIds, and the array is passed to the base constructor. No variables or observable
 * fields are tracked, so the cycle of invalidateAll, requestRebind and executeBindings just sets
 * and clears a single bit.
 */
package com.pribenex.me.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.pribenex.me.R;

public class MeActivitySingleRankDetailBindingImpl extends MeActivitySingleRankDetailBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.exit, 2);
        sViewsWithIds.put(R.id.title, 3);
        sViewsWithIds.put(R.id.appBar, 4);
        sViewsWithIds.put(R.id.background, 5);
        sViewsWithIds.put(R.id.avatar, 6);
        sViewsWithIds.put(R.id.nickname, 7);
        sViewsWithIds.put(R.id.department, 8);
        sViewsWithIds.put(R.id.lastLearn, 9);
        sViewsWithIds.put(R.id.gap, 10);
        sViewsWithIds.put(R.id.planName, 11);
        sViewsWithIds.put(R.id.term, 12);
        sViewsWithIds.put(R.id.overviewBox, 13);
        sViewsWithIds.put(R.id.durationValue, 14);
        sViewsWithIds.put(R.id.durationTitle, 15);
        sViewsWithIds.put(R.id.progressValue, 16);
        sViewsWithIds.put(R.id.progressTitle, 17);
        sViewsWithIds.put(R.id.taskCountValue, 18);
        sViewsWithIds.put(R.id.taskCountTitle, 19);
        sViewsWithIds.put(R.id.recycler, 20);
    }
    public MeActivitySingleRankDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 21 is one more than the highest slot in sViewsWithIds (20), so the root at slot 0 fits
        // as well.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private MeActivitySingleRankDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed local fields; each cast takes its slot from sViewsWithIds, for example
        // appBar from slot 4 and recycler from slot 20, and the order follows the base
        // constructor's parameters.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[4]
            , (com.pribenex.base.player.view.roundimg.RoundedImageView) bindings[6]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[14]
            , (com.pribenex.base.widget.EmptyLayout) bindings[0]
            , (android.widget.ImageView) bindings[2]
            , (android.view.View) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[16]
            , (androidx.recyclerview.widget.RecyclerView) bindings[20]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[3]
            , (android.widget.LinearLayout) bindings[1]
            );
        // Only the root carried a binding tag, so only its tag is reset here.
        this.empty.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only bit this class uses; it keeps hasPendingBindings true until
                // executeBindings clears it.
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
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no change callback ever asks for a rebind.
        return false;
    }



    @Override
    protected void executeBindings() {
        // There is nothing to bind, so a rebind only clears the flag that hasPendingBindings
        // reports.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
