/*
 * Concrete binding for fragment_list_course. The constructor finds the root RelativeLayout and
 * five child views in one pass, passes the children to the parent in its parameter order, stores
 * itself on the root and marks itself dirty. The layout has no variables, so setVariable stores
 * nothing. The dirty flag has a single bit, which invalidateAll sets and executeBindings clears.
 */
package com.pribenex.course.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pribenex.course.R;

public class FragmentListCourseBindingImpl extends FragmentListCourseBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.headtitle, 1);
        sViewsWithIds.put(R.id.swip, 2);
        sViewsWithIds.put(R.id.emptyLayout, 3);
        sViewsWithIds.put(R.id.verticalTagList, 4);
        // verticalTagList is slot 4 and tagChildrenList is slot 5. Both are RecyclerViews, so a
        // swapped index would compile yet bind the wrong list.
        sViewsWithIds.put(R.id.tagChildrenList, 5);
    }
    // views
    @NonNull
    private final RelativeLayout mboundView0;

    public FragmentListCourseBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 6 is the root at slot 0 plus slots 1 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentListCourseBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts in the order 3, 1, 2, 5, 4 to match the parent's order emptyLayout, headtitle,
        // swip, tagChildrenList, verticalTagList.
        super(bindingComponent, root, 0
            , (com.pribenex.base.widget.EmptyLayout) bindings[3]
            , (com.pribenex.base.widget.HeadTitleLayout) bindings[1]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // With no variables, the only flag is bit 0, so this sets 0x1 where the layouts
                // with a model set 0x2.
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so there is never a change to handle.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only clears the flags, because there are no expressions to apply.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for any id and value and stores nothing, since this layout declares no
        // variables.
        boolean variableSet = true;
        return variableSet;
    }
}
