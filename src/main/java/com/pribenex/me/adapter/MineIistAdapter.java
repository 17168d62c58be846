/*
 * Backs a simple menu list. Each ItemBean supplies a title and an icon resource. The first row
 * hides its divider, and a click on a row reports its position to an optional ClickItemListener.
 * The adapter is constructed without data and expects items to be added through the ArrayAdapter
 * methods.
 */
package com.pribenex.me.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.pribenex.base.bean.ItemBean;
import com.pribenex.me.R;
import com.pribenex.me.view.ClickItemListener;

public class MineIistAdapter extends ArrayAdapter<ItemBean> {


    private ClickItemListener listener;

    /**
     * The row layout passed in must contain cl_item, iv_icon, tv_title and view1, because getView
     * looks each of them up.
     */
    private final int resourceId;

    public MineIistAdapter(Context context, int resourceId) {
        super(context, resourceId);
        this.resourceId = resourceId;
    }

    public void setOnItemClickListener(ClickItemListener mListener) {
        this.listener = mListener;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ItemBean bean = getItem(position);
        // A new row view is inflated on every call; convertView is not reused.
        View view = LayoutInflater.from(getContext()).inflate(resourceId, parent, false);
        ConstraintLayout cl_item = (ConstraintLayout) view.findViewById(R.id.cl_item);
        ImageView icon = (ImageView) view.findViewById(R.id.iv_icon);
        TextView title = (TextView) view.findViewById(R.id.tv_title);
        View view1 = view.findViewById(R.id.view1);

        title.setText(bean.getTitle());

        // Only position 0 hides view1. It uses INVISIBLE so the row height stays the same.
        if (position == 0) {
            view1.setVisibility(View.INVISIBLE);
        } else {
            view1.setVisibility(View.VISIBLE);
        }

        icon.setImageResource(bean.getImg());
        cl_item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clicks are dropped silently until a listener is set.
                if (listener != null) listener.onLickItem(position);
            }
        });

        return view;

    }
}
