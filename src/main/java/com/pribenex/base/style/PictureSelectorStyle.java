package com.pribenex.base.style;

/**
 * 选择界面的样式; 用默认样式
 */
public class PictureSelectorStyle {
}
