/*
 * Concrete binding for fragment_child. The constructor finds the root FrameLayout and three child
 * views in one pass over the tree, passes the children to the parent in its parameter order,
 * stores itself on the root and marks itself dirty. The layout has no expressions, so the dirty
 * flag only tracks whether a rebind is pending: invalidateAll sets it, executeBindings clears it,
 * and hasPendingBindings reads it.
 */
package com.pribenex.course.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pribenex.course.BR;
import com.pribenex.course.R;

public class FragmentChildBindingImpl extends FragmentChildBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.swip, 1);
        sViewsWithIds.put(R.id.emptyLayout, 2);
        // The constructor casts bindings[1] to SmartRefreshLayout, bindings[2] to EmptyLayout and
        // bindings[3] to RecyclerView, so changing a slot here means changing the matching cast.
        sViewsWithIds.put(R.id.recyclerView, 3);
    }
    // views
    @NonNull
    private final FrameLayout mboundView0;

    public FragmentChildBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // An array of size 4 covers slot 0 for the root plus slots 1 to 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentChildBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Reorders the slots to fit the parent's parameters: bindings[2] goes to emptyLayout,
        // bindings[3] to recyclerView and bindings[1] to swip.
        super(bindingComponent, root, 0
            , (com.pribenex.base.widget.EmptyLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[1]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Called last, so the dirty bit is set only after the fields and the root tag are in
        // place.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 is the bit that is not tied to any variable. Setting it makes
                // hasPendingBindings true until executeBindings runs.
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Accepts only BR.viewnode and returns false for any other id. A value of the wrong type
        // throws ClassCastException.
        if (BR.viewnode == variableId) {
            setViewnode((com.pribenex.course.viewmodel.CourseViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewnode(@Nullable com.pribenex.course.viewmodel.CourseViewModel Viewnode) {
        // Stores the reference without marking anything dirty, since no view in this layout reads
        // it.
        this.mViewnode = Viewnode;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so nothing ever needs a rebind from here.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resetting the flags to 0 is all that happens, so hasPendingBindings turns false.
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewnode
        flag 1 (0x2L): null
    flag mapping end*/
}
