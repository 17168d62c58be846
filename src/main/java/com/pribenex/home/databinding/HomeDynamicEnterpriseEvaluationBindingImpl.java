/*
 * Concrete binding for the enterprise evaluation layout. It is built from an array of root views
 * rather than a single view. It finds the background image, passes it to the parent, and keeps one
 * dirty flag under a lock on this. With no variables or observed fields, setVariable and
 * onFieldChange change nothing, and executeBindings just clears the flag. Construction ends with
 * invalidateAll, so a rebind is queued at once.
 */
package com.pribenex.home.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pribenex.home.R;

public class HomeDynamicEnterpriseEvaluationBindingImpl extends HomeDynamicEnterpriseEvaluationBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 holds the root and slot 1 the background image, which is why mapBindings is asked
        // for 2 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.background, 1);
    }
    @NonNull
    private final ConstraintLayout mboundView0;

    public HomeDynamicEnterpriseEvaluationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View[] roots) {
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 2, sIncludes, sViewsWithIds));
    }
    private HomeDynamicEnterpriseEvaluationBindingImpl(DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // mapBindings searches every view in roots, but only roots[0] becomes the binding's root.
        super(bindingComponent, roots[0], 0
            , (ImageView) bindings[1]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Clears the layout-supplied tag on the root container, then tags every view in roots with
        // this binding.
        setRootTag(roots);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Marks the single flag bit, so hasPendingBindings reports true until
                // executeBindings runs.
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
            // Accepts any id and stores nothing, because the layout exposes no variables.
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
