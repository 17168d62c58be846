/*
 * Builds the chat UI kit configuration. getConfigs fills a fresh general config and a custom face
 * config, stores both on the shared object from TUIKit.getConfigs(), and returns that same object.
 * Each call replaces both configs rather than merging them.
 */
package com.pribenex.base.player.im.uikit.helper;

import android.os.Environment;

import com.pribenex.base.base.BschoolApplication;
import com.pribenex.base.player.im.uikit.TUIKit;
import com.pribenex.base.player.im.uikit.component.face.CustomFace;
import com.pribenex.base.player.im.uikit.component.face.CustomFaceGroup;
import com.pribenex.base.player.im.uikit.config.CustomFaceConfig;
import com.pribenex.base.player.im.uikit.config.GeneralConfig;
import com.pribenex.base.player.im.uikit.config.TUIKitConfigs;

import java.io.File;

/**
 * 引导配置类
 */
public class ConfigHelper    {
    public TUIKitConfigs getConfigs() {
        // 基础配置
        GeneralConfig generalConfig = new GeneralConfig();
        // 显示已读状态
        generalConfig.setShowRead(true);
        // The cache goes under the app's internal files directory, found through the application
        // context.
        generalConfig.setAppCacheDir(BschoolApplication.context().getFilesDir().getPath());
        // 外部存储中存在标记文件时切换到测试环境
        File file = new File(Environment.getExternalStorageDirectory()+"/111222333");
        if (file.exists()) {
            generalConfig.setTestEnv(true);
        }
        // 设置基础配置
        TUIKit.getConfigs().setGeneralConfig(generalConfig);
        // 自定义表情的配置
        CustomFaceConfig customFaceConfig = initCustomFaceConfig();
        TUIKit.getConfigs().setCustomFaceConfig(customFaceConfig);
        return TUIKit.getConfigs();
    }

    /**
     * 设置自定义表情列表
     *
     * @return 自定义表情配置类
     */
    private CustomFaceConfig initCustomFaceConfig() {
        CustomFaceConfig customFaceConfig = new CustomFaceConfig();
        CustomFaceGroup customFaceGroup = new CustomFaceGroup();
        // Faces are laid out in a grid of 5 columns by 2 rows per page.
        customFaceGroup.setPageColumnCount(5);
        customFaceGroup.setPageRowCount(2);
        customFaceGroup.setFaceGroupId(1);
        // The group icon reuses the image of face tt01.
        customFaceGroup.setFaceIconPath("4350/tt01@2x.png");
        customFaceGroup.setFaceIconName("4350");
        for (int i = 0;i <=16;i++ ) {
            CustomFace face = new CustomFace();
            String s = "" + i;
            if (i<10) {
                s = "0"+i;
            }
            face.setAssetPath("4350/tt" + s +"@2x.png");
            face.setFaceName("tt" + s +"@2x");
            face.setFaceWidth(170);
            face.setFaceHeight(170);
            customFaceGroup.addCustomFace(face);
        }

        customFaceConfig.addFaceGroup(customFaceGroup);
        return customFaceConfig;
    }

}
