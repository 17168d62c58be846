/*
 * Binds the ranking layout. The root view itself serves as the container field, so this class
 * keeps no separate root field. One tree walk fills nine slots that the constructor passes on, and
 * a one-bit dirty flag drives a rebind pass that writes nothing, since the layout has no variables
 * or observed fields.
 */
package com.pribenex.home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pribenex.home.R;

public class HomeDynamicRankBindingImpl extends HomeDynamicRankBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The root holds slot 0, and these eight ids take slots 1 to 8, so 9 entries are needed.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.titleBox, 1);
        sViewsWithIds.put(R.id.titleTime, 2);
        sViewsWithIds.put(R.id.titleCredit, 3);
        sViewsWithIds.put(R.id.titleIntegral, 4);
        sViewsWithIds.put(R.id.more, 5);
        sViewsWithIds.put(R.id.headerBox, 6);
        sViewsWithIds.put(R.id.unit, 7);
        sViewsWithIds.put(R.id.recycler, 8);
    }
    /**
     * All bits are set at first, so the binding counts as pending before invalidateAll narrows the
     * flag to 0x1.
     */
    private long mDirtyFlags = -1L;

    public HomeDynamicRankBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] roots) {
        // For example, mapBindings places R.id.recycler in slot 8 and R.id.titleBox in slot 1.
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 9, sIncludes, sViewsWithIds));
    }
    private HomeDynamicRankBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // Slot 0, the root, is passed as container. The other slots follow the parent's
        // alphabetical parameter order: 6, 5, 8, 1, 3, 4, 2, 7.
        super(bindingComponent, roots[0], 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[7]
            );
        // The container is the root, so clearing its plain tag here stands in for clearing
        // rootView's tag.
        this.container.setTag(null);
        setRootTag(roots);
        // Runs after setRootTag so that the scheduled pass belongs to a binding already linked to
        // its root.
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
        // Accepts any variable id with true and keeps nothing.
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
            // Only resets the dirty flag; no view is written.
            mDirtyFlags = 0;
        }
    }
}
