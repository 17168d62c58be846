/*
 * Concrete binding for view_medal_display, built from an array of root views instead of a single
 * root. mapBindings fills a four-slot array: medal and medalBack come from the id table, and
 * background and medalContainer come from the other two slots. The layout has no variables, so
 * invalidateAll, hasPendingBindings and executeBindings only set, test and clear a dirty flag.
 */
package com.pribenex.base.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pribenex.base.R;

public class ViewMedalDisplayBindingImpl extends ViewMedalDisplayBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.medal, 2);
        // Only slots 2 and 3 are looked up by id; slots 0 and 1 hold background and
        // medalContainer, whose tags the constructor clears.
        sViewsWithIds.put(R.id.medalBack, 3);
    }

    public ViewMedalDisplayBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] roots) {
        // Four slots match the four views passed to the parent.
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 4, sIncludes, sViewsWithIds));
    }
    private ViewMedalDisplayBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // The first root becomes the binding's main root, and roots must have at least one
        // element.
        super(bindingComponent, roots[0], 0
            ,(android.widget.ImageView) bindings[0]
            ,(android.widget.ImageView) bindings[2]
            ,(android.widget.ImageView) bindings[3]
            ,(androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            );
        // These two views are the ones filled from slots outside the id table, so their tags are
        // reset here.
        this.background.setTag(null);
        this.medalContainer.setTag(null);
        // Stores this binding on every root in the array, not only roots[0].
        setRootTag(roots);
        // Must come after the fields are assigned, because the rebind it requests acts on this
        // instance.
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
        // Takes any id and stores nothing, because the layout has no variables.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only clears the flag, because the layout has no expressions to evaluate.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
