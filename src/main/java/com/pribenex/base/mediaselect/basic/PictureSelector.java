package com.pribenex.base.mediaselect.basic;

import android.content.Intent;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.pribenex.base.mediaselect.entity.LocalMedia;

import java.util.ArrayList;

/**
 * 图片、视频选择的入口: PictureSelector.create(..).openGallery(..)/openCamera(..) 再设置并 forResult
 */
public final class PictureSelector {
    public static final String EXTRA_RESULT_SELECTION = "extra_result_media";

    private final FragmentActivity mActivity;
    private final Fragment mFragment;

    private PictureSelector(FragmentActivity activity, Fragment fragment) {
        mActivity = activity;
        mFragment = fragment;
    }

    public static PictureSelector create(FragmentActivity activity) {
        return new PictureSelector(activity, null);
    }

    public static PictureSelector create(Fragment fragment) {
        return new PictureSelector(null, fragment);
    }

    FragmentActivity getActivity() {
        return mActivity != null ? mActivity : mFragment.requireActivity();
    }

    public PictureSelectionModel openGallery(int chooseMode) {
        return new PictureSelectionModel(this, chooseMode, false);
    }

    public PictureSelectionModel openCamera(int chooseMode) {
        return new PictureSelectionModel(this, chooseMode, true);
    }

    /**
     * 选择界面或拍照返回的结果
     */
    @SuppressWarnings("unchecked")
    public static ArrayList<LocalMedia> obtainSelectorList(Intent data) {
        if (data == null || data.getSerializableExtra(EXTRA_RESULT_SELECTION) == null) {
            return new ArrayList<>();
        }
        return (ArrayList<LocalMedia>) data.getSerializableExtra(EXTRA_RESULT_SELECTION);
    }
}
