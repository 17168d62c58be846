package com.pribenex.base.player.im.uikit.component.face;

import java.util.ArrayList;
import java.util.List;

/**
 * 一组自定义表情, 按页 (行 × 列) 排列
 */
public class CustomFaceGroup {
    private int faceGroupId;
    private String faceIconPath;
    private String faceIconName;
    private int pageRowCount;
    private int pageColumnCount;
    private final List<CustomFace> customFaceList = new ArrayList<>();

    public void setFaceGroupId(int faceGroupId) {
        this.faceGroupId = faceGroupId;
    }

    public void setFaceIconPath(String faceIconPath) {
        this.faceIconPath = faceIconPath;
    }

    public void setFaceIconName(String faceIconName) {
        this.faceIconName = faceIconName;
    }

    public void setPageRowCount(int pageRowCount) {
        this.pageRowCount = pageRowCount;
    }

    public void setPageColumnCount(int pageColumnCount) {
        this.pageColumnCount = pageColumnCount;
    }

    public void addCustomFace(CustomFace face) {
        customFaceList.add(face);
    }
}
