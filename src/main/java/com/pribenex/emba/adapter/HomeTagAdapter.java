/*
 * Binds one category cell: the category's icon2 image is loaded into iv_classify through
 * GlideImageLoadManager, and its name is shown in tv_title. The caller picks the cell layout;
 * ClassifyHomeItem passes one of its two classify layouts, and each must contain both view ids.
 */
package com.pribenex.emba.adapter;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pribenex.base.bean.EmbaClassifyBean;
import com.pribenex.base.manager.GlideImageLoadManager;
import com.pribenex.emba.R;

/**
 * 课程标签分类
 */
public class HomeTagAdapter extends BaseQuickAdapter<EmbaClassifyBean, BaseViewHolder> implements LoadMoreModule {

    private final Context context;
    private boolean isLimitTextLength;

    public HomeTagAdapter(Context context, int layoutResId, boolean isLimitTextLength) {
        super(layoutResId);
        this.context = context;
        this.isLimitTextLength = isLimitTextLength;
    }

    @Override
    protected void convert(BaseViewHolder holder, EmbaClassifyBean item) {

        ImageView status = ((ImageView) holder.getView(R.id.iv_classify));
        TextView tvTitle = (TextView) holder.getView(R.id.tv_title);

        // The image and the name are set on every bind, so a reused cell always shows the current
        // category's icon and name.
        GlideImageLoadManager.originImage(context, item.getIcon2(), status);
        tvTitle.setText(item.getName());
    }
}
