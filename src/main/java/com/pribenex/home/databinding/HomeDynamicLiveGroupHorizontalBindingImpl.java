/*
 * Concrete binding for the horizontal live-group section. It maps the header, title, more and
 * recycler views from an array of roots, hands them to the parent, and guards a dirty flag with a
 * lock on this. The layout has no variables or observed fields. So setVariable stores nothing,
 * onFieldChange returns false, and executeBindings only resets the flag. Construction ends by
 * invalidating the binding and requesting a rebind, which clears the pending state once it runs.
 */
package com.pribenex.home.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pribenex.base.widget.SnappyRecyclerView;
import com.pribenex.home.R;

public class HomeDynamicLiveGroupHorizontalBindingImpl extends HomeDynamicLiveGroupHorizontalBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root, and slots 1 to 4 hold header, title, more and recycler, giving the
        // count of 5 below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.header, 1);
        sViewsWithIds.put(R.id.title, 2);
        sViewsWithIds.put(R.id.more, 3);
        sViewsWithIds.put(R.id.recycler, 4);
    }
    @NonNull
    private final ConstraintLayout mboundView0;

    public HomeDynamicLiveGroupHorizontalBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View[] roots) {
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 5, sIncludes, sViewsWithIds));
    }
    private HomeDynamicLiveGroupHorizontalBindingImpl(DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // The parent expects name order, so the slots are reordered: header 1, more 3, recycler 4,
        // title 2.
        super(bindingComponent, roots[0], 0
            , (ConstraintLayout) bindings[1]
            , (LinearLayout) bindings[3]
            , (SnappyRecyclerView) bindings[4]
            , (TextView) bindings[2]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // setRootTag stores this binding on every view in roots, after the root container's own
        // layout tag is cleared.
        setRootTag(roots);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit, 0x1, is enough because no expressions are bound.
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
        // Returns true for any id without storing anything, since the layout exposes no variables.
        boolean variableSet = true;
            return variableSet;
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
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
