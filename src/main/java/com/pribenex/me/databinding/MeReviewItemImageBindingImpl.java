/*
 * Concrete binding for me_review_item_image. A static table assigns eight view ids to slots 1 to
 * 8, and mapBindings collects them into a nine-slot array with the root in slot 0. The private
 * constructor casts each slot to its parent field and sets up the root tag. It then marks a
 * pending bind whose execution only clears the dirty flag, because nothing is bound or observed.
 */
package com.pribenex.me.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pribenex.me.R;

public class MeReviewItemImageBindingImpl extends MeReviewItemImageBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    // view ids mapped to their index in the bindings array
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The ids title, tvReviewNum and ivNarrow also appear in the item-e table under different
        // slots; slots are per binding class, so these numbers only have to match this file's
        // casts.
        sViewsWithIds.put(R.id.cover, 1);
        sViewsWithIds.put(R.id.viewCountMask, 2);
        sViewsWithIds.put(R.id.status, 3);
        sViewsWithIds.put(R.id.title, 4);
        sViewsWithIds.put(R.id.tvReviewNum, 5);
        sViewsWithIds.put(R.id.tv_time, 6);
        sViewsWithIds.put(R.id.toLiving, 7);
        sViewsWithIds.put(R.id.ivNarrow, 8);
    }

    public MeReviewItemImageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 9 is the array length: root slot 0 plus eight mapped slots, so it must track the
        // highest slot in the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private MeReviewItemImageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow slot numbers, not table order: viewCountMask is slot 2 but is the last
        // argument, and ivNarrow is slot 8 but the third.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.pribenex.base.player.view.roundimg.RoundedImageView) bindings[1]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[2]
            );
        // clRoot is the root at slot 0, so this clears the root's tag before setRootTag registers
        // the binding on it.
        this.clRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the only flag bit and schedules a pass through executeBindings, which
                // clears it.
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
        // No field is observed with a local field count of 0, so this never asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
