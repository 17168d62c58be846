package com.pribenex.me.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;

/**
 * Base of the multi-type list rows: keeps the context the rows load resources with, and hides or
 * shows a whole row.
 */
public class BaseAdapterItem {
    protected Context context;

    public BaseAdapterItem(Context context) {
        this.context = context;
    }

    /**
     * A hidden row also takes no space: its height drops to 0 and comes back to wrap_content when
     * shown again.
     */
    public void setItemVisible(BaseViewHolder holder, int visibility) {
        RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) holder.itemView.getLayoutParams();
        params.height = visibility == View.VISIBLE ? ViewGroup.LayoutParams.WRAP_CONTENT : 0;
        holder.itemView.setVisibility(visibility);
        holder.itemView.setLayoutParams(params);
    }
}
