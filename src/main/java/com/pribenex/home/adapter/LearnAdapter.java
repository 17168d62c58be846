/*
 * Multi-type list for the learning page that hands each view type to an IBaseAdapterItem binder:
 * LearnListAdapter for plan chapter lists and CertAdapter for certificates. The constructor
 * registers both, mapping each type to its binder and layout. convert finds the binder by the
 * holder's view type and passes it the row. setLastId forwards the last studied task id to the
 * chapter list binder.
 */
package com.pribenex.home.adapter;

import android.content.Context;
import android.view.View;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pribenex.base.modev.IBaseAdapterItem;
import com.pribenex.emba.adapter.BaseAdapterItem;
import com.pribenex.home.R;
import com.pribenex.home.bean.LearnListInfo;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class LearnAdapter extends BaseMultiItemQuickAdapter<LearnListInfo, BaseViewHolder>  {

    /**
     * View type to binder; filled only through addItemTypeItem.
     */
    private Map<Integer,IBaseAdapterItem> mapItem=new HashMap<>();

    /**
     * Kept as its own field so setLastId can reach it without a map lookup.
     */
    private LearnListAdapter learnListAdapter;

    public LearnAdapter(List<LearnListInfo> data,Context context,String type, int lastId) {
        super(data);
        learnListAdapter=new LearnListAdapter(context,type, lastId);
        addItemTypeItem(LearnListInfo.LEARN_LIST_TYPE,learnListAdapter);
        addItemTypeItem(LearnListInfo.LEARN_CERT_TYPE,new CertAdapter(context));
    }

    @Override
    protected void convert(BaseViewHolder helper, LearnListInfo item) {
        IBaseAdapterItem adapterItem = getItemHomeType(helper.getItemViewType());
        if(adapterItem!=null){
            // Makes taps on item_root_layout reach the adapter's child click listener.
            addChildClickViewIds(R.id.item_root_layout);
            adapterItem.itemData(helper,item);
        }else {
            ((BaseAdapterItem) adapterItem).setItemVisible(helper,View.GONE);
        }
    }


    /**
     * Adds the map entry and the layout together, so each registered type has both; a null binder
     * is ignored and its type gets neither.
     */
    public void addItemTypeItem(int type, IBaseAdapterItem adapterItem){
        if(adapterItem!=null){
            mapItem.put(type,adapterItem);
            addItemType(type,adapterItem.itemLayoutId());
        }
    }

    /**
     * Returns null for any type that was never registered.
     */
    public IBaseAdapterItem getItemHomeType(int type){
        if(mapItem.containsKey(type)){
            return mapItem.get(type);
        }else {
            return null;
        }
    }

    public void setLastId(int lastId) {
        if(learnListAdapter!=null){
            learnListAdapter.setAdaptern(lastId);
        }
    }
}
