/*
 * Implements the detail-exam binding by finding its views once and holding an ExamViewModel that
 * no view reads. mapBindings fills a 33-slot array, with the RelativeLayout root at slot 0 and
 * slots 1 to 32 taken from sViewsWithIds. The private constructor passes these slots to the base
 * class in the order of its parameters. setVariable sends BR.model to setModel, which only stores
 * the value, and executeBindings only clears mDirtyFlags, so a rebind changes no view.
 */
package com.pribenex.me.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pribenex.me.BR;
import com.pribenex.me.R;

/**
 * 测验详情
 */
public class MeFragmentDetailExamBindingImpl extends MeFragmentDetailExamBinding  {

    /**
     * Null because this layout embeds no layout that has its own binding.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Holds the root from slot 0, kept only so its tag can be cleared.
     */
    @NonNull
    private final RelativeLayout mboundView0;

    /**
     * Starts with every bit set, and the constructor's invalidateAll sets it to 0x2 right away.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        // Each id belongs to a plain view with no expression, and its number is its slot in the
        // array passed to the constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.total_score, 1);
        sViewsWithIds.put(R.id.pic, 2);
        sViewsWithIds.put(R.id.cl_container, 3);
        sViewsWithIds.put(R.id.ll_content, 4);
        sViewsWithIds.put(R.id.ll_undo, 5);
        sViewsWithIds.put(R.id.cl_common, 6);
        sViewsWithIds.put(R.id.tv_psscore, 7);
        sViewsWithIds.put(R.id.tv_start_time, 8);
        sViewsWithIds.put(R.id.tv_end_time, 9);
        sViewsWithIds.put(R.id.cl_limit_time, 10);
        sViewsWithIds.put(R.id.exam_time, 11);
        sViewsWithIds.put(R.id.exam_limit_time, 12);
        sViewsWithIds.put(R.id.questionCountHeader, 13);
        sViewsWithIds.put(R.id.tv_total_count, 14);
        sViewsWithIds.put(R.id.collapsingIcon, 15);
        sViewsWithIds.put(R.id.questionCountsParent, 16);
        sViewsWithIds.put(R.id.title1, 17);
        sViewsWithIds.put(R.id.score1, 18);
        sViewsWithIds.put(R.id.title2, 19);
        sViewsWithIds.put(R.id.score2, 20);
        sViewsWithIds.put(R.id.title3, 21);
        sViewsWithIds.put(R.id.score3, 22);
        sViewsWithIds.put(R.id.title4, 23);
        sViewsWithIds.put(R.id.score4, 24);
        sViewsWithIds.put(R.id.title5, 25);
        sViewsWithIds.put(R.id.score5, 26);
        sViewsWithIds.put(R.id.title6, 27);
        sViewsWithIds.put(R.id.score6, 28);
        sViewsWithIds.put(R.id.view_desc, 29);
        sViewsWithIds.put(R.id.tv_desc, 30);
        sViewsWithIds.put(R.id.tv_tip, 31);
        sViewsWithIds.put(R.id.recycler, 32);
    }

    public MeFragmentDetailExamBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 33, sIncludes, sViewsWithIds));
    }
    private MeFragmentDetailExamBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's parameter order, not slot order: clCommon is
        // slot 6, clContainer is slot 3, and totalScore is slot 1. The field count of 0 means no
        // field is observed.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (android.widget.FrameLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[16]
            , (androidx.recyclerview.widget.RecyclerView) bindings[32]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[14]
            , (android.view.View) bindings[29]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the root tag that mapBindings used to locate the layout.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value marks the binding as pending, and requestRebind schedules
                // executeBindings.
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
        // Only BR.model is accepted. Any other id returns false and changes nothing.
        if (BR.model == variableId) {
            setModel((com.pribenex.me.viewmodel.ExamViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable com.pribenex.me.viewmodel.ExamViewModel Model) {
        // Stores the reference only: it sets no dirty bit and requests no rebind, so the views
        // show nothing from the new model.
        this.mModel = Model;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable field is registered, so every change report returns false.
        return false;
    }
}
