/*
 * Multi-type list adapter that maps view-type numbers to IBaseAdapterItem binders, each supplying
 * its own row layout and binding code. The constructor registers type 1 for category grids, type 2
 * for latest-course rows and type 3 for regular project rows; convert looks up the binder by the
 * holder's view type and hides rows whose type has no binder. It also passes live-item clicks on
 * to an outer listener and takes load-more support from LoadMoreModule.
 */
package com.pribenex.emba.newproject.adapter;

import android.content.Context;
import android.view.View;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pribenex.base.modev.IBaseAdapterItem;
import com.pribenex.emba.R;
import com.pribenex.emba.adapter.BaseAdapterItem;
import com.pribenex.emba.newproject.ProjectItem;
import com.pribenex.emba.view.OnLiveItemClickListener;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ProjectAdapter extends BaseMultiItemQuickAdapter<ProjectItem, BaseViewHolder> implements OnLiveItemClickListener, LoadMoreModule {
    private Context context;
    /**
     * Keyed by view type; each entry's layout is registered with the base adapter at the same
     * time.
     */
    private Map<Integer,IBaseAdapterItem> mapItem = new HashMap<>();
    private OnLiveItemClickListener onLiveItemClickListener;

    public ProjectAdapter(List<ProjectItem> data, Context context,String planId) {
        super(data);
        this.context = context;
        // The plan id reaches only the category binder, which forwards it when a tag is tapped.
        addItemTypeItem(1,new ClassifyProjectItem(context,planId));
        addItemTypeItem(2,new LatestProjectItem(context));
        addItemTypeItem(3,new ListProjectItem(context));
        // Registering these ids makes taps on those child views reach the adapter's child click
        // listener.
        addChildClickViewIds(R.id.rl_radio,R.id.rl_play_back,R.id.tv_come_in,R.id.rl_exam,R.id.rl_exercise,R.id.rl_exam_big,R.id.rl_exercise_big,R.id.iv_radio_big,R.id.tv_apply);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, ProjectItem homeItemData) {
        IBaseAdapterItem itemHomeType = getItemHomeType(baseViewHolder.getItemViewType());
        if (itemHomeType != null){
            itemHomeType.itemData(baseViewHolder,homeItemData);
        }else {
            // A type with no binder gets a throwaway binder that only hides the row.
            new BaseAdapterItem(context).setItemVisible(baseViewHolder, View.GONE);
        }
    }

    /**
     * A null binder is ignored; registering a type again replaces its map entry.
     */
    public void addItemTypeItem(int type, IBaseAdapterItem adapterItem){
        if (adapterItem != null){
            mapItem.put(type,adapterItem);
            addItemType(type, adapterItem.itemLayoutId());
        }
    }

    private IBaseAdapterItem getItemHomeType(int type){
        if (mapItem.containsKey(type)){
            return  mapItem.get(type);
        }else {
            return null;
        }
    }

    @Override
    public void onLiveItemClick(String liveId) {
        // Does nothing until an outer listener has been set.
        if (onLiveItemClickListener != null) {
            onLiveItemClickListener.onLiveItemClick(liveId);
        }
    }

    /**
     * 直播点击
     */
    public void setOnLiveItemClickListener(OnLiveItemClickListener onLiveItemClickListener) {
        this.onLiveItemClickListener = onLiveItemClickListener;
    }
}
