/*
 * Binds a row that shows a ProjectItem's group list as a grid of tags in a nested RecyclerView,
 * choosing the column count from the number of tags. On the first bind of a row view it sets up
 * the layout manager, spacing, animator and a ProjectTagAdapter; when the recycled view already
 * holds that adapter, it only updates the span count and data. Tapping a tag opens
 * NewCatoryActivity with the tapped id, the stored planId as term id, and the whole tag list. Any
 * exception during binding is printed and the row stays as far as it got.
 */
package com.pribenex.emba.newproject.adapter;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pribenex.base.bean.ProjectResource;
import com.pribenex.base.modev.IBaseAdapterItem;
import com.pribenex.base.utils.DensityUtil;
import com.pribenex.base.widget.GridAverageGapItemDecoration;
import com.pribenex.emba.R;
import com.pribenex.emba.adapter.BaseAdapterItem;
import com.pribenex.emba.newproject.NewCatoryActivity;
import com.pribenex.emba.newproject.ProjectItem;

import java.util.List;

public class ClassifyProjectItem extends BaseAdapterItem implements IBaseAdapterItem<ProjectItem> {
    /**
     * Passed on as the term id whenever a tag is tapped.
     */
    private final String planId;

    public ClassifyProjectItem(Context context, String planId) {
        super(context);
        this.planId = planId;
    }


    @Override
    public int itemLayoutId() {
        return R.layout.item_home_classify;
    }

    @Override
    public void itemData(BaseViewHolder baseViewHolder, ProjectItem homeItemData) {
        try {
            setItemVisible(baseViewHolder, View.VISIBLE);
            List<ProjectResource> classifyBeans = homeItemData.getGroupList();
            int tagSize = classifyBeans.size();

            // Default columns: 5 for four or more tags, otherwise 3; the switch below overrides
            // some counts.
            int spinCount = tagSize >= 4 ? 5 : 3;

            // Worked values: 3 tags give 3 columns, 5 or 10 give 5, 6 or 9 give 3, 8 or 12 give 4,
            // 13 falls back to 5.
            switch (tagSize) {
                case 6:
                case 9:
                    spinCount = 3;
                    break;
                case 4:
                case 7:
                case 8:
                case 11:
                case 12:
                    spinCount = 4;
                    break;

            }

            RecyclerView mLlHomeBookType = baseViewHolder.getView(R.id.book_tag_list);
            RecyclerView.Adapter itemAdapter = mLlHomeBookType.getAdapter();
            ProjectTagAdapter bookTagAdapter;
            // A recycled row view keeps its adapter, so finding a ProjectTagAdapter means setup
            // already happened.
            if (itemAdapter instanceof ProjectTagAdapter) {
                bookTagAdapter = (ProjectTagAdapter) itemAdapter;
            } else {
                bookTagAdapter = null;
            }
            //仅在列表尚未设置适配器时初始化
            if (bookTagAdapter == null) {
                // The decoration is added only in this branch, so repeated binds do not stack
                // spacing.
                mLlHomeBookType.setLayoutManager(new GridLayoutManager(context, spinCount, GridLayoutManager.VERTICAL, false));
                mLlHomeBookType.setFocusableInTouchMode(false);
                mLlHomeBookType.addItemDecoration(new GridAverageGapItemDecoration(DensityUtil.dip2px(context, 2f), DensityUtil.dip2px(context, 1f), DensityUtil.dip2px(context, 1f)));
                RecyclerView.ItemAnimator itemAnimator = mLlHomeBookType.getItemAnimator();
                if (itemAnimator instanceof SimpleItemAnimator) {
                    ((SimpleItemAnimator) itemAnimator).setSupportsChangeAnimations(false);
                }
                ProjectTagAdapter bookTagAdapterTmp;
                // Fewer than four tags use the alternate tag layout; this choice is fixed at first
                // setup, and later binds in the else branch keep whichever layout was chosen.
                if (4 > tagSize) {
                    bookTagAdapterTmp = new ProjectTagAdapter(context, R.layout.item_home_classify_type2, true);
                } else {
                    bookTagAdapterTmp = new ProjectTagAdapter(context, R.layout.item_home_classify_type, true);
                }

                bookTagAdapterTmp.setOnItemClickListener(new OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                        List<ProjectResource> data = (List<ProjectResource>) adapter.getData();
                        // The adapter's current data list is passed as the tag list, so it must be
                        // Serializable for the cast inside start().
                        NewCatoryActivity.start(context,data.get(position).getId(),planId,data);
                    }
                });

                mLlHomeBookType.setAdapter(bookTagAdapterTmp);
                mLlHomeBookType.setHasFixedSize(true);
                mLlHomeBookType.setNestedScrollingEnabled(false);//不需要滑动
                // Data is set after the adapter is attached and configured.
                bookTagAdapterTmp.setNewInstance(classifyBeans);
            } else {
                RecyclerView.LayoutManager layoutManager = mLlHomeBookType.getLayoutManager();
                // The span count is refreshed because a recycled row view may now hold a group of
                // a different size.
                if (layoutManager instanceof GridLayoutManager) {
                    ((GridLayoutManager) layoutManager).setSpanCount(spinCount);
                }
                bookTagAdapter.setNewInstance(classifyBeans);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
