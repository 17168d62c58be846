/*
 * Builds the binding for the play control bar layout, which holds view references but evaluates no
 * expressions. The public constructor has mapBindings walk the inflated roots into a 12-slot
 * array. Slots 0 to 2 come from tagged views and slots 3 to 11 from the id table below. The
 * private constructor casts each slot and hands it to the base class. A single dirty flag, guarded
 * by synchronizing on the binding, records whether a rebind is pending.
 */
package com.pribenex.base.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pribenex.base.R;

public class WidgetPlayControlBarBindingImpl extends WidgetPlayControlBarBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its fixed slot in the array mapBindings fills, so slot 11 always
        // holds the view with R.id.video and the constructor's casts rely on these numbers.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.audioContainer, 3);
        sViewsWithIds.put(R.id.audioCover, 4);
        sViewsWithIds.put(R.id.title, 5);
        sViewsWithIds.put(R.id.subtitle, 6);
        sViewsWithIds.put(R.id.playState, 7);
        sViewsWithIds.put(R.id.playStateButton, 8);
        sViewsWithIds.put(R.id.close, 9);
        sViewsWithIds.put(R.id.videoCover, 10);
        sViewsWithIds.put(R.id.video, 11);
    }

    public WidgetPlayControlBarBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] roots) {
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 12, sIncludes, sViewsWithIds));
    }
    private WidgetPlayControlBarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        super(bindingComponent, roots[0], 0
            , (androidx.cardview.widget.CardView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (android.widget.FrameLayout) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.FrameLayout) bindings[7]
            , (com.pribenex.base.playcontroller.PlayStateButton) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.FrameLayout) bindings[11]
            , (androidx.cardview.widget.CardView) bindings[1]
            , (android.widget.ImageView) bindings[10]
            , (androidx.cardview.widget.CardView) bindings[2]
            );
        // Clears the tags that mapBindings used to locate these three views, leaving their tags
        // free for other use.
        this.container.setTag(null);
        this.videoContainer.setTag(null);
        this.videoTouchInterceptor.setTag(null);
        setRootTag(roots);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Set to 1 rather than all bits; with nothing to evaluate, any nonzero value only
                // means a rebind is pending.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any variable id and stores nothing, reporting success every time.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered, so a field change never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There is nothing to evaluate, so running the bindings only clears the flag, and
            // hasPendingBindings then returns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
