/*
 * Implements the review binding by finding its views once and binding no data. mapBindings fills
 * 20 slots, with the MyNestedScrollView root at slot 0 and the 19 ids of sViewsWithIds at slots 1
 * to 19. The private constructor passes these slots to the base class in its parameter order.
 * invalidateAll sets the single dirty flag 0x1 and executeBindings clears it without touching any
 * view, so a rebind only resets the pending state.
 */
package com.pribenex.me.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pribenex.base.widget.MyNestedScrollView;
import com.pribenex.me.R;

/**
 * 测验详情.
 */
public class MeFragmentDetailReviewBindingImpl extends MeFragmentDetailReviewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Holds the root from slot 0, kept so its tag can be cleared.
     */
    @NonNull
    private final MyNestedScrollView mboundView0;

    /**
     * Starts with every bit set, and the constructor's invalidateAll sets it to 0x1.
     */
    private long mDirtyFlags = -1L;

    static {
        // Null because this layout embeds no layout that has its own binding.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.llRoot, 1);
        sViewsWithIds.put(R.id.tvTitle, 2);
        sViewsWithIds.put(R.id.wb, 3);
        sViewsWithIds.put(R.id.tvAnswer, 4);
        sViewsWithIds.put(R.id.tvStudentAnswer, 5);
        sViewsWithIds.put(R.id.tvF, 6);
        sViewsWithIds.put(R.id.recyclerView, 7);
        sViewsWithIds.put(R.id.tvS, 8);
        sViewsWithIds.put(R.id.tvScore, 9);
        sViewsWithIds.put(R.id.rg, 10);
        sViewsWithIds.put(R.id.rbRight, 11);
        sViewsWithIds.put(R.id.view_line, 12);
        sViewsWithIds.put(R.id.rbWrong, 13);
        sViewsWithIds.put(R.id.glr, 14);
        sViewsWithIds.put(R.id.etScore, 15);
        sViewsWithIds.put(R.id.ll_bt, 16);
        sViewsWithIds.put(R.id.ivPlus, 17);
        sViewsWithIds.put(R.id.ivMinu, 18);
        sViewsWithIds.put(R.id.et, 19);
    }

    public MeFragmentDetailReviewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private MeFragmentDetailReviewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's parameter order: et is slot 19, llRoot is slot
        // 1, and wb is slot 3. A view of the wrong type in any slot throws ClassCastException
        // here.
        super(bindingComponent, root, 0
            , (com.pribenex.base.widget.MyEdittext) bindings[19]
            , (android.widget.EditText) bindings[15]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.RadioButton) bindings[11]
            , (android.widget.RadioButton) bindings[13]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.widget.RadioGroup) bindings[10]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[12]
            , (com.pribenex.base.widget.BsWebview) bindings[3]
            );
        this.mboundView0 = (com.pribenex.base.widget.MyNestedScrollView) bindings[0];
        // Clears the root tag that mapBindings used, and setRootTag then links the root to this
        // binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Uses only one flag, because this layout has no variable to track.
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
        // The switch has no cases, so every change report returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any id without keeping the value.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing is bound, so clearing the flags is all a rebind does.
            mDirtyFlags = 0;
        }
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
