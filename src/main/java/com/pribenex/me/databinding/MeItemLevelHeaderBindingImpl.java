/*
 * Concrete binding for me_item_level_header: it locates the layout's 26 views, hands 25 of them to
 * the abstract parent, and keeps the root itself. mapBindings walks the tree under root and fills
 * an array in which index 0 is the root and every other index comes from the id-to-index table
 * built in the static block. The private constructor then casts each slot into the parent's
 * alphabetical parameter order. The layout has no variables or observable fields, so a rebind only
 * clears the dirty flag and touches no view.
 */
package com.pribenex.me.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pribenex.me.R;

public class MeItemLevelHeaderBindingImpl extends MeItemLevelHeaderBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Maps each view id to its slot in the bindings array. Slots run from 1 to 25 in layout order,
     * and slot 0 is left for the root, which has no entry here.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.placeholder, 1);
        sViewsWithIds.put(R.id.levelContainer, 2);
        sViewsWithIds.put(R.id.levelValue, 3);
        sViewsWithIds.put(R.id.avatarContainer, 4);
        sViewsWithIds.put(R.id.avatar, 5);
        sViewsWithIds.put(R.id.durationContainer, 6);
        sViewsWithIds.put(R.id.durationValueContainer, 7);
        sViewsWithIds.put(R.id.durationValue, 8);
        sViewsWithIds.put(R.id.durationUnit, 9);
        sViewsWithIds.put(R.id.durationTitle, 10);
        sViewsWithIds.put(R.id.notAllowContainer, 11);
        sViewsWithIds.put(R.id.avatarContainer2, 12);
        sViewsWithIds.put(R.id.avatar2, 13);
        sViewsWithIds.put(R.id.notAllowTips, 14);
        sViewsWithIds.put(R.id.cardList, 15);
        sViewsWithIds.put(R.id.cardIndicator, 16);
        sViewsWithIds.put(R.id.instructionHeader, 17);
        sViewsWithIds.put(R.id.instructionIcon, 18);
        sViewsWithIds.put(R.id.instructionTitle, 19);
        sViewsWithIds.put(R.id.expandContainer, 20);
        sViewsWithIds.put(R.id.tvExpand, 21);
        sViewsWithIds.put(R.id.ivExpand, 22);
        sViewsWithIds.put(R.id.instructionContainer, 23);
        sViewsWithIds.put(R.id.instructionList, 24);
        sViewsWithIds.put(R.id.shadow, 25);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * The 26 passed to mapBindings is the array size: 25 id slots plus slot 0 for the root. A new
     * id in the layout needs both a table entry and a larger count.
     */
    public MeItemLevelHeaderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private MeItemLevelHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the parent's name order, so the indices jump around. For example,
        // the first view parameter, avatar, reads slot 5 because R.id.avatar was mapped to 5
        // above, and avatar2 reads slot 13. The 0 tells the base class there are no observable
        // fields to listen to.
        super(bindingComponent, root, 0
            , (com.pribenex.base.player.view.roundimg.RoundedImageView) bindings[5]
            , (com.pribenex.base.player.view.roundimg.RoundedImageView) bindings[13]
            , (android.widget.FrameLayout) bindings[4]
            , (android.widget.FrameLayout) bindings[12]
            , (com.pribenex.me.level.widget.LevelLineIndicator) bindings[16]
            , (com.pribenex.base.widget.SnappyRecyclerView) bindings[15]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.TextView) bindings[10]
            , (com.pribenex.me.level.widget.GoldenTextView) bindings[9]
            , (com.pribenex.me.level.widget.GoldenTextView) bindings[8]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.FrameLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.ImageView) bindings[18]
            , (com.pribenex.me.level.widget.NestedRecyclerView) bindings[24]
            , (android.widget.TextView) bindings[19]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.LinearLayout) bindings[2]
            , (com.pribenex.me.level.widget.GoldenTextView) bindings[3]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.TextView) bindings[14]
            , (android.view.View) bindings[1]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.TextView) bindings[21]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's tag before setRootTag stores this binding on the root, so the root can
        // later be mapped back to this binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules a first pass, even though that pass has nothing to
        // write.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is ever set. That is enough to make hasPendingBindings report true
                // until executeBindings runs.
                mDirtyFlags = 0x1L;
        }
        // requestRebind is called after the lock is released, so the base class schedules the pass
        // without this object held.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the flags under the same lock that invalidateAll and executeBindings use to write
        // them.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any variableId and stores nothing, since there are no variables to assign.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable field ids exist because the constructor passed 0. No case matches, and
        // false reports that nothing changed.
        switch (localFieldId) {
        }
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
