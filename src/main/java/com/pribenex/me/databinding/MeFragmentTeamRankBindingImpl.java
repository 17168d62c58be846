/*
 * Builds the team ranking binding. mapBindings walks the inflated tree into a twenty-slot array
 * using the id table, and the private constructor casts each slot to its view type and hands it to
 * the base class. The root FrameLayout at slot 0 is kept separately. A dirty-flag long, read and
 * written under the instance lock, tracks whether a rebind is pending. The layout binds no
 * variables or observable fields, so setVariable stores nothing and executeBindings only clears
 * the flags.
 */
package com.pribenex.me.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pribenex.me.R;

public class MeFragmentTeamRankBindingImpl extends MeFragmentTeamRankBinding {

    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slot numbers run from 1 to 19 in layout order, with 0 kept for the root, which is why
        // mapBindings is given 20. Adding another view with an id needs a new slot here and a
        // larger count.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.refresher, 1);
        sViewsWithIds.put(R.id.departmentPrefix, 2);
        sViewsWithIds.put(R.id.departmentName, 3);
        sViewsWithIds.put(R.id.btnSwitch, 4);
        sViewsWithIds.put(R.id.overview, 5);
        sViewsWithIds.put(R.id.totalAmount, 6);
        sViewsWithIds.put(R.id.completedTitle, 7);
        sViewsWithIds.put(R.id.completedValue, 8);
        sViewsWithIds.put(R.id.learningTitle, 9);
        sViewsWithIds.put(R.id.learningValue, 10);
        sViewsWithIds.put(R.id.learntTitle, 11);
        sViewsWithIds.put(R.id.learntValue, 12);
        sViewsWithIds.put(R.id.head_title, 13);
        sViewsWithIds.put(R.id.recycler, 14);
        sViewsWithIds.put(R.id.departmentChooser, 15);
        sViewsWithIds.put(R.id.treeViewBoard, 16);
        sViewsWithIds.put(R.id.treeView, 17);
        sViewsWithIds.put(R.id.departmentCancel, 18);
        sViewsWithIds.put(R.id.departmentConfirm, 19);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public MeFragmentTeamRankBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent,
            @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20,
                sIncludes, sViewsWithIds));
    }
    private MeFragmentTeamRankBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // The casts follow the base constructor's field order, not slot order. For example, the
        // first argument, btnSwitch, comes from slot 4, and headTitle takes slot 13, which is the
        // entry for R.id.head_title.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[18]
            , (android.widget.FrameLayout) bindings[15]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.LinearLayout) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (com.pribenex.me.rank.single.treeview.DepartmentTreeView) bindings[17]
            , (android.widget.LinearLayout) bindings[16]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        // setRootTag ties this binding to root so it can be found again from the view.
        // invalidateAll then marks the binding dirty and requests the first rebind.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * The flag field starts as all ones, but its initializer runs right after the superclass
     * constructor. The constructor's call here therefore overwrites it with 0x1 before any rebind.
     */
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
