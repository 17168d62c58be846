/*
 * Concrete binding for the biz road layout: it resolves the root ConstraintLayout and eight
 * id-tagged views into a bindings array and hands them to the parent in the parent's parameter
 * order. One dirty-flag field tracks whether a rebind is pending. Nothing is bound on a rebind,
 * and executeBindings only clears the flag.
 */
package com.pribenex.emba.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pribenex.base.widget.SnappyRecyclerView;
import com.pribenex.emba.R;

public class EmbaDiscoverItemBizRoadBindingImpl extends EmbaDiscoverItemBizRoadBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each id gets a slot from 1 to 8, and slot 0 is the root, which gives the 9 slots
        // requested from mapBindings.
        sViewsWithIds.put(R.id.header, 1);
        sViewsWithIds.put(R.id.bizSuggest, 2);
        sViewsWithIds.put(R.id.refreshIcon, 3);
        sViewsWithIds.put(R.id.bizHot, 4);
        sViewsWithIds.put(R.id.all, 5);
        sViewsWithIds.put(R.id.divider, 6);
        sViewsWithIds.put(R.id.hotContainer, 7);
        sViewsWithIds.put(R.id.suggestContainer, 8);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    public EmbaDiscoverItemBizRoadBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View[] roots) {
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 9, sIncludes, sViewsWithIds));
    }
    private EmbaDiscoverItemBizRoadBindingImpl(DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // Slots are reordered to match the parent's alphabetical parameters. For example, all
        // comes from slot 5 and bizHot from slot 4, while header, which sits in slot 1, is passed
        // fifth.
        super(bindingComponent, roots[0], 0
            , (AppCompatTextView) bindings[5]
            , (AppCompatTextView) bindings[4]
            , (LinearLayout) bindings[2]
            , (View) bindings[6]
            , (LinearLayout) bindings[1]
            , (SnappyRecyclerView) bindings[7]
            , (AppCompatImageView) bindings[3]
            , (RecyclerView) bindings[8]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Clears the tag that mapBindings used to find the root.
        this.mboundView0.setTag(null);
        setRootTag(roots);
        // Replaces the all-ones initial flag value with 1 and schedules a rebind, so
        // hasPendingBindings stays true until executeBindings sets the flag to 0.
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
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // This lock is the same monitor used by invalidateAll and hasPendingBindings, so every
        // read and write of the flag happens under one lock.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
