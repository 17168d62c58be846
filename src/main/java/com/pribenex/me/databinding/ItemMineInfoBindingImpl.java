/*
 * Implements the mine-info binding. It maps the root and fifteen id'd views into a sixteen-slot
 * array, passes the slots to the parent, and stores a MeViewModel when one is set. The model can
 * arrive through setViewModel directly or through setVariable with its BR id. Neither path changes
 * the dirty flag, and executeBindings only clears it, so no view is updated from the model here.
 */
package com.pribenex.me.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pribenex.me.BR;
import com.pribenex.me.R;
import com.pribenex.me.viewmodel.MeViewModel;

public class ItemMineInfoBindingImpl extends ItemMineInfoBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots begin at 1 because slot 0 is the root.
        sViewsWithIds.put(R.id.ct1, 1);
        sViewsWithIds.put(R.id.tv_today, 2);
        sViewsWithIds.put(R.id.min, 3);
        sViewsWithIds.put(R.id.view1, 4);
        sViewsWithIds.put(R.id.ct2, 5);
        sViewsWithIds.put(R.id.tv_time, 6);
        sViewsWithIds.put(R.id.hour, 7);
        sViewsWithIds.put(R.id.view2, 8);
        sViewsWithIds.put(R.id.ct3, 9);
        sViewsWithIds.put(R.id.tv_plan, 10);
        sViewsWithIds.put(R.id.num, 11);
        sViewsWithIds.put(R.id.view3, 12);
        sViewsWithIds.put(R.id.ct4, 13);
        sViewsWithIds.put(R.id.tv_course, 14);
        sViewsWithIds.put(R.id.count, 15);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemMineInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 is the root plus the 15 ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ItemMineInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from parameter order. count is mapped to slot 15 yet is the first
        // view parameter, so bindings[15] leads the list.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[4]
            , (android.view.View) bindings[8]
            , (android.view.View) bindings[12]
            );
        // The cast requires the layout root to be a ConstraintLayout.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Flags the binding dirty and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Uses bit 0x2 rather than 0x1. Any nonzero value makes hasPendingBindings true.
                mDirtyFlags = 0x2L;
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
        // Only the viewModel id is accepted; any other id returns false, telling the caller the
        // variable is not part of this layout. For example, setVariable(BR.viewModel, model)
        // stores model and returns true.
        if (BR.viewModel == variableId) {
            // Throws ClassCastException if the object is not a MeViewModel. A null passes the cast
            // and clears the stored model.
            setViewModel((MeViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable MeViewModel ViewModel) {
        // Only stores the reference; no dirty bit is set and no rebind is requested.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered, so there is nothing to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The pass has no expressions, so it only resets the flag.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
