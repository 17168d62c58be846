/*
 * Concrete triple-picture article binding. Nine view ids, including the two Guidelines, get fixed
 * slots 1 to 9, and mapBindings fills a ten-slot array with the root ConstraintLayout in slot 0.
 * The private constructor turns those slots into the superclass fields, clears the root tag,
 * records the binding on the roots and requests the first rebind. One dirty bit connects
 * invalidateAll, hasPendingBindings and executeBindings. Because no variables exist, binding only
 * clears that bit.
 */
package com.pribenex.emba.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pribenex.emba.R;

public class EmbaDiscoverItemTriplePicArticleBindingImpl extends EmbaDiscoverItemTriplePicArticleBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The slot numbers are reused as indices in the casts below, so changing one here requires
        // changing its cast.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title, 1);
        sViewsWithIds.put(R.id.images, 2);
        sViewsWithIds.put(R.id.image0, 3);
        sViewsWithIds.put(R.id.image1, 4);
        sViewsWithIds.put(R.id.image2, 5);
        sViewsWithIds.put(R.id.g1, 6);
        sViewsWithIds.put(R.id.g2, 7);
        sViewsWithIds.put(R.id.pinned, 8);
        sViewsWithIds.put(R.id.caption, 9);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public EmbaDiscoverItemTriplePicArticleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] roots) {
        // The count 10 is slot 0 for the root plus the nine ids, so the highest slot, 9 for
        // caption, still fits.
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 10, sIncludes, sViewsWithIds));
    }
    private EmbaDiscoverItemTriplePicArticleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // The casts follow the superclass's alphabetical order, not slot order. For example,
        // caption comes first from slot 9, g1 and g2 from slots 6 and 7, and title comes last from
        // slot 1.
        super(bindingComponent, roots[0], 0
            , (android.widget.TextView) bindings[9]
            , (androidx.constraintlayout.widget.Guideline) bindings[6]
            , (androidx.constraintlayout.widget.Guideline) bindings[7]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (androidx.cardview.widget.CardView) bindings[2]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The tag is cleared before setRootTag so that the binding takes the tag's place on the
        // root.
        this.mboundView0.setTag(null);
        setRootTag(roots);
        // The rebind is requested only after every field has been assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 alone stands for rebinding the whole layout. It replaces the all-ones
                // starting value here.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The read is synchronized to match the writes in invalidateAll and executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Reports success for any id yet keeps nothing, as there are no variables to hold.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so this always answers that no rebind is needed.
        return false;
    }

    @Override
    protected void executeBindings() {
        // There are no expressions to apply, so resetting the flag is all a rebind does.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
