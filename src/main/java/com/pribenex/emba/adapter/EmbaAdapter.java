/*
 * Multi-type adapter for the home feed. The constructor maps view types 1-4 to the banner,
 * category, latest and list row binders and registers each binder's layout with the base adapter.
 * convert then hands each row to the binder for its view type. There is one binder object per
 * type, so every row of that type is bound by the same instance. Live-item clicks coming from the
 * banner binder are passed on to the listener set on this adapter, when one is set.
 */
package com.pribenex.emba.adapter;

import android.content.Context;
import android.view.View;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pribenex.base.modev.IBaseAdapterItem;
import com.pribenex.emba.R;
import com.pribenex.emba.bean.EmbaListInfo;
import com.pribenex.emba.view.OnLiveItemClickListener;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class EmbaAdapter extends BaseMultiItemQuickAdapter<EmbaListInfo, BaseViewHolder> implements OnLiveItemClickListener, LoadMoreModule {

    /**
     * Maps each view type to its binder; putting the same type again replaces the earlier entry.
     */
    private Map<Integer, IBaseAdapterItem> mapItem = new HashMap<>();
    private Context context;

    private OnLiveItemClickListener onLiveItemClickListener;

    public EmbaAdapter(List<EmbaListInfo> data,Context context) {
        super(data);
        this.context = context;
        addItemTypeItem(1, new BannerHomeItem(context));
        addItemTypeItem(2, new ClassifyHomeItem(context));
        addItemTypeItem(3, new LatestHomeItem(context));
        addItemTypeItem(4, new ListHomeItem(context));
        // Taps on these child view ids, in any row type, are reported through the base adapter's
        // child-click mechanism.
        addChildClickViewIds(R.id.rl_radio,R.id.rl_play_back,R.id.tv_come_in
        ,R.id.rl_exam,R.id.rl_exercise,R.id.rl_exam_big,R.id.rl_exercise_big,R.id.iv_radio_big,R.id.tv_apply);
    }

    @Override
    protected void convert(BaseViewHolder holder, EmbaListInfo item) {
        // A view type with no registered binder yields null here.
        IBaseAdapterItem _adapterItem = getItemHomeType(holder.getItemViewType());
        if (_adapterItem != null) {
            _adapterItem.itemData(holder, item);
            // The listener is set on the shared banner binder after every bind of a banner row.
            if (_adapterItem instanceof BannerHomeItem) {
                ((BannerHomeItem) _adapterItem).setOnLiveItemClickListener(this);
            }
        } else {
            ((BaseAdapterItem) _adapterItem).setItemVisible(holder, View.GONE);
        }
    }

    public void addItemTypeItem(int type, IBaseAdapterItem baseAdapterItem) {
        // A null binder is skipped, so its type gets neither a map entry nor a registered layout.
        if (baseAdapterItem != null) {
            mapItem.put(type, baseAdapterItem);
            addItemType(type, baseAdapterItem.itemLayoutId());
        }
    }

    private IBaseAdapterItem getItemHomeType(int viewType) {
        if (mapItem.containsKey(viewType)) {
            return mapItem.get(viewType);
        }
        return null;
    }

    @Override
    public void onLiveItemClick(String liveId) {
        // Forwards only when a listener is set; otherwise the click is dropped.
        if (onLiveItemClickListener != null) {
            onLiveItemClickListener.onLiveItemClick(liveId);
        }
    }

    public void setOnLiveItemClickListener(OnLiveItemClickListener onLiveItemClickListener) {
        this.onLiveItemClickListener = onLiveItemClickListener;
    }

}
