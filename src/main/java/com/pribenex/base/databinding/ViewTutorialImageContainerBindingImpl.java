/*
 * Concrete binding for view_tutorial_image_container, built from an array of root views. No id
 * table is supplied, so mapBindings fills both slots without id lookups; slot 0 becomes imageView
 * and slot 1 becomes btnNext. The layout has no variables, so the rebind cycle only sets and
 * clears a dirty flag.
 */
package com.pribenex.base.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ViewTutorialImageContainerBindingImpl extends ViewTutorialImageContainerBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // A null id table means no view here is found by its id.
        sViewsWithIds = null;
    }

    public ViewTutorialImageContainerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] roots) {
        // Two slots, one for each of the two views.
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 2, sIncludes, sViewsWithIds));
    }
    private ViewTutorialImageContainerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // roots[0] serves as the main root, so the array must not be empty.
        super(bindingComponent, roots[0], 0
            ,(android.widget.TextView) bindings[1]
            ,(android.widget.ImageView) bindings[0]
            );
        // Resets the tags on both bound views once the parent constructor has stored them.
        this.btnNext.setTag(null);
        this.imageView.setTag(null);
        // Stores this binding on each root in the array.
        setRootTag(roots);
        // Called last so the requested rebind runs on a fully built binding.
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
        // Ignores the value and returns true for every id, because there are no variables.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag makes hasPendingBindings return false until the next
            // invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
