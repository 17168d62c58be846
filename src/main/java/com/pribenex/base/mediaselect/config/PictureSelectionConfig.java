package com.pribenex.base.mediaselect.config;

import com.pribenex.base.mediaselect.engine.ImageEngine;
import com.pribenex.base.mediaselect.entity.LocalMedia;
import com.pribenex.base.mediaselect.interfaces.OnSelectLimitTipsListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 一次选择的配置; 打开的选择界面读取当前这一份
 */
public final class PictureSelectionConfig {
    /** 超过最多可选数量 */
    public static final int LIMIT_MAX_SELECT = 1;
    /** 超过文件大小上限 */
    public static final int LIMIT_MAX_FILE_SIZE = 2;

    private static PictureSelectionConfig sInstance = new PictureSelectionConfig();

    public int chooseMode = SelectMimeType.TYPE_ALL;
    public boolean isCamera;
    /** 1 单选, 2 多选 */
    public int selectionMode = 2;
    public int maxSelectNum = 9;
    public long selectMaxFileSize;
    public boolean isGif = true;
    public String outputCameraDir;
    public ImageEngine imageEngine;
    public OnSelectLimitTipsListener selectLimitTipsListener;
    public final List<LocalMedia> selectedResult = new ArrayList<>();

    public static PictureSelectionConfig getInstance() {
        return sInstance;
    }

    public static PictureSelectionConfig newInstance() {
        sInstance = new PictureSelectionConfig();
        return sInstance;
    }
}
