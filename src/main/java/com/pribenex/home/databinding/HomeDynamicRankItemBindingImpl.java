/*
 * Binds one ranking row from a single root view. One tree walk fills ten slots, a RelativeLayout
 * root plus nine named views, which the constructor hands to the parent in the parent's parameter
 * order. There are no variables or observed fields, so rebinding only sets and clears a one-bit
 * dirty flag; construction schedules the first pass.
 */
package com.pribenex.home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pribenex.home.R;

public class HomeDynamicRankItemBindingImpl extends HomeDynamicRankItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The root keeps slot 0, so the nine ids take slots 1 to 9 and mapBindings needs 10
        // entries.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.leading, 1);
        sViewsWithIds.put(R.id.fail, 2);
        sViewsWithIds.put(R.id.rankOrder, 3);
        sViewsWithIds.put(R.id.rankIcon, 4);
        sViewsWithIds.put(R.id.avatarBox, 5);
        sViewsWithIds.put(R.id.avatar, 6);
        sViewsWithIds.put(R.id.nickname, 7);
        sViewsWithIds.put(R.id.trail, 8);
        sViewsWithIds.put(R.id.divider, 9);
    }
    /**
     * Every bit is set at first, so hasPendingBindings is true until the first executeBindings.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final android.widget.RelativeLayout rootView;

    public HomeDynamicRankItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the one root view and places, for example, R.id.avatar in slot 6 and
        // R.id.divider in slot 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private HomeDynamicRankItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots follow the parent's alphabetical parameters, not the id map: avatar is slot 6 and
        // comes first, avatarBox is slot 5, and so on. Editing the id map requires editing these
        // casts.
        super(bindingComponent, root, 0
            , (com.pribenex.base.player.view.roundimg.RoundedImageView) bindings[6]
            , (android.widget.FrameLayout) bindings[5]
            , (android.view.View) bindings[9]
            , (android.widget.TextView) bindings[2]
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[8]
            );
        // The row layout's root must be a RelativeLayout, or this cast throws ClassCastException.
        this.rootView = (android.widget.RelativeLayout) bindings[0];
        this.rootView.setTag(null);
        setRootTag(root);
        // Sets the flag to 0x1 and asks for a rebind pass, which ends in executeBindings.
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
        boolean variableSet = true;
            // Returns true for any id without storing the value.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With nothing to bind, the pass only clears the flag under the lock.
            mDirtyFlags = 0;
        }
    }
}
