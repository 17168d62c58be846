/*
 * Binds the settings layout to a MeViewModel held in mViewMode. Its two ObservableField<String>
 * members, campanyNmae and versionNmae, are shown in mboundView1 and mboundView2, and text edits
 * in those views are pushed back into the same fields. Each change sets a bit in mDirtyFlags under
 * the object's lock and then asks for a rebind. executeBindings later takes and clears the bits
 * and updates only the views whose bits are set. Bit 0x1 marks versionNmae, 0x2 campanyNmae, 0x4 a
 * new view model and 0x8 a full invalidation.
 */
package com.pribenex.me.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.pribenex.me.BR;
import com.pribenex.me.R;

public class MeActivitySettingBindingImpl extends MeActivitySettingBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.head_title, 3);
        sViewsWithIds.put(R.id.cl_account, 4);
        sViewsWithIds.put(R.id.cl_team, 5);
        sViewsWithIds.put(R.id.tt, 6);
        sViewsWithIds.put(R.id.narrow, 7);
        sViewsWithIds.put(R.id.cl_ys, 8);
        sViewsWithIds.put(R.id.cl_about, 9);
        sViewsWithIds.put(R.id.tva, 10);
        sViewsWithIds.put(R.id.nn, 11);
        sViewsWithIds.put(R.id.tv_logout, 12);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    /**
     * Runs when mboundView1's text changes and copies the new text, read through
     * TextViewBindingAdapter.getTextString, into viewMode.campanyNmae.
     */
    private InverseBindingListener mboundView1androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewMode.campanyNmae.get()
            //         is viewMode.campanyNmae.set((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView1);
            // localize variables for thread safety
            // campanyNmae != null
            boolean campanyNmaeJavaLangObjectNull = false;
            // campanyNmae
            androidx.databinding.ObservableField<java.lang.String> campanyNmae = null;
            // viewMode != null
            boolean viewModeJavaLangObjectNull = false;
            // viewMode
            com.pribenex.me.viewmodel.MeViewModel viewMode = mViewMode;
            // viewMode != null
            viewModeJavaLangObjectNull = (viewMode) != (null);
            // If no view model is set, or its campanyNmae is null, the edit is dropped without
            // error and no field is written.
            if (viewModeJavaLangObjectNull) {


                campanyNmae = viewMode.campanyNmae;

                // viewMode.campanyNmae != null
                campanyNmaeJavaLangObjectNull = (campanyNmae) != (null);
                if (campanyNmaeJavaLangObjectNull) {




                    campanyNmae.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same inverse path as the listener above, for mboundView2 and viewMode.versionNmae; a null
     * view model or null versionNmae drops the edit.
     */
    private InverseBindingListener mboundView2androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewMode.versionNmae.get()
            //         is viewMode.versionNmae.set((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView2);
            // localize variables for thread safety
            // versionNmae != null
            boolean versionNmaeJavaLangObjectNull = false;
            // versionNmae
            androidx.databinding.ObservableField<java.lang.String> versionNmae = null;
            // viewMode != null
            boolean viewModeJavaLangObjectNull = false;
            // viewMode
            com.pribenex.me.viewmodel.MeViewModel viewMode = mViewMode;
            // viewMode != null
            viewModeJavaLangObjectNull = (viewMode) != (null);
            if (viewModeJavaLangObjectNull) {


                versionNmae = viewMode.versionNmae;

                // viewMode.versionNmae != null
                versionNmaeJavaLangObjectNull = (versionNmae) != (null);
                if (versionNmaeJavaLangObjectNull) {




                    versionNmae.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    public MeActivitySettingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks mapBindings for 13 slots, one per view numbered 0 to 12 by the layout tags or
        // sViewsWithIds, then hands the array to the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private MeActivitySettingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the count of observed local fields and matches ids 0 (versionNmae) and 1
        // (campanyNmae) used by updateRegistration and onFieldChange; the other arguments pass the
        // id-only views by their slot numbers, in the base constructor's parameter order.
        super(bindingComponent, root, 2
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (com.pribenex.base.widget.HeadTitleLayout) bindings[3]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[10]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The tags that mapBindings used to find the bound views are cleared once the views are
        // held in fields.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Leaves only bit 0x8 set, so the first executeBindings installs the text watchers and
        // reads both fields even before a view model is set, in which case both texts are set to
        // null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the bits rather than ORing them in, since 0x8 alone already passes the
                // 0xd, 0xe and 0x8 tests in executeBindings and so refreshes every view.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit, including the all-ones starting value, means executeBindings still
            // has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.viewMode is accepted; for any other id the value is ignored and false tells the
        // caller nothing was set.
        if (BR.viewMode == variableId) {
            setViewMode((com.pribenex.me.viewmodel.MeViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewMode(@Nullable com.pribenex.me.viewmodel.MeViewModel ViewMode) {
        this.mViewMode = ViewMode;
        synchronized(this) {
            // Bit 0x4 lies in both 0xd and 0xe, so a new view model re-reads and re-registers both
            // observable fields; it is not in 0x8, so the watchers are not reinstalled.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewMode);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id passed to updateRegistration in executeBindings, 0 for
        // versionNmae and 1 for campanyNmae; returning true requests a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModeVersionNmae((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModeCampanyNmae((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModeVersionNmae(androidx.databinding.ObservableField<java.lang.String> ViewModeVersionNmae, int fieldId) {
        // Only a whole-object notification (BR._all) marks the field dirty; notifications for
        // other property ids return false and cause no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModeCampanyNmae(androidx.databinding.ObservableField<java.lang.String> ViewModeCampanyNmae, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes and clears the bits in one locked step, so a change that arrives while this
            // method runs sets fresh bits and leads to a later rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelVersionNmaeGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelVersionNmae = null;
        com.pribenex.me.viewmodel.MeViewModel viewMode = mViewMode;
        java.lang.String viewModelCampanyNmaeGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelCampanyNmae = null;

        // Example: after only campanyNmae.set(...), dirtyFlags is 0x2; 0x2 & 0xd is 0, so
        // versionNmae is skipped, while 0x2 & 0xe is 2, so only campanyNmae is re-read and only
        // mboundView1 gets new text.
        if ((dirtyFlags & 0xfL) != 0) {


            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewMode != null) {
                        // read viewMode.versionNmae
                        viewModelVersionNmae = viewMode.versionNmae;
                    }
                    // Called even when the field is null, so the listener on an earlier
                    // ObservableField held in slot 0 is dropped when the view model or its field
                    // is replaced.
                    updateRegistration(0, viewModelVersionNmae);


                    if (viewModelVersionNmae != null) {
                        // read viewMode.versionNmae.get()
                        viewModelVersionNmaeGet = viewModelVersionNmae.get();
                    }
            }
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewMode != null) {
                        // read viewMode.campanyNmae
                        viewModelCampanyNmae = viewMode.campanyNmae;
                    }
                    updateRegistration(1, viewModelCampanyNmae);


                    if (viewModelCampanyNmae != null) {
                        // read viewMode.campanyNmae.get()
                        viewModelCampanyNmaeGet = viewModelCampanyNmae.get();
                    }
            }
        }
        if ((dirtyFlags & 0xeL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelCampanyNmaeGet);
        }
        // Watchers are attached only on a full invalidation (bit 0x8), so each view gets its
        // inverse listener once per invalidateAll, not on every value change.
        if ((dirtyFlags & 0x8L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView1, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView1androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView2, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView2androidTextAttrChanged);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelVersionNmaeGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
