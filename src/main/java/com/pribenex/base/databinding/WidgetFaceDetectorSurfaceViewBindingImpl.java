/*
 * Concrete binding for widget_face_detector_surface_view, built from an array of root views. With
 * no id table, mapBindings fills a two-slot array: slot 0 is cast to SurfaceView and slot 1 to
 * TextView, and both are passed to the parent fields. The layout has no variables, so
 * invalidateAll, hasPendingBindings and executeBindings only set, test and clear one dirty flag.
 */
package com.pribenex.base.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class WidgetFaceDetectorSurfaceViewBindingImpl extends WidgetFaceDetectorSurfaceViewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No id table, so neither view is located by its id.
        sViewsWithIds = null;
    }

    public WidgetFaceDetectorSurfaceViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] roots) {
        // Size 2 matches the two views stored by the parent.
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 2, sIncludes, sViewsWithIds));
    }
    private WidgetFaceDetectorSurfaceViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // Uses roots[0] as the main root, so the roots array must have at least one element.
        super(bindingComponent, roots[0], 0
            ,(android.view.SurfaceView) bindings[0]
            ,(android.widget.TextView) bindings[1]
            );
        // Resets the tags on the two bound views after the parent has stored them.
        this.surfaceView.setTag(null);
        this.text.setTag(null);
        // Records this binding on all roots, not only the first.
        setRootTag(roots);
        // Runs after the fields are set so the rebind it schedules sees a complete object.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any id without storing anything, because the layout has no variables.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because nothing is observed; the parent was given a local field count of
        // 0.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
