/*
 * Binds the category grid row. It picks a column count from the number of categories and sets up
 * the inner RecyclerView as a vertical grid the first time a holder is bound. It then attaches a
 * fresh HomeTagAdapter that holds this item's categories. A tap on a category opens CatoryActivity
 * with the tapped category's id, the row's term id, the full category list and the row's status
 * flag. Any exception during binding is printed and swallowed, and the row keeps whatever state it
 * had reached.
 */
package com.pribenex.emba.adapter;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pribenex.base.bean.EmbaClassifyBean;
import com.pribenex.base.modev.IBaseAdapterItem;
import com.pribenex.base.utils.DensityUtil;
import com.pribenex.base.widget.GridAverageGapItemDecoration;
import com.pribenex.emba.R;
import com.pribenex.emba.activity.CatoryActivity;
import com.pribenex.emba.bean.EmbaListInfo;

import java.util.List;

public class ClassifyHomeItem extends BaseAdapterItem implements IBaseAdapterItem<EmbaListInfo> {

    private List<EmbaClassifyBean> homeClassifyBeansNew;

    public ClassifyHomeItem(Context context) {
        super(context);
    }

    @Override
    public int itemLayoutId() {
        return R.layout.item_home_classify;
    }

    @Override
    public void itemData(BaseViewHolder holder, EmbaListInfo item) {
        try {
            setItemVisible(holder, View.VISIBLE);
            List<EmbaClassifyBean> embaClassifyBeans = item.getEmbaClassifyBeans();
            // A null category list throws here, before any grid work; the catch prints it and the
            // row stays VISIBLE.
            int size = embaClassifyBeans.size();
            //按分类数量选择每行列数
            int spanCount = 5;
            // Sizes 0-3, 6 and 9 get 3 columns; 4, 7, 8, 11 and 12 get 4; every other size of 5 or
            // more (5, 10, 13, ...) gets 5. Example: 7 categories is at least 4 and is neither 6
            // nor 9, and 7 is in the four-column list, so the grid gets 4 columns.
            if (size >= 4 && size != 6 && size != 9) {
                if (size == 4 || size == 7 || size == 8 || size == 11 || size == 12) {
                    spanCount = 4;
                } else {
                    spanCount = 5;
                }
            } else {
                spanCount = 3;
            }
            RecyclerView bookTagList = (RecyclerView) holder.getView(R.id.book_tag_list);
            HomeTagAdapter bookAdapter = null;
            // Grid setup runs only while no HomeTagAdapter is attached. On a recycled holder only
            // the column count is updated, and a new cell adapter with this item's data is bound
            // every time.
            if (bookTagList.getAdapter() instanceof HomeTagAdapter) {
                bookAdapter = (HomeTagAdapter) bookTagList.getAdapter();
            }
            if (bookAdapter == null) {
                bookTagList.setLayoutManager(new GridLayoutManager(context, spanCount, GridLayoutManager.VERTICAL, false));
                bookTagList.setFocusableInTouchMode(false);
                GridAverageGapItemDecoration averageGapItemDecoration = new GridAverageGapItemDecoration(
                        DensityUtil.dip2px(context, 2),
                        DensityUtil.dip2px(context, 1),
                        DensityUtil.dip2px(context, 1));
                // The decoration is added only on this first-setup path, because addItemDecoration
                // adds another decoration on every call and the gaps would otherwise build up on a
                // reused holder.
                bookTagList.addItemDecoration(averageGapItemDecoration);
                RecyclerView.ItemAnimator itemAnimator = bookTagList.getItemAnimator();
                // Turning off change animations stops rebound cells from cross-fading when their
                // contents change.
                if (itemAnimator instanceof SimpleItemAnimator) {
                    ((SimpleItemAnimator) itemAnimator)
                            .setSupportsChangeAnimations(false);
                }
            } else if (bookTagList.getLayoutManager() instanceof GridLayoutManager) {
                ((GridLayoutManager) bookTagList.getLayoutManager()).setSpanCount(spanCount);
            }
            // Fewer than 4 categories use the type2 cell layout. Sizes 6 and 9 also get 3 columns,
            // but they use the regular cell.
            if (4 > size) {
                bookAdapter = new HomeTagAdapter(context, R.layout.item_home_classify_type2, true);
            } else {
                bookAdapter = new HomeTagAdapter(context, R.layout.item_home_classify_type, true);
            }

            HomeTagAdapter finalBookAdapter = bookAdapter;
            finalBookAdapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    // The list is read back from the clicked adapter, so the id and the list
                    // passed on match what the grid shows. item is the row captured from this
                    // bind.
                    List list = adapter.getData();
                    CatoryActivity.start(context,((EmbaClassifyBean) list.get(position)).getId(),item.getTermId(),list,item.isStatus());
                }
            });
            bookTagList.setAdapter(bookAdapter);
            bookTagList.setHasFixedSize(true);
            // With nested scrolling off, the grid scrolls with the outer list instead of on its
            // own.
            bookTagList.setNestedScrollingEnabled(false);
            // The data is set last, after the layout manager, the adapter and the click listener
            // are in place.
            finalBookAdapter.setNewInstance(embaClassifyBeans);
        }catch (Exception e){
            e.printStackTrace();
        }
    }
}
