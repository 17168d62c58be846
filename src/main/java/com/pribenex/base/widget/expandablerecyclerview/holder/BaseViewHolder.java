package com.pribenex.base.widget.expandablerecyclerview.holder;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * 可展开列表的 ViewHolder; 组视图和子项视图由子类给出的 id 找到, 点击落在它们上面
 */
public abstract class BaseViewHolder extends RecyclerView.ViewHolder {
    public static final int VIEW_TYPE_PARENT = 1;
    public static final int VIEW_TYPE_CHILD = 2;

    public final View groupView;
    public final View childView;

    public BaseViewHolder(Context context, View itemView, int viewType) {
        super(itemView);
        groupView = itemView.findViewById(getGroupViewResId());
        childView = itemView.findViewById(getChildViewResId());
    }

    public abstract int getGroupViewResId();

    public abstract int getChildViewResId();
}
