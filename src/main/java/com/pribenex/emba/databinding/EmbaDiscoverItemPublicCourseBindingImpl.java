/*
 * Concrete binding for the public-course item that finds its views by id and tracks one dirty
 * flag. A static table assigns each of eight view ids a slot from 1 to 8, with slot 0 reserved for
 * the root ConstraintLayout. The public constructor has mapBindings fill a nine-slot array from
 * the inflated roots, and the private constructor casts the slots into the superclass fields.
 * invalidateAll sets the flag and requests a rebind, and executeBindings only clears it because
 * this class holds no variables or expressions. The remaining overrides report that nothing
 * changed.
 */
package com.pribenex.emba.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pribenex.emba.R;

public class EmbaDiscoverItemPublicCourseBindingImpl extends EmbaDiscoverItemPublicCourseBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers here decide which array index each view lands in, so the casts in the
        // private constructor must use the same numbers.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.icon, 1);
        sViewsWithIds.put(R.id.header, 2);
        sViewsWithIds.put(R.id.reserve, 3);
        sViewsWithIds.put(R.id.divider, 4);
        sViewsWithIds.put(R.id.cover, 5);
        sViewsWithIds.put(R.id.title, 6);
        sViewsWithIds.put(R.id.middleTitle, 7);
        sViewsWithIds.put(R.id.subtitle, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public EmbaDiscoverItemPublicCourseBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] roots) {
        // The count 9 is the root's slot 0 plus the eight ids above. A smaller count would leave
        // out the highest slot.
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 9, sIncludes, sViewsWithIds));
    }
    private EmbaDiscoverItemPublicCourseBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // The slot numbers differ from the argument order. For example, cover is the first
        // argument but sits in slot 5, and title is the last argument but sits in slot 6.
        super(bindingComponent, roots[0], 0
            , (com.pribenex.base.player.view.roundimg.RoundedImageView) bindings[5]
            , (android.view.View) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[6]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root's tag is cleared first. setRootTag then stores this binding on the roots so a
        // later bind on the same view can find it.
        this.mboundView0.setTag(null);
        setRootTag(roots);
        // The field initializer has already set all 64 bits, and this call narrows them to bit 0
        // and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag this class uses. It stands for a rebind of the whole
                // layout.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The check runs under the lock because executeBindings clears the same field under
            // that lock.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any variable id is accepted and nothing is stored, since this class declares no variable
        // fields.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observed fields, so no change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // No view is written here. Clearing the flag is what makes hasPendingBindings return false
        // once the scheduled rebind runs.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
