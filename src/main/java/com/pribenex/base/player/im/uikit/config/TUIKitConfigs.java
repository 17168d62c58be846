package com.pribenex.base.player.im.uikit.config;

/**
 * TUIKit 的配置: 基础配置和自定义表情配置
 */
public class TUIKitConfigs {
    private GeneralConfig generalConfig;
    private CustomFaceConfig customFaceConfig;

    public void setGeneralConfig(GeneralConfig generalConfig) {
        this.generalConfig = generalConfig;
    }

    public void setCustomFaceConfig(CustomFaceConfig customFaceConfig) {
        this.customFaceConfig = customFaceConfig;
    }
}
