package com.pribenex.tencent.beauty.model;

/**
 * 美颜面板的一个标签页
 */
public class TabInfo {
    public int tabId;
    public String tabName;
}
