/*
 * Concrete binding for search_widget_bar: a static table maps view ids to array slots, mapBindings
 * fills a six-slot array from the root view, and the constructor passes slots 1 to 5 to the parent
 * fields while keeping slot 0 as the root FrameLayout. The layout has no variables or expressions,
 * so the rebind cycle only sets and clears a dirty flag. invalidateAll marks the flag and requests
 * a rebind, executeBindings clears it, and hasPendingBindings reports whether it is still set.
 */
package com.pribenex.base.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pribenex.base.R;

public class SearchWidgetBarBindingImpl extends SearchWidgetBarBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each id to its slot in the bindings array; for example R.id.title maps to 4, so
        // bindings[4] is cast to EditText and becomes title.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.motionLayout, 1);
        sViewsWithIds.put(R.id.background, 2);
        sViewsWithIds.put(R.id.searchIcon, 3);
        sViewsWithIds.put(R.id.title, 4);
        sViewsWithIds.put(R.id.actionBox, 5);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public SearchWidgetBarBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 6 covers slot 0 for the root plus the five ids in the table, which use slots 1
        // to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private SearchWidgetBarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            ,(android.widget.TextView) bindings[5]
            ,(android.view.View) bindings[2]
            ,(androidx.constraintlayout.motion.widget.MotionLayout) bindings[1]
            ,(androidx.appcompat.widget.AppCompatImageView) bindings[3]
            ,(android.widget.EditText) bindings[4]
            );
        // Slot 0 is not in the id table; it holds the root view, which must be a FrameLayout or
        // this cast fails.
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Records this binding on the root so a later bind call on the same view can find it.
        setRootTag(root);
        // Runs last, after every field is assigned, so the requested rebind sees a complete
        // binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The flag is written here and read or cleared in the other methods under the same
        // monitor, so the checks do not race with each other.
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
        // Accepts any variable id and stores nothing, because the layout declares no variables.
        return true;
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
