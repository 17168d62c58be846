/*
 * Concrete binding for the face tracker widget. At construction it walks the inflated views once,
 * collects them into an array by slot and passes them to the parent constructor. The layout
 * declares no variables or expressions, so the dirty-flag cycle of invalidateAll, requestRebind
 * and executeBindings only sets and clears a flag and never touches a view.
 */
package com.pribenex.me.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pribenex.base.facedetector.ui.PreviewView;
import com.pribenex.base.widget.RoundBackgroundFrameLayout;
import com.pribenex.me.R;

public class MeWidgetFaceTrackerBindingImpl extends MeWidgetFaceTrackerBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots in the bindings array. Slot 0 is kept for the root, which is why
        // the ids start at 1.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.surfaceView, 1);
        sViewsWithIds.put(R.id.tips, 2);
    }

    public MeWidgetFaceTrackerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View[] root) {
        // Three slots are needed, for the root container and the two views with ids. The root
        // array must hold the container first, since root[0] becomes the binding root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private MeWidgetFaceTrackerBindingImpl(DataBindingComponent bindingComponent, View[] root, Object[] bindings) {
        super(bindingComponent, root[0], 0
            , (RoundBackgroundFrameLayout) bindings[0]
            , (PreviewView) bindings[1]
            , (ImageView) bindings[2]
            );
        // Clears the tag that the data binding layout places on the container, once the views are
        // mapped.
        this.container.setTag(null);
        // Stores this binding on the root views so that DataBindingUtil.getBinding on them returns
        // this instance.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag because there are no variables to track. Any nonzero
                // value makes hasPendingBindings report true until executeBindings runs.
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
            // No variables are declared, so nothing is stored, whatever the id.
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
