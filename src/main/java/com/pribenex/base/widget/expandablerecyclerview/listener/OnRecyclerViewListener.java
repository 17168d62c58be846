package com.pribenex.base.widget.expandablerecyclerview.listener;

import android.view.View;

public interface OnRecyclerViewListener {

    /**
     * 组和子项的点击; position 是列表中的位置
     */
    interface OnItemClickListener {
        void onGroupItemClick(int position, int groupPosition, View view);

        void onChildItemClick(int position, int groupPosition, int childPosition, View view);
    }
}
