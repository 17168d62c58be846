package com.pribenex.base.player.im.uikit.config;

/**
 * TUIKit 的基础配置
 */
public class GeneralConfig {
    private boolean showRead;
    private String appCacheDir;
    private boolean testEnv;

    public void setShowRead(boolean showRead) {
        this.showRead = showRead;
    }

    public void setAppCacheDir(String appCacheDir) {
        this.appCacheDir = appCacheDir;
    }

    public void setTestEnv(boolean testEnv) {
        this.testEnv = testEnv;
    }
}
