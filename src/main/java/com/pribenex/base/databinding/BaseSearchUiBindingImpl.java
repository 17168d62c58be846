/*
 * Concrete binding for base_search_ui. Its constructor runs mapBindings once over the view tree,
 * fills a nine-slot array and hands the eight id'd views to the parent in the parent's own
 * parameter order. No variables or expressions exist, so the dirty-flag protocol is bookkeeping
 * only. invalidateAll sets mDirtyFlags and requests a rebind, hasPendingBindings reads it under
 * the same lock, and executeBindings clears it.
 */
package com.pribenex.base.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pribenex.base.R;

public class BaseSearchUiBindingImpl extends BaseSearchUiBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each id gets a fixed slot from 1 to 8, and slot 0 is left for the root LinearLayout.
        sViewsWithIds.put(R.id.input, 1);
        sViewsWithIds.put(R.id.clearBtn, 2);
        sViewsWithIds.put(R.id.cancel, 3);
        sViewsWithIds.put(R.id.searchHistory, 4);
        sViewsWithIds.put(R.id.historyTitle, 5);
        sViewsWithIds.put(R.id.deleteHistory, 6);
        sViewsWithIds.put(R.id.historyItem, 7);
        sViewsWithIds.put(R.id.searchResultContainer, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public BaseSearchUiBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private BaseSearchUiBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are reordered to match the parent's alphabetical parameters. For example,
        // bindings[3] is cancel and goes first, while input, in slot 1, goes sixth.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[6]
            , (com.google.android.flexbox.FlexboxLayout) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.EditText) bindings[1]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.FrameLayout) bindings[8]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root so that a later bind on the same view can find it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit is enough because the layout has no variables. The field's all-ones
                // initial value already marks a rebind as pending before this runs.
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
