/*
 * Binds the face-collect screen layout by finding its views once and handing them to the parent
 * binding's fields. A static table gives each view id a fixed slot in the lookup array. The
 * constructor casts each slot to its widget type, clears the root's tag, registers the binding on
 * the root and marks it dirty. No variables or observable fields are declared, so a rebind only
 * clears the dirty flag and never writes to a view.
 */
package com.pribenex.me.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pribenex.me.R;

public class MeActivityFaceCollectBindingImpl extends MeActivityFaceCollectBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.header, 1);
        sViewsWithIds.put(R.id.exit, 2);
        sViewsWithIds.put(R.id.title, 3);
        sViewsWithIds.put(R.id.phaseStartup, 4);
        sViewsWithIds.put(R.id.btnStart, 5);
        sViewsWithIds.put(R.id.phaseCollecting, 6);
        sViewsWithIds.put(R.id.phaseFinish, 7);
        sViewsWithIds.put(R.id.demoTitle, 8);
        sViewsWithIds.put(R.id.demoImage, 9);
        sViewsWithIds.put(R.id.capturedTitle, 10);
        sViewsWithIds.put(R.id.capturedImageContainer, 11);
        sViewsWithIds.put(R.id.capturedImage, 12);
        sViewsWithIds.put(R.id.tips1, 13);
        sViewsWithIds.put(R.id.order1, 14);
        sViewsWithIds.put(R.id.tips2, 15);
        sViewsWithIds.put(R.id.order2, 16);
        sViewsWithIds.put(R.id.tips3, 17);
        sViewsWithIds.put(R.id.order3, 18);
        sViewsWithIds.put(R.id.cancel, 19);
        sViewsWithIds.put(R.id.confirm, 20);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public MeActivityFaceCollectBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size of 21 is the root's slot 0 plus the 20 id slots, so the highest index,
        // 20, still fits.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private MeActivityFaceCollectBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's parameter order, not slot order. For example,
        // btnStart comes first and reads slot 5 because the table mapped R.id.btnStart to 5. The
        // leading 0 is the number of observable local fields to track.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[19]
            , (android.widget.ImageView) bindings[12]
            , (androidx.cardview.widget.CardView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[20]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[18]
            , (androidx.fragment.app.FragmentContainerView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.TextView) bindings[3]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the tag the layout put on the root so the tag no longer marks the view as bound.
        // setRootTag then stores this binding on the root view, which lets a later bind or lookup
        // on that view find it.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Sets the single dirty bit and requests a rebind, so executeBindings runs once after
        // construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Writes under the binding's own lock, so the write never interleaves with the read in
        // hasPendingBindings or the reset in executeBindings.
        synchronized(this) {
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
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole binding step, because with no variables there is
            // nothing to push into views. Afterwards hasPendingBindings reports false until
            // invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stores nothing and reports true for any id and value.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no change ever marks this binding dirty.
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
