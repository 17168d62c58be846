package com.pribenex.tencent.beauty.model;

/**
 * 美颜面板标签页里的一项
 */
public class ItemInfo {
    public int itemId;
    public String itemName;
    // 当前级别 0-9
    public int itemLevel;
}
