package com.pribenex.base.widget.expandablerecyclerview.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.pribenex.base.widget.expandablerecyclerview.bean.RecyclerViewData;
import com.pribenex.base.widget.expandablerecyclerview.holder.BaseViewHolder;
import com.pribenex.base.widget.expandablerecyclerview.listener.OnRecyclerViewListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 可展开的分组列表: 每组一行组视图, 展开时其后是各子项; 点组视图展开/收起
 *
 * @param <T>  组数据
 * @param <S>  子项数据
 * @param <VH> ViewHolder
 */
public abstract class BaseRecyclerViewAdapter<T, S, VH extends BaseViewHolder> extends RecyclerView.Adapter<VH> {
    private final Context ctx;
    private final List<RecyclerViewData> allDatas;
    /** 显示中的行: {组位置} 或 {组位置, 子项位置} */
    private final List<int[]> showingRows = new ArrayList<>();
    private OnRecyclerViewListener.OnItemClickListener itemClickListener;

    public BaseRecyclerViewAdapter(Context ctx, List<RecyclerViewData> datas) {
        this.ctx = ctx;
        this.allDatas = datas;
        buildRows();
    }

    public abstract View getGroupView(ViewGroup parent);

    public abstract View getChildView(ViewGroup parent);

    public abstract VH createRealViewHolder(Context ctx, View view, int viewType);

    public abstract void onBindGroupHolder(VH holder, int position, int groupPosition, T groupData);

    public abstract void onBindChildpHolder(VH holder, int groupPosition, int childPosition, int position, S childData);

    public void setOnItemClickListener(OnRecyclerViewListener.OnItemClickListener listener) {
        itemClickListener = listener;
    }

    /**
     * @return 1 展开, 0 收起
     */
    public int isExpand(int groupPosition) {
        return allDatas.get(groupPosition).isExpand() ? 1 : 0;
    }

    private void buildRows() {
        showingRows.clear();
        for (int group = 0; group < allDatas.size(); group++) {
            showingRows.add(new int[]{group});
            if (allDatas.get(group).isExpand()) {
                for (int child = 0; child < allDatas.get(group).getChildCount(); child++) {
                    showingRows.add(new int[]{group, child});
                }
            }
        }
    }

    @Override
    public int getItemViewType(int position) {
        return showingRows.get(position).length == 1 ? BaseViewHolder.VIEW_TYPE_PARENT : BaseViewHolder.VIEW_TYPE_CHILD;
    }

    @Override
    public int getItemCount() {
        return showingRows.size();
    }

    @NonNull
    @Override
    public VH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = viewType == BaseViewHolder.VIEW_TYPE_PARENT ? getGroupView(parent) : getChildView(parent);
        return createRealViewHolder(ctx, view, viewType);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onBindViewHolder(@NonNull VH holder, int position) {
        int[] row = showingRows.get(position);
        RecyclerViewData data = allDatas.get(row[0]);
        if (row.length == 1) {
            onBindGroupHolder(holder, position, row[0], (T) data.getGroupData());
            clickTarget(holder.groupView, holder).setOnClickListener(v -> {
                int adapterPosition = holder.getAdapterPosition();
                int groupPosition = showingRows.get(adapterPosition)[0];
                allDatas.get(groupPosition).setExpand(!allDatas.get(groupPosition).isExpand());
                buildRows();
                notifyDataSetChanged();
                if (itemClickListener != null) {
                    itemClickListener.onGroupItemClick(adapterPosition, groupPosition, holder.itemView);
                }
            });
        } else {
            onBindChildpHolder(holder, row[0], row[1], position, (S) data.getChild(row[1]));
            clickTarget(holder.childView, holder).setOnClickListener(v -> {
                if (itemClickListener != null) {
                    int[] clicked = showingRows.get(holder.getAdapterPosition());
                    itemClickListener.onChildItemClick(holder.getAdapterPosition(), clicked[0], clicked[1], holder.itemView);
                }
            });
        }
    }

    private View clickTarget(View view, VH holder) {
        return view != null ? view : holder.itemView;
    }
}
