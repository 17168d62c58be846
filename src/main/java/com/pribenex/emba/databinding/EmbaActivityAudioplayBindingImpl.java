/*
 * Concrete binding for emba_activity_audioplay that finds its views and hands them to
 * EmbaActivityAudioplayBinding. sViewsWithIds gives each of 25 view ids a slot; mapBindings walks
 * the inflated tree once and fills a 26-slot array, with slot 0 for the root FrameLayout. The
 * private constructor casts each slot to its field type and passes the views to the superclass in
 * its parameter order. The layout has no variables or observed fields, so rebinding only resets
 * the dirty flag.
 */
package com.pribenex.emba.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pribenex.emba.R;

public class EmbaActivityAudioplayBindingImpl extends EmbaActivityAudioplayBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Null because the layout includes no other layout files.
        sIncludes = null;
        // Slot numbers follow layout order, the collapsing toolbar area first and the web view wb
        // last; the private constructor reads the same numbers, so both places must change
        // together.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.appbarLayout, 1);
        sViewsWithIds.put(R.id.toolbar_layout, 2);
        sViewsWithIds.put(R.id.llTop, 3);
        sViewsWithIds.put(R.id.ivBack, 4);
        sViewsWithIds.put(R.id.tvTitle, 5);
        sViewsWithIds.put(R.id.iv_theme, 6);
        sViewsWithIds.put(R.id.tvTimer, 7);
        sViewsWithIds.put(R.id.tvSpeed, 8);
        sViewsWithIds.put(R.id.tvCatlog, 9);
        sViewsWithIds.put(R.id.sb, 10);
        sViewsWithIds.put(R.id.tvCountDown, 11);
        sViewsWithIds.put(R.id.tvTotal, 12);
        sViewsWithIds.put(R.id.fr_playtop, 13);
        sViewsWithIds.put(R.id.iv_reduce, 14);
        sViewsWithIds.put(R.id.ivPre, 15);
        sViewsWithIds.put(R.id.iv_play_bg, 16);
        sViewsWithIds.put(R.id.iv_play_control, 17);
        sViewsWithIds.put(R.id.loading_bar, 18);
        sViewsWithIds.put(R.id.iv_next, 19);
        sViewsWithIds.put(R.id.iv_plus, 20);
        sViewsWithIds.put(R.id.toolbar, 21);
        sViewsWithIds.put(R.id.nav, 22);
        sViewsWithIds.put(R.id.title, 23);
        sViewsWithIds.put(R.id.ivAD, 24);
        sViewsWithIds.put(R.id.wb, 25);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public EmbaActivityAudioplayBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 26 is the root slot plus 25 mapped ids; every slot number above must stay below it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private EmbaActivityAudioplayBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order follows the superclass parameters, not slots: ivAD is the third argument but slot
        // 24, and wb is the last argument from slot 25.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[13]
            , (com.pribenex.base.widget.RoundImageView) bindings[24]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.ProgressBar) bindings[18]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[22]
            , (androidx.appcompat.widget.AppCompatSeekBar) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[23]
            , (androidx.appcompat.widget.Toolbar) bindings[21]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[2]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[12]
            , (com.pribenex.base.widget.BsWebview) bindings[25]
            );
        // Slot 0 holds the root FrameLayout, reachable only through this private field.
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Removes the layout tag left on the root during mapping.
        this.mboundView0.setTag(null);
        // Links this binding to the root view so that a later bind on the same view returns this
        // instance.
        setRootTag(root);
        // Queues the first, here empty, binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is used, as the layout adds no variable-specific flags.
                mDirtyFlags = 0x1L;
        }
        // The pass runs later through the library's scheduling, not inside this call.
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
        // Reports success for every variable id even though nothing is stored, because the layout
        // has no variables.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so field changes never request a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Nothing to evaluate; clearing the flags ends the pending state that hasPendingBindings
        // reports.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
