/*
 * Routes each row of the exam detail list to a delegate picked by the row's item type: 1 info, 2
 * submit, 3 record, 4 record title. addItemTypeItem stores the delegate and registers its layout
 * with the base adapter, and convert hands the row to it. A row whose type has no delegate is
 * hidden. Clicks from record rows are forwarded to the listener set on this adapter.
 */
package com.pribenex.me.adapter;

import com.pribenex.emba.adapter.BaseAdapterItem;
import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pribenex.base.bean.ExamDetailMBean;
import com.pribenex.base.mediaselect.interfaces.OnItemClickListener;
import com.pribenex.base.modev.IBaseAdapterItem;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ExamDetailAdapter extends BaseMultiItemQuickAdapter<ExamDetailMBean, BaseViewHolder> implements LoadMoreModule {
    private final Map<Integer, IBaseAdapterItem> mapItem;
    private OnItemClickListener listener;
    private final Context context;

    public ExamDetailAdapter(List<ExamDetailMBean> data,Context context) {
        super(data);
        mapItem = new HashMap<>();
        this.context = context;

        addItemTypeItem(1,new ExamInfoAdapter(context));
        addItemTypeItem(2,new ExamSubmitAdapter(context));
        addItemTypeItem(4,new ExamRecordTitleAdapter(context));
        addItemTypeItem(3,new ExamRecordAdapter(context));


        addChildClickViewIds();
    }

    /**
     * A null delegate is ignored; a second call for the same type replaces the delegate and its
     * layout.
     */
    public void addItemTypeItem(int itemType, IBaseAdapterItem adapter){
        if (adapter!=null){
            mapItem.put(itemType,adapter);
            addItemType(itemType,adapter.itemLayoutId());
        }
    }

    private IBaseAdapterItem getItemHomeType(int itemType){
        if (mapItem.containsKey(itemType)){
            return mapItem.get(itemType);
        }else {
            return null;
        }
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper,  ExamDetailMBean item) {

        IBaseAdapterItem adapterItem = getItemHomeType(item.getItemType());
        if (adapterItem!=null){
            adapterItem.itemData(helper,item);

            // The forwarding listener is set again on every record bind and reads the outer
            // listener when a click happens, so a listener set after binding still gets clicks.
            if (adapterItem instanceof ExamRecordAdapter){
                ((ExamRecordAdapter) adapterItem).setOnRecordItemClickListener(new OnItemClickListener() {
                    @Override
                    public void onItemClick(View itemView, int position) {
                        if(listener!=null)listener.onItemClick(itemView, position);
                    }
                });

            }
        }else {
            helper.itemView.setVisibility(View.GONE);
        }
    }

    public void setOnRecordItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }


}
