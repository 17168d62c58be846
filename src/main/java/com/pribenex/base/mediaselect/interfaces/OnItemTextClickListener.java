package com.pribenex.base.mediaselect.interfaces;

/**
 * 选中一项时回传它的 id、名称和是否匿名
 */
public interface OnItemTextClickListener {
    void onItemClick(String id, String name, String postAnon);
}
