/*
 * Binds image paths to list rows, showing the picture for each non-null path and clearing and
 * hiding the image view for null ones.
 */
package com.pribenex.base.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pribenex.base.R;
import com.pribenex.base.manager.GlideImageLoadManager;

import java.util.List;

/**
 * @Description 课件
 */

public class PPtAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
     private Context mContext;

    public PPtAdapter(int layoutResId, List<String> data,Context mContext) {
        super(layoutResId, data);
        this.mContext=mContext;
    }

    @Override
    protected void convert(BaseViewHolder helper, String path) {
        // Null paths are not loaded; the image is cleared and hidden for them.
        if(path!=null) {
            ImageView iv = helper.getView(R.id.iv_ppts);
            // Visibility is restored here because a recycled row may have been hidden earlier by
            // the null branch.
            iv.setVisibility(View.VISIBLE);
            GlideImageLoadManager.bannerImage(mContext,path,iv);
        } else {
            ImageView iv = helper.getView(R.id.iv_ppts);
            // Clearing the drawable stops a recycled row from keeping the previous item's picture.
            iv.setImageDrawable(null);
            iv.setVisibility(View.GONE);
        }
    }
}
