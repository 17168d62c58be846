/*
 * Binds the exam list layout, whose root LinearLayout and SmartRefreshLayout, EmptyLayout and
 * RecyclerView the superclass exposes as fields. The private constructor takes the view array from
 * mapBindings and passes the cast views up. It then calls invalidateAll, so mDirtyFlags turns
 * nonzero and a rebind is requested. executeBindings later only clears the flags and writes
 * nothing to the views, while the one variable, viewMode, is stored by setVariable or setViewMode.
 */
package com.pribenex.me.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pribenex.me.BR;
import com.pribenex.me.R;

public class MeFragmentExamBindingImpl extends MeFragmentExamBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Numbers are slots in the array from mapBindings, not view ids; slot 0 is the root, so
        // these start at 1 and the size passed below is 4.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.swip, 1);
        sViewsWithIds.put(R.id.empty, 2);
        sViewsWithIds.put(R.id.recyclerView, 3);
    }

    public MeFragmentExamBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private MeFragmentExamBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields are registered, so this binding never hands onFieldChange an
        // observable to handle.
        super(bindingComponent, root, 0
            , (com.pribenex.base.widget.EmptyLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[1]
            );
        // Clearing the root's tag before setRootTag lets setRootTag record this binding on the
        // view, so it can be found from the view later.
        this.llRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so any bits set earlier are replaced by 0x2.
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
        // Only the viewMode id is accepted; the cast throws ClassCastException for an object that
        // is not an ExamViewModel, while null passes through.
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
        // Stores the model and leaves mDirtyFlags as is, so this call by itself schedules no
        // rebind.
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
