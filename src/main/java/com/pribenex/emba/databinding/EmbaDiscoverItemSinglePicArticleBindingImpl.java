/*
 * Concrete single-picture article binding. A static table numbers five view ids as slots 1 to 5,
 * and mapBindings fills a six-slot array whose slot 0 is the root ConstraintLayout. The private
 * constructor casts each slot to its view type and hands them to the superclass in field order. A
 * single dirty bit is set by invalidateAll, reported by hasPendingBindings and cleared by
 * executeBindings. The class holds no variables, so binding changes no view content.
 */
package com.pribenex.emba.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pribenex.emba.R;

public class EmbaDiscoverItemSinglePicArticleBindingImpl extends EmbaDiscoverItemSinglePicArticleBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each number is the array index that mapBindings will use for that id. The casts below
        // depend on these exact values.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.image, 1);
        sViewsWithIds.put(R.id.title, 2);
        sViewsWithIds.put(R.id.subtitle, 3);
        sViewsWithIds.put(R.id.pinned, 4);
        sViewsWithIds.put(R.id.caption, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public EmbaDiscoverItemSinglePicArticleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] roots) {
        // The count 6 covers slot 0 for the root and slots 1 to 5 for the ids above.
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 6, sIncludes, sViewsWithIds));
    }
    private EmbaDiscoverItemSinglePicArticleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // The superclass order is alphabetical, so the slots come in out of order. caption is slot
        // 5, image is slot 1, pinned is slot 4, subtitle is slot 3 and title is slot 2.
        super(bindingComponent, roots[0], 0
            , (android.widget.TextView) bindings[5]
            , (com.pribenex.base.player.view.roundimg.RoundedImageView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clearing the tag lets setRootTag put this binding on the root views in its place.
        this.mboundView0.setTag(null);
        setRootTag(roots);
        // invalidateAll runs last so that every view field is already set when the rebind is
        // scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is ever set. It replaces the all-ones initial value while the object
                // is being built.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The lock pairs with the writes in invalidateAll and executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any id without storing anything, because this class has no variable
        // fields.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, every change notice is ignored.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only the flag is reset, since there are no expressions to evaluate for any view.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
