/*
 * Builds the review page binding from an inflated tree. mapBindings fills a four-slot array: the
 * root LinearLayout at slot 0 becomes llRoot, and slots 1 to 3 become the refresh layout, the
 * empty view and the list. setVariable routes the viewMode id to setViewMode, which only stores
 * the model. invalidateAll, hasPendingBindings and executeBindings share one dirty-flag long under
 * the instance lock, and because no expression reads the model, executeBindings just clears that
 * long.
 */
package com.pribenex.me.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pribenex.me.BR;
import com.pribenex.me.R;

public class MeFragmentReviewPageBindingImpl extends MeFragmentReviewPageBinding {

    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.swip, 1);
        sViewsWithIds.put(R.id.empty, 2);
        sViewsWithIds.put(R.id.recyclerView, 3);
    }

    public MeFragmentReviewPageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent,
            @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4,
                sIncludes, sViewsWithIds));
    }
    private MeFragmentReviewPageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.pribenex.base.widget.EmptyLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[1]
            );
        this.llRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value makes hasPendingBindings return true. requestRebind then
                // schedules executeBindings, which resets the flags to 0.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.viewMode is accepted, and the cast throws ClassCastException if the value is not
        // an ExamViewModel. Any other id returns false, which tells the caller the value was
        // ignored.
        if (BR.viewMode == variableId) {
            setViewMode((com.pribenex.me.viewmodel.ExamViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewMode(@Nullable com.pribenex.me.viewmodel.ExamViewModel ViewMode) {
        this.mViewMode = ViewMode;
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
