package com.pribenex.base.widget.expandablerecyclerview.bean;

import java.util.List;

/**
 * 可展开列表的一组: 组数据、子项列表和是否展开
 */
public class RecyclerViewData {
    private final Object groupData;
    private final List<?> childList;
    private boolean expand;

    public RecyclerViewData(Object groupData, List<?> childList, boolean isExpand) {
        this.groupData = groupData;
        this.childList = childList;
        this.expand = isExpand;
    }

    public Object getGroupData() {
        return groupData;
    }

    public Object getChild(int childPosition) {
        return childList.get(childPosition);
    }

    public int getChildCount() {
        return childList == null ? 0 : childList.size();
    }

    public boolean isExpand() {
        return expand;
    }

    public void setExpand(boolean expand) {
        this.expand = expand;
    }
}
