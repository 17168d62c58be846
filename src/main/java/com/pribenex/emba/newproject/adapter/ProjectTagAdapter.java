/*
 * Binds each ProjectResource to a row of a quick-adapter list with load-more support. Each row
 * shows the resource name and, when one exists, an icon preview image loaded through
 * GlideImageLoadManager with the context given at construction.
 */
package com.pribenex.emba.newproject.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pribenex.base.bean.ProjectResource;
import com.pribenex.base.manager.GlideImageLoadManager;
import com.pribenex.emba.R;

/**
 * 项目相关资源标签
 */
public class ProjectTagAdapter extends BaseQuickAdapter<ProjectResource, BaseViewHolder> implements LoadMoreModule {

    private final Context context;
    private boolean isLimitTextLength;

    public ProjectTagAdapter(Context context, int layoutId, boolean isLimitTextLength) {
        super(layoutId);
        this.context = context;
        this.isLimitTextLength = isLimitTextLength;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, ProjectResource item) {
        
        ImageView icon = holder.getView(R.id.iv_classify);
        TextView title = holder.getView(R.id.tv_title);

        // Every branch sets the icon's visibility because rows are reused. Otherwise an icon left
        // visible by an earlier item would stay shown on an item with no icon resource or no
        // preview.
        if (item.getIconResource() != null)
            if (item.getIconResource().getPreview() != null) {
                icon.setVisibility(View.VISIBLE);
                GlideImageLoadManager.originImage(context, item.getIconResource().getPreview(), icon);
            }else {
                icon.setVisibility(View.GONE);
            }
            else icon.setVisibility(View.GONE);
        title.setText(item.getName());
        
    }
}
