/*
 * Builds the integral rule description binding by resolving the layout's views into a 22-slot
 * array and passing them to the parent's final fields. A static table fixes each id's slot, and
 * the constructor casts each slot to the type the parent expects. Afterwards it clears the root
 * tag, registers the binding on the root view and marks it dirty. With no variables or observable
 * fields, the binding's only state is one dirty flag that invalidateAll sets and executeBindings
 * clears.
 */
package com.pribenex.me.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pribenex.me.R;

public class MeActivityIntegralRuleDescBindingImpl extends MeActivityIntegralRuleDescBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.header, 1);
        sViewsWithIds.put(R.id.exit, 2);
        sViewsWithIds.put(R.id.refresher, 3);
        sViewsWithIds.put(R.id.recycler, 4);
        sViewsWithIds.put(R.id.header1, 5);
        sViewsWithIds.put(R.id.header2, 6);
        sViewsWithIds.put(R.id.desc2, 7);
        // R.id.order2_1 lands in slot 8, which the constructor reads into the order21 field. The
        // field names carry no underscores, but the ids do.
        sViewsWithIds.put(R.id.order2_1, 8);
        sViewsWithIds.put(R.id.order2_2, 9);
        sViewsWithIds.put(R.id.dynamic, 10);
        sViewsWithIds.put(R.id.header3, 11);
        // R.id.block_3_1 takes slot 12, and that slot becomes the block31 field passed first to
        // the parent constructor.
        sViewsWithIds.put(R.id.block_3_1, 12);
        sViewsWithIds.put(R.id.icon_3_1, 13);
        sViewsWithIds.put(R.id.header_3_1, 14);
        sViewsWithIds.put(R.id.subtitle_3_1, 15);
        sViewsWithIds.put(R.id.desc_3_1, 16);
        sViewsWithIds.put(R.id.divider, 17);
        sViewsWithIds.put(R.id.block_3_2, 18);
        sViewsWithIds.put(R.id.icon_3_2, 19);
        sViewsWithIds.put(R.id.header_3_2, 20);
        sViewsWithIds.put(R.id.rules, 21);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;

    public MeActivityIntegralRuleDescBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private MeActivityIntegralRuleDescBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's alphabetical parameter order, not slot order. For example,
        // block31 comes first and reads slot 12, and divider is read from slot 17 as a plain View.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.RelativeLayout) bindings[18]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[16]
            , (android.view.View) bindings[17]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[20]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (androidx.core.widget.NestedScrollView) bindings[4]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[21]
            , (android.widget.TextView) bindings[15]
            );
        // The root view is kept here as the RelativeLayout in slot 0, because no parent field
        // holds it.
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Stores this binding on the root view after its tag is cleared, so a later bind or lookup
        // on that view returns this instance.
        setRootTag(root);
        // Sets the dirty flag to 0x1 and requests a rebind, so the first executeBindings runs
        // after construction.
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
            // Any nonzero flag value counts as pending: the starting all-ones value, or the 0x1
            // from invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resetting to 0 is the whole binding work, because no variables feed any of the 21
            // views.
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a field change never triggers a rebind.
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
