/*
 * Concrete binding for home_activity_learnlist. A static id-to-slot table drives mapBindings,
 * which fills a view array that the private constructor casts into the parent's fields; the
 * unnamed root FrameLayout is kept privately. setVariable and setViewModel store the HomeViewModel
 * reference. executeBindings only clears the dirty flag, so no view is written from the model.
 */
package com.pribenex.home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pribenex.home.BR;
import com.pribenex.home.R;

public class HomeActivityLearnlistBindingImpl extends HomeActivityLearnlistBinding  {

    /**
     * Null because no included layout needs its own binding.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Slot 0 is the root FrameLayout, which has no entry here. The 25 ids take slots 1 to 25, so
     * the array passed to mapBindings has 26 entries.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.appbar_layout, 1);
        sViewsWithIds.put(R.id.header, 2);
        sViewsWithIds.put(R.id.gap, 3);
        sViewsWithIds.put(R.id.background, 4);
        sViewsWithIds.put(R.id.arrow_back, 5);
        sViewsWithIds.put(R.id.learningRank2, 6);
        sViewsWithIds.put(R.id.cv_preview, 7);
        sViewsWithIds.put(R.id.cover, 8);
        sViewsWithIds.put(R.id.tv_header, 9);
        sViewsWithIds.put(R.id.tv_progress, 10);
        sViewsWithIds.put(R.id.tv_credit, 11);
        sViewsWithIds.put(R.id.progress, 12);
        sViewsWithIds.put(R.id.tv_desc, 13);
        sViewsWithIds.put(R.id.time_container, 14);
        sViewsWithIds.put(R.id.gapBefore, 15);
        sViewsWithIds.put(R.id.tv_time_title, 16);
        sViewsWithIds.put(R.id.tv_time_value, 17);
        sViewsWithIds.put(R.id.gapAfter, 18);
        sViewsWithIds.put(R.id.toolbar, 19);
        sViewsWithIds.put(R.id.nav, 20);
        sViewsWithIds.put(R.id.title, 21);
        sViewsWithIds.put(R.id.learningRank, 22);
        sViewsWithIds.put(R.id.tab, 23);
        sViewsWithIds.put(R.id.vp, 24);
        sViewsWithIds.put(R.id.locator, 25);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    /**
     * mapBindings runs inside the this(...) call because super, which needs the views, must come
     * first in the private constructor.
     */
    public HomeActivityLearnlistBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    /**
     * Every index must match the view's real type. For example, learningRank is slot 22 and
     * learningRank2 is slot 6, and both are AppCompatTextViews, so swapping them would go
     * unnoticed instead of throwing.
     */
    private HomeActivityLearnlistBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[8]
            , (androidx.cardview.widget.CardView) bindings[7]
            , (android.view.View) bindings[3]
            , (android.view.View) bindings[18]
            , (android.view.View) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[22]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (com.pribenex.home.LearnListRecentLocator) bindings[25]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[20]
            , (android.widget.ProgressBar) bindings[12]
            , (net.lucode.hackware.magicindicator.MagicIndicator) bindings[23]
            , (android.widget.LinearLayout) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[21]
            , (androidx.appcompat.widget.Toolbar) bindings[19]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (androidx.viewpager2.widget.ViewPager2) bindings[24]
            );
        // The root has no id and no public field, so it is kept here. Its marker tag is cleared
        // before setRootTag records this binding on the view.
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * The shown code only needs the value to be non-zero: hasPendingBindings tests for that and
     * executeBindings clears every bit.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * True from invalidateAll, including the call in the constructor, until executeBindings resets
     * the flag.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Lets code that only knows a BR id set the variable. BR.viewModel goes to setViewModel, and
     * any other id returns false so the caller learns the layout has no such variable. A value
     * that is not a HomeViewModel throws ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.pribenex.home.viewmodel.HomeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the reference only: it sets no dirty bit and requests no rebind, and executeBindings
     * reads nothing from it, so the views are not updated by this call.
     */
    @Override
    public void setViewModel(@Nullable com.pribenex.home.viewmodel.HomeViewModel ViewModel) {
        this.mViewModel = ViewModel;
    }

    /**
     * No fields are watched, as the constructor passes 0, so the switch is empty and every change
     * returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    /**
     * Clears the flag under the same lock as invalidateAll and writes nothing to any view.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
