/*
 * Concrete binding for activity_daily_catalog that locates the views and passes them to
 * ActivityDailyCatalogBinding. sViewsWithIds gives each view id a slot number; mapBindings walks
 * the view tree once and fills a 16-slot array, with slot 0 for the root FrameLayout and slots 1
 * to 15 for the views with an id. The private constructor casts each slot to its field type and
 * hands them to the superclass. The layout has no variables or observable fields, so a binding
 * pass only clears mDirtyFlags.
 */
package com.pribenex.emba.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pribenex.emba.R;

public class ActivityDailyCatalogBindingImpl extends ActivityDailyCatalogBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Null because this layout pulls in no included layouts.
        sIncludes = null;
        // Slot numbers follow the order of the views in the layout; each slot index is reused in
        // the private constructor, so changing one here without changing it there puts the wrong
        // view into a field.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.appbar_layout, 1);
        sViewsWithIds.put(R.id.gap, 2);
        sViewsWithIds.put(R.id.background, 3);
        sViewsWithIds.put(R.id.headerMain, 4);
        sViewsWithIds.put(R.id.arrow_back, 5);
        sViewsWithIds.put(R.id.cv_preview, 6);
        sViewsWithIds.put(R.id.cover, 7);
        sViewsWithIds.put(R.id.tv_header, 8);
        sViewsWithIds.put(R.id.tv_credit, 9);
        sViewsWithIds.put(R.id.tv_desc, 10);
        sViewsWithIds.put(R.id.toolbar, 11);
        sViewsWithIds.put(R.id.nav, 12);
        sViewsWithIds.put(R.id.title, 13);
        sViewsWithIds.put(R.id.beginLearn, 14);
        sViewsWithIds.put(R.id.vp, 15);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public ActivityDailyCatalogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 16 is the root slot plus the 15 mapped ids; it must be larger than the
        // highest slot number or mapBindings has nowhere to store that view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ActivityDailyCatalogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order: for example, arrowBack
        // is the second argument but comes from slot 5.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[14]
            , (android.widget.ImageView) bindings[7]
            , (androidx.cardview.widget.CardView) bindings[6]
            , (android.view.View) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.appcompat.widget.Toolbar) bindings[11]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            );
        // Slot 0 is the layout root, which has no id in sViewsWithIds and is kept only here.
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the tag that view binding uses while mapping, so the root FrameLayout carries no
        // leftover layout tag.
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so that a later bind or getBinding on that view
        // finds this instance instead of mapping again.
        setRootTag(root);
        // Schedules the first binding pass once the fields are in place.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets bit 0, the only dirty bit this layout needs, since no variable or field
                // adds bits of its own.
                mDirtyFlags = 0x1L;
        }
        // requestRebind lets the library run executeBindings later; it does not bind
        // synchronously.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables, so no id is checked and the call stores nothing for
        // any id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (_localFieldCount is 0), so no change ever marks the
        // binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        // No expressions need evaluating; resetting the flags to 0 makes hasPendingBindings return
        // false afterwards.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
