/*
 * Binds the rank screen layout whose root is a SmartRefreshLayout and which embeds one
 * me_item_rank layout as the nested binding myRankInfo. mapBindings finds all views once and
 * places them in a 13-slot array, using sIncludes for the embedded layout and sViewsWithIds for
 * views that have only an id. mDirtyFlags is read and written under this object's lock:
 * invalidateAll sets bit 0x2, and a whole-object change reported by myRankInfo sets bit 0x1.
 * executeBindings clears the flags and then runs the nested binding, because this layout binds no
 * variable of its own.
 */
package com.pribenex.me.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pribenex.me.BR;
import com.pribenex.me.R;

/**
 * 排行榜-我的排行榜和全部 xml 绑定
 */
public class MeFragmentAllOrPersonalRankBindingImpl extends MeFragmentAllOrPersonalRankBinding {

    /**
     * Slot 1, the bottom FrameLayout, hosts the me_item_rank layout, and its binding is placed in
     * slot 2.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each id-only view to a fixed slot from 3 to 12, and the root refresher takes slot 0.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    /**
     * Starts with every bit set, so the binding reads as pending until the constructor's
     * invalidateAll sets it to 0x2.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(1, new String[]{"me_item_rank"}, new int[]{2}, new int[]{R.layout.me_item_rank});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.overview, 3);
        sViewsWithIds.put(R.id.totalAmount, 4);
        sViewsWithIds.put(R.id.completedTitle, 5);
        sViewsWithIds.put(R.id.completedValue, 6);
        sViewsWithIds.put(R.id.learningTitle, 7);
        sViewsWithIds.put(R.id.learningValue, 8);
        sViewsWithIds.put(R.id.learntTitle, 9);
        sViewsWithIds.put(R.id.learntValue, 10);
        sViewsWithIds.put(R.id.head_title, 11);
        sViewsWithIds.put(R.id.recycler, 12);
    }

    public MeFragmentAllOrPersonalRankBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private MeFragmentAllOrPersonalRankBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves field 0 for myRankInfo, which onFieldChange relies on.
        // A slot that holds a different view type makes its cast throw ClassCastException.
        super(bindingComponent, root, 1
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (com.pribenex.me.databinding.MeItemRankBinding) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[0]
            , (android.widget.TextView) bindings[4]
            );
        // Clears the tags that mapBindings read. setContainedBinding then makes myRankInfo report
        // its changes to this binding.
        this.bottom.setTag(null);
        setContainedBinding(this.myRankInfo);
        this.refresher.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // Also invalidates the nested binding, so one call rebinds the embedded rank row too.
        myRankInfo.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the embedded layout counts as pending here, even when this binding's own
        // flags are zero.
        if (myRankInfo.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Keeps no value and returns true for any id.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        myRankInfo.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeMyRankInfo((com.pribenex.me.databinding.MeItemRankBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMyRankInfo(com.pribenex.me.databinding.MeItemRankBinding MyRankInfo, int fieldId) {
        // Only BR._all sets bit 0x1. Any other field id returns false and schedules nothing.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clears the flags before the nested binding runs, so a change that arrives during
            // executeBindingsOn sets a new bit and is not lost.
            mDirtyFlags = 0;
        }
        executeBindingsOn(myRankInfo);
    }
    /* flag mapping
        flag 0 (0x1L): myRankInfo
        flag 1 (0x2L): null
    flag mapping end*/
}
