package com.pribenex.me.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.pribenex.me.BR;
import com.pribenex.me.R;
import com.pribenex.me.viewmodel.MeViewModel;

/**
 * Binds R.layout.me_fragment_me: the name, student number, credit, points and certificate count
 * follow the view model's fields, and the certificate card opens the certificates.
 */
public class MeFragmentMeBindingImpl extends MeFragmentMeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 1 is the root's tagged column; the included item_mine_info sits in it as slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(27);
        sIncludes.setIncludes(1, new String[]{"item_mine_info"}, new int[]{2}, new int[]{R.layout.item_mine_info});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.background, 3);
        sViewsWithIds.put(R.id.clSetting, 4);
        sViewsWithIds.put(R.id.cl_top, 5);
        sViewsWithIds.put(R.id.head_title, 6);
        sViewsWithIds.put(R.id.iv1, 7);
        sViewsWithIds.put(R.id.iv_head, 8);
        sViewsWithIds.put(R.id.iv_icon, 9);
        sViewsWithIds.put(R.id.llCert, 10);
        sViewsWithIds.put(R.id.llHornor, 11);
        sViewsWithIds.put(R.id.llPoint, 12);
        sViewsWithIds.put(R.id.llScholar, 13);
        sViewsWithIds.put(R.id.lv_item, 14);
        sViewsWithIds.put(R.id.tvHonor, 15);
        sViewsWithIds.put(R.id.tvHornor, 16);
        sViewsWithIds.put(R.id.tvId, 17);
        sViewsWithIds.put(R.id.tvLevel, 18);
        sViewsWithIds.put(R.id.tv_name, 19);
        sViewsWithIds.put(R.id.tv_title, 20);
        sViewsWithIds.put(R.id.tvTop, 21);
        sViewsWithIds.put(R.id.view1, 22);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    /** 学分 */
    @NonNull
    private final android.widget.TextView mboundView23;
    /** 积分 */
    @NonNull
    private final android.widget.TextView mboundView24;
    /** 证书数 */
    @NonNull
    private final android.widget.TextView mboundView25;
    private final View.OnClickListener certClick = v -> {
        MeViewModel viewModel = mViewModel;
        if (viewModel != null) {
            viewModel.goToCert();
        }
    };

    public MeFragmentMeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    private MeFragmentMeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 5
            , (android.widget.ImageView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (com.pribenex.base.widget.HeadTitleLayout) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (com.pribenex.base.player.view.roundimg.RoundedImageView) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (androidx.cardview.widget.CardView) bindings[10]
            , (androidx.cardview.widget.CardView) bindings[11]
            , (androidx.cardview.widget.CardView) bindings[12]
            , (androidx.cardview.widget.CardView) bindings[13]
            , (android.widget.ListView) bindings[14]
            , (com.pribenex.me.databinding.ItemMineInfoBinding) bindings[2]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.view.View) bindings[22]
            );
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView23 = (android.widget.TextView) bindings[23];
        this.mboundView23.setTag(null);
        this.mboundView24 = (android.widget.TextView) bindings[24];
        this.mboundView24.setTag(null);
        this.mboundView25 = (android.widget.TextView) bindings[25];
        this.mboundView25.setTag(null);
        setContainedBinding(this.topInfo);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Dirty bits: 0x1 to 0x10 are the five fields (userName, id, credit, integral, certNum), 0x20
     * a new view model, 0x40 full invalidation.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x40L;
        }
        topInfo.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return topInfo.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((MeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable MeViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        topInfo.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (fieldId == BR._all && localFieldId >= 0 && localFieldId < 5) {
            synchronized(this) {
                    mDirtyFlags |= 1L << localFieldId;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MeViewModel viewModel = mViewModel;
        ObservableField<String>[] fields = new ObservableField[5];
        if (viewModel != null) {
            fields[0] = viewModel.userName;
            fields[1] = viewModel.id;
            fields[2] = viewModel.credit;
            fields[3] = viewModel.integral;
            fields[4] = viewModel.certNum;
        }
        android.widget.TextView[] targets = {tvName, tvId, mboundView23, mboundView24, mboundView25};
        for (int i = 0; i < 5; i++) {
            if ((dirtyFlags & ((1L << i) | 0x60L)) != 0) {
                // Registered even when null, so a replaced model's field stops notifying.
                updateRegistration(i, fields[i]);
                TextViewBindingAdapter.setText(targets[i], fields[i] != null ? fields[i].get() : null);
            }
        }
        if ((dirtyFlags & 0x40L) != 0) {
            this.llCert.setOnClickListener(certClick);
        }
        executeBindingsOn(topInfo);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
