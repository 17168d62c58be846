/*
 * Binds the single-plan layout. One tree walk collects the root and twelve id-tagged views, and
 * the constructor hands them to the parent in the parent's parameter order. A one-bit dirty flag
 * tracks whether a rebind is due. The layout declares no variables and no observed fields, so a
 * rebind pass only clears that flag and writes nothing to the views. The constructor ends with
 * invalidateAll, so the first scheduled pass, or an executePendingBindings call, runs
 * executeBindings once.
 */
package com.pribenex.home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pribenex.home.R;

public class HomeDynamicPlanSingleBindingImpl extends HomeDynamicPlanSingleBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot in the bindings array. Slot 0 is reserved for the root, so
        // these ids take slots 1 to 12 and the array needs 13 entries.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.header, 1);
        sViewsWithIds.put(R.id.title2, 2);
        sViewsWithIds.put(R.id.more, 3);
        sViewsWithIds.put(R.id.headerBox, 4);
        sViewsWithIds.put(R.id.boxBackground, 5);
        sViewsWithIds.put(R.id.icon, 6);
        sViewsWithIds.put(R.id.title, 7);
        sViewsWithIds.put(R.id.mode, 8);
        sViewsWithIds.put(R.id.time, 9);
        sViewsWithIds.put(R.id.taskCount, 10);
        sViewsWithIds.put(R.id.indicator, 11);
        sViewsWithIds.put(R.id.recycler, 12);
    }
    /**
     * Starts with every bit set, so hasPendingBindings reports true even before invalidateAll
     * runs. After that, only bit 0x1 is ever used.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootView;

    public HomeDynamicPlanSingleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] roots) {
        // mapBindings walks the views under roots and fills 13 slots: the root goes in slot 0 and
        // each listed id goes in its mapped slot, for example R.id.recycler in slot 12.
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 13, sIncludes, sViewsWithIds));
    }
    private HomeDynamicPlanSingleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // Slots are matched to parent parameters by view, not by slot order: slot 5
        // (boxBackground) is passed first and slot 1 (header) second. A change to the id map must
        // therefore move the matching cast too. A local field count of 0 means nothing is
        // observed.
        super(bindingComponent, roots[0], 0
            , (com.pribenex.base.widget.RoundImageView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (com.pribenex.base.player.view.roundimg.RoundedImageView) bindings[6]
            , (com.google.android.material.tabs.TabLayout) bindings[11]
            , (android.widget.TextView) bindings[8]
            , (android.widget.LinearLayout) bindings[3]
            , (com.pribenex.base.widget.LinearSnappyRecyclerView) bindings[12]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[2]
            );
        this.rootView = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Drops the plain tag the root carried after inflation. setRootTag then attaches this
        // binding to the roots so it can be found from them later.
        this.rootView.setTag(null);
        setRootTag(roots);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit is enough because nothing else can go stale.
                mDirtyFlags = 0x1L;
        }
        // Schedules a rebind pass that ends in executeBindings instead of running it right away.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts as pending, including the initial -1.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable ids are handled, so every id is reported as set and the value is not kept.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are registered, so no change can mark the binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only resets the flag under the lock; with no expressions there is nothing to write
            // to the views.
            mDirtyFlags = 0;
        }
    }
}
