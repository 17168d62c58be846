package com.pribenex.me.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pribenex.me.R;

/**
 * Binds R.layout.me_item_credit_placeholder: its views by id.
 */
public class MeItemCreditPlaceholderBindingImpl extends MeItemCreditPlaceholderBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.avatarContainer, 1);
        sViewsWithIds.put(R.id.cardIndicator, 2);
        sViewsWithIds.put(R.id.cardList, 3);
        sViewsWithIds.put(R.id.completed, 4);
        sViewsWithIds.put(R.id.divider, 5);
        sViewsWithIds.put(R.id.durationContainer, 6);
        sViewsWithIds.put(R.id.durationTitle, 7);
        sViewsWithIds.put(R.id.durationUnit, 8);
        sViewsWithIds.put(R.id.durationValue, 9);
        sViewsWithIds.put(R.id.expandContainer, 10);
        sViewsWithIds.put(R.id.goComplete, 11);
        sViewsWithIds.put(R.id.instructionContainer, 12);
        sViewsWithIds.put(R.id.instructionHeader, 13);
        sViewsWithIds.put(R.id.instructionIcon, 14);
        sViewsWithIds.put(R.id.instructionList, 15);
        sViewsWithIds.put(R.id.instructionTitle, 16);
        sViewsWithIds.put(R.id.ivExpand, 17);
        sViewsWithIds.put(R.id.leading, 18);
        sViewsWithIds.put(R.id.levelContainer, 19);
        sViewsWithIds.put(R.id.levelValue, 20);
        sViewsWithIds.put(R.id.notAllowContainer, 21);
        sViewsWithIds.put(R.id.placeholder, 22);
        sViewsWithIds.put(R.id.shadow, 23);
        sViewsWithIds.put(R.id.title, 24);
        sViewsWithIds.put(R.id.trail, 25);
        sViewsWithIds.put(R.id.tv, 26);
        sViewsWithIds.put(R.id.tvExpand, 27);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public MeItemCreditPlaceholderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    private MeItemCreditPlaceholderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (net.lucode.hackware.magicindicator.MagicIndicator) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.view.View) bindings[4]
            , (android.view.View) bindings[5]
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[7]
            , (android.view.View) bindings[8]
            , (android.view.View) bindings[9]
            , (android.view.View) bindings[10]
            , (android.view.View) bindings[11]
            , (android.view.View) bindings[12]
            , (android.view.View) bindings[13]
            , (android.view.View) bindings[14]
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            , (android.view.View) bindings[16]
            , (android.widget.ImageView) bindings[17]
            , (android.view.View) bindings[18]
            , (android.view.View) bindings[19]
            , (android.view.View) bindings[20]
            , (android.view.View) bindings[21]
            , (android.view.View) bindings[22]
            , (android.view.View) bindings[23]
            , (android.widget.TextView) bindings[24]
            , (android.view.View) bindings[25]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[27]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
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
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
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
