/*
 * Concrete binding for course_activity_leranlist. A static table maps each view id to a slot, and
 * mapBindings fills 18 slots from the inflated tree, with slot 0 as the root FrameLayout. Those
 * slots are cast and passed to the base class's public view fields. The only variable, the course
 * view model, is stored but never written to a view, so executeBindings only clears the dirty
 * flags. Those flags start at -1, are set by invalidateAll, and are reset to 0 by executeBindings;
 * hasPendingBindings reports whether they are nonzero.
 */
package com.pribenex.course.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pribenex.course.BR;
import com.pribenex.course.R;

public class CourseActivityLeranlistBindingImpl extends CourseActivityLeranlistBinding {

    /**
     * Null because this layout has no included layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Slots 1 to 17 hold the views with ids; mapBindings must be given a count of at least the
        // highest slot plus one, which is 18 here.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.appbar_layout, 1);
        sViewsWithIds.put(R.id.gap, 2);
        sViewsWithIds.put(R.id.background, 3);
        sViewsWithIds.put(R.id.headerMain, 4);
        sViewsWithIds.put(R.id.arrow_back, 5);
        sViewsWithIds.put(R.id.learningRank2, 6);
        sViewsWithIds.put(R.id.cv_preview, 7);
        sViewsWithIds.put(R.id.cover, 8);
        sViewsWithIds.put(R.id.tv_header, 9);
        sViewsWithIds.put(R.id.tv_credit, 10);
        sViewsWithIds.put(R.id.tv_desc, 11);
        sViewsWithIds.put(R.id.toolbar, 12);
        sViewsWithIds.put(R.id.nav, 13);
        sViewsWithIds.put(R.id.title, 14);
        sViewsWithIds.put(R.id.learningRank, 15);
        sViewsWithIds.put(R.id.tab, 16);
        sViewsWithIds.put(R.id.vp, 17);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    /**
     * -1 has every bit set, so the binding counts as pending until bindings first execute.
     */
    private long mDirtyFlags = -1L;

    public CourseActivityLeranlistBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private CourseActivityLeranlistBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means no observable is watched, which matches onFieldChange always
        // returning false. Arguments follow the base constructor's parameter order, not slot
        // order: arrowBack, for example, comes from slot 5.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[8]
            , (androidx.cardview.widget.CardView) bindings[7]
            , (android.view.View) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[13]
            , (net.lucode.hackware.magicindicator.MagicIndicator) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (androidx.appcompat.widget.Toolbar) bindings[12]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[9]
            , (androidx.viewpager2.widget.ViewPager2) bindings[17]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value makes hasPendingBindings return true until executeBindings
                // resets it.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the flags under the same lock that invalidateAll and executeBindings write them
        // under.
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
        // Only BR.viewMode is accepted; any other id returns false so the caller knows this layout
        // has no such variable.
        if (BR.viewMode == variableId) {
            setViewMode((com.pribenex.course.viewmodel.CourseViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * No dirty bit is set and no rebind is requested, so assigning a view model changes nothing on
     * screen.
     */
    public void setViewMode(@Nullable com.pribenex.course.viewmodel.CourseViewModel ViewMode) {
        this.mViewMode = ViewMode;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // No expressions are bound, so executing bindings only marks the binding clean.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
