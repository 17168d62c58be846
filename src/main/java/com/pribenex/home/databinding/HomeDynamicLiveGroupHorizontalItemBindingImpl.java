/*
 * Concrete binding for one horizontal live-group item. It resolves the eight child views from a
 * single root, passes them to the parent, and keeps a one-bit dirty flag under a lock on this. The
 * layout binds no variables and observes no fields. setVariable therefore stores nothing,
 * onFieldChange returns false, and executeBindings just clears the flag. The constructor
 * invalidates the binding and requests a rebind, and after that rebind hasPendingBindings returns
 * false.
 */
package com.pribenex.home.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pribenex.home.R;

public class HomeDynamicLiveGroupHorizontalItemBindingImpl extends HomeDynamicLiveGroupHorizontalItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot numbers follow the layout's view order after the root at slot 0. Eight views plus
        // the root give the count of 9 used by mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cover, 1);
        sViewsWithIds.put(R.id.dancingContainer, 2);
        sViewsWithIds.put(R.id.dancing, 3);
        sViewsWithIds.put(R.id.status, 4);
        sViewsWithIds.put(R.id.tv_state, 5);
        sViewsWithIds.put(R.id.viewCount, 6);
        sViewsWithIds.put(R.id.title, 7);
        sViewsWithIds.put(R.id.enterLive, 8);
    }
    @NonNull
    private final ConstraintLayout mboundView0;

    public HomeDynamicLiveGroupHorizontalItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private HomeDynamicLiveGroupHorizontalItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots are reordered into the parent's name order. For example, enterLive is read
        // from slot 8 but is the fourth view argument, and tvState comes from slot 5, which is
        // mapped from R.id.tv_state.
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (ImageView) bindings[3]
            , (LinearLayout) bindings[2]
            , (TextView) bindings[8]
            , (TextView) bindings[4]
            , (TextView) bindings[7]
            , (TextView) bindings[5]
            , (TextView) bindings[6]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Clears the root container's layout tag first, then records this binding on the root
        // view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flags the binding as stale, and requestRebind schedules executeBindings.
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
            // Always reports success and stores nothing, because there is no variable to set.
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
