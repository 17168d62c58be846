/*
 * Concrete binding for the wrong activity layout. Its constructor makes one pass over the inflated
 * tree: it places the LinearLayout root in slot 0 and each of the thirteen views with ids in the
 * slot given by sViewsWithIds. It then hands those views to the parent constructor by type. The
 * root has no id and therefore no public field; it is kept here only so its tag can be cleared. No
 * variables or expressions exist, so the dirty-flag cycle of invalidateAll, requestRebind and
 * executeBindings changes no view.
 */
package com.pribenex.me.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.pribenex.base.widget.EmptyLayout;
import com.pribenex.base.widget.HeadTitleLayout;
import com.pribenex.base.widget.SearchBar;
import com.pribenex.me.R;

public class MeWrongActivityBindingImpl extends MeWrongActivityBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 to 13 hold the views with ids, and slot 0 is the root, which needs no entry. A
        // new view with an id needs its own slot here and a larger array size in the constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.headTitle, 1);
        sViewsWithIds.put(R.id.clTop, 2);
        sViewsWithIds.put(R.id.tvType, 3);
        sViewsWithIds.put(R.id.tvLevel, 4);
        sViewsWithIds.put(R.id.sb, 5);
        sViewsWithIds.put(R.id.swip, 6);
        sViewsWithIds.put(R.id.empty, 7);
        sViewsWithIds.put(R.id.rv, 8);
        sViewsWithIds.put(R.id.clBtm, 9);
        sViewsWithIds.put(R.id.tvSelectAlll, 10);
        sViewsWithIds.put(R.id.tvClear, 11);
        sViewsWithIds.put(R.id.tvDelete, 12);
        sViewsWithIds.put(R.id.tvReDo, 13);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public MeWrongActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 14 covers the root slot plus slots 1 to 13 from the map above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private MeWrongActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are read out of order to match the parent's alphabetical parameter list. For
        // example, clBtm is passed first but lives in slot 9, and tvType is passed last from slot
        // 3.
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[9]
            , (ConstraintLayout) bindings[2]
            , (EmptyLayout) bindings[7]
            , (HeadTitleLayout) bindings[1]
            , (RecyclerView) bindings[8]
            , (SearchBar) bindings[5]
            , (SmartRefreshLayout) bindings[6]
            , (TextView) bindings[11]
            , (TextView) bindings[12]
            , (TextView) bindings[4]
            , (TextView) bindings[13]
            , (TextView) bindings[10]
            , (TextView) bindings[3]
            );
        // The root is cast to LinearLayout, so the layout's outermost element has to be one.
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Ties this binding to the root so that DataBindingUtil.getBinding on that view returns
        // this instance.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 exists. Setting it makes hasPendingBindings true until
                // executeBindings clears it.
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
            // With no declared variables, the id is ignored and nothing is kept.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, since the parent got a local field count of 0, so
        // no field change requests a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole bind step; the views keep whatever state the activity
            // gives them.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
