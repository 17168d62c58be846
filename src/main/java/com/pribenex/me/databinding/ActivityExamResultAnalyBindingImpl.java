/*
 * Builds the concrete exam-result binding by walking the inflated view tree once, slotting each
 * id'd view into an array, and handing the array entries to the parent constructor. The static id
 * table decides which slot each view lands in, and the constructor picks the slots back out, so
 * the two must agree. The layout declares no variables, so the dirty-flag cycle of invalidateAll,
 * requestRebind and executeBindings only sets and clears a flag and never touches a view.
 */
package com.pribenex.me.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pribenex.me.R;

public class ActivityExamResultAnalyBindingImpl extends ActivityExamResultAnalyBinding {

    /**
     * Null because this layout has no included sub-layouts, so mapBindings looks only at plain
     * views.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Numbering starts at 1 because slot
        // 0 holds the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.head_title, 1);
        sViewsWithIds.put(R.id.clTop, 2);
        sViewsWithIds.put(R.id.iconState, 3);
        sViewsWithIds.put(R.id.tvScore, 4);
        sViewsWithIds.put(R.id.tvDesc, 5);
        sViewsWithIds.put(R.id.tvTime, 6);
        sViewsWithIds.put(R.id.tv1, 7);
        sViewsWithIds.put(R.id.tvScore2, 8);
        sViewsWithIds.put(R.id.tvTotalScore, 9);
        sViewsWithIds.put(R.id.tv2, 10);
        sViewsWithIds.put(R.id.tvTimeAll, 11);
        sViewsWithIds.put(R.id.tv3, 12);
        sViewsWithIds.put(R.id.tvPercent, 13);
        sViewsWithIds.put(R.id.tvS, 14);
        sViewsWithIds.put(R.id.tvSNumer, 15);
        sViewsWithIds.put(R.id.tvM, 16);
        sViewsWithIds.put(R.id.tvMNumber, 17);
        sViewsWithIds.put(R.id.tvN, 18);
        sViewsWithIds.put(R.id.tvNNumber, 19);
        sViewsWithIds.put(R.id.tvB, 20);
        sViewsWithIds.put(R.id.tvBNumber, 21);
        sViewsWithIds.put(R.id.tvJ, 22);
        sViewsWithIds.put(R.id.tvJNumber, 23);
        sViewsWithIds.put(R.id.tvQ, 24);
        sViewsWithIds.put(R.id.tvQNumber, 25);
        sViewsWithIds.put(R.id.tvLook, 26);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public ActivityExamResultAnalyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 27 is the root in slot 0 plus the 26 ids mapped above in slots 1 through
        // 26.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    private ActivityExamResultAnalyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields are observed. Each cast takes the slot its id was given above. For
        // example, R.id.tvScore was put at 4, so bindings[4] becomes the tvScore argument, the
        // 22nd view in the parent's list.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (com.pribenex.base.widget.HeadTitleLayout) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[9]
            );
        // Slot 0 holds the root. The cast fails at runtime if the layout's root stops being a
        // FrameLayout.
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the tag the root carried from inflation before the binding claims the root in the
        // next step.
        this.mboundView0.setTag(null);
        // Tags the root with this binding so a later lookup from the view can find it.
        setRootTag(root);
        // Field initializers have already run once super returned, so this overwrites the all-ones
        // start value and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value makes hasPendingBindings report true until executeBindings
                // clears it.
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings for later instead of running it now.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads under the same lock the writers use, so a flag set on another thread is seen here.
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
        // No observable fields are registered, so there is never a change to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        // With no expressions to evaluate, the pass only resets the flag to zero.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
