/*
 * Concrete binding for fragment_course. The constructor finds the root RelativeLayout and five
 * child views in one pass over the tree, reorders them into the parent's constructor order, stores
 * itself on the root and marks itself dirty. The model is stored but never read by a view, so the
 * rebind cycle only sets and clears one dirty bit: invalidateAll sets it and schedules a rebind,
 * executeBindings clears it, and hasPendingBindings reports it.
 */
package com.pribenex.course.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pribenex.course.BR;
import com.pribenex.course.R;

public class FragmentCourseBindingImpl extends FragmentCourseBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.headtitle, 1);
        sViewsWithIds.put(R.id.tab_layout, 2);
        sViewsWithIds.put(R.id.view_pager, 3);
        sViewsWithIds.put(R.id.swip, 4);
        // For example, the EmptyLayout is slot 5, so it lands at bindings[5], and the constructor
        // passes it first because the parent lists emptyLayout first. That is why the casts read
        // 5, 1, 4, 2, 3.
        sViewsWithIds.put(R.id.emptyLayout, 5);
    }
    // views
    @NonNull
    private final RelativeLayout mboundView0;

    public FragmentCourseBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 6 is slot 0 for the root plus the five id slots. It must grow if a slot is added.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentCourseBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.pribenex.base.widget.EmptyLayout) bindings[5]
            , (com.pribenex.base.widget.HeadTitleLayout) bindings[1]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[4]
            , (com.google.android.material.tabs.TabLayout) bindings[2]
            , (androidx.viewpager2.widget.ViewPager2) bindings[3]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the root tag that mapBindings used to find the view.
        this.mboundView0.setTag(null);
        // Stores this binding on the root, so looking up the binding from that view returns this
        // instance.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 1, the bit not tied to a variable, which makes hasPendingBindings
                // return true.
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns true only for BR.viewModel. Any other id is ignored and reported as not set, and
        // a value of the wrong type fails the cast.
        if (BR.viewModel == variableId) {
            setViewModel((com.pribenex.course.viewmodel.CoursefyViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.pribenex.course.viewmodel.CoursefyViewModel ViewModel) {
        // Only assigns the field. It sets no dirty bit and requests no rebind, since no view reads
        // the model.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so there is never an observed field whose change would need
        // a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With no view expressions, running the bindings only clears the flags under the
            // shared lock.
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
