package com.pribenex.base.mediaselect.basic;

import android.content.Intent;

import androidx.activity.result.ActivityResultLauncher;
import androidx.fragment.app.FragmentActivity;

import com.pribenex.base.mediaselect.config.PictureSelectionConfig;
import com.pribenex.base.mediaselect.engine.ImageEngine;
import com.pribenex.base.mediaselect.entity.LocalMedia;
import com.pribenex.base.mediaselect.interfaces.OnSelectLimitTipsListener;
import com.pribenex.base.style.PictureSelectorStyle;

import java.util.List;

/**
 * 一次选择的设置; 只保留选择界面用到的项, 其余的显示设置按默认样式
 */
public final class PictureSelectionModel {
    private final PictureSelector selector;
    private final PictureSelectionConfig config;

    PictureSelectionModel(PictureSelector selector, int chooseMode, boolean isCamera) {
        this.selector = selector;
        config = PictureSelectionConfig.newInstance();
        config.chooseMode = chooseMode;
        config.isCamera = isCamera;
    }

    public PictureSelectionModel setSelectorUIStyle(PictureSelectorStyle style) {
        return this;
    }

    public PictureSelectionModel setImageEngine(ImageEngine engine) {
        config.imageEngine = engine;
        return this;
    }

    public PictureSelectionModel setSelectLimitTipsListener(OnSelectLimitTipsListener listener) {
        config.selectLimitTipsListener = listener;
        return this;
    }

    public PictureSelectionModel setSelectionMode(int selectionMode) {
        config.selectionMode = selectionMode;
        return this;
    }

    public PictureSelectionModel setOutputCameraDir(String dir) {
        config.outputCameraDir = dir;
        return this;
    }

    public PictureSelectionModel setMaxSelectNum(int maxSelectNum) {
        config.maxSelectNum = maxSelectNum;
        return this;
    }

    public PictureSelectionModel setSelectMaxFileSize(long maxFileSize) {
        config.selectMaxFileSize = maxFileSize;
        return this;
    }

    public PictureSelectionModel isGif(boolean isGif) {
        config.isGif = isGif;
        return this;
    }

    public PictureSelectionModel setSelectedData(List<LocalMedia> selected) {
        config.selectedResult.clear();
        if (selected != null) {
            config.selectedResult.addAll(selected);
        }
        return this;
    }

    public PictureSelectionModel isDisplayTimeAxis(boolean display) {
        return this;
    }

    public PictureSelectionModel isDisplayCamera(boolean display) {
        return this;
    }

    public PictureSelectionModel isPreviewImage(boolean preview) {
        return this;
    }

    public PictureSelectionModel isPreviewVideo(boolean preview) {
        return this;
    }

    public PictureSelectionModel isMaxSelectEnabledMask(boolean mask) {
        return this;
    }

    public PictureSelectionModel setRecyclerAnimationMode(int mode) {
        return this;
    }

    /**
     * 打开选择界面, 结果交给 launcher
     */
    public void forResult(ActivityResultLauncher<Intent> launcher) {
        launcher.launch(new Intent(selector.getActivity(), PictureSelectorActivity.class));
    }

    /**
     * 结果交给 Activity 的 IBridgePictureBehavior.onSelectFinish
     */
    public void forResult() {
        FragmentActivity activity = selector.getActivity();
        activity.getSupportFragmentManager().beginTransaction()
                .add(new PictureCommonFragment(), PictureCommonFragment.TAG)
                .commitAllowingStateLoss();
    }
}
