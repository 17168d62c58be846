/*
 * Wires the views of the tips layout into the fields of MeActivityFaceCollectTipsBinding. A static
 * table gives each view id a slot, mapBindings fills a 10-slot array starting from the root view,
 * and the constructor casts the slots into the parent's fields. With no variables or observable
 * fields, the binding only keeps a dirty flag, which invalidateAll sets and executeBindings
 * clears.
 */
package com.pribenex.me.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pribenex.me.R;

public class MeActivityFaceCollectTipsBindingImpl extends MeActivityFaceCollectTipsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slot 0 is reserved for the root LinearLayout, so these nine ids take slots 1 to 9. That is
     * why the array size passed to mapBindings is 10, which is 1 plus 9.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.header, 1);
        sViewsWithIds.put(R.id.exit, 2);
        sViewsWithIds.put(R.id.title, 3);
        sViewsWithIds.put(R.id.phaseFinish, 4);
        sViewsWithIds.put(R.id.demoTitle, 5);
        sViewsWithIds.put(R.id.demoImage, 6);
        sViewsWithIds.put(R.id.imgTips, 7);
        sViewsWithIds.put(R.id.desc1, 8);
        sViewsWithIds.put(R.id.confirm, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public MeActivityFaceCollectTipsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private MeActivityFaceCollectTipsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // confirm heads the list because it is the first parent constructor parameter. It reads
        // slot 9 because R.id.confirm was mapped to 9.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[9]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.ImageView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Must come before setRootTag, which then attaches this binding to the root view so later
        // lookups on that view return it.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Replaces the all-ones starting value of the dirty flag with the single bit 0x1 and
        // schedules the first rebind.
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
    protected void executeBindings() {
        synchronized(this) {
            // Resets the flag without touching any view. hasPendingBindings then returns false
            // until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false means no field change ever requests a rebind.
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
