/*
 * Binds the banner row of the home list. When the row carries banner entries, it sizes a BGABanner
 * to the screen width minus a 30dp margin and the shared course-banner height. It fills each page
 * with that entry's image, loaded through GlideImageLoadManager, and turns on auto-play only when
 * there is more than one page. With no entries the whole row is hidden through setItemVisible.
 * itemData calls setLooper to wire the banner's adapter, click delegate and data before it applies
 * the layout params.
 */
package com.pribenex.emba.adapter;

import android.content.Context;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pribenex.base.bean.BannerEmbaBean;
import com.pribenex.base.manager.GlideImageLoadManager;
import com.pribenex.base.modev.IBaseAdapterItem;
import com.pribenex.base.utils.DensityUtil;
import com.pribenex.base.utils.ScreenUtils;
import com.pribenex.base.viewpagebanner.BGABanner;
import com.pribenex.emba.R;
import com.pribenex.emba.bean.EmbaListInfo;
import com.pribenex.emba.view.OnLiveItemClickListener;

import java.util.List;

public class BannerHomeItem extends BaseAdapterItem implements IBaseAdapterItem<EmbaListInfo> {

    private OnLiveItemClickListener onLiveItemClickListener;

    public BannerHomeItem(Context context) {
        super(context);
    }

    @Override
    public int itemLayoutId() {
        return R.layout.item_vip_home_banner;
    }

    @Override
    public void itemData(BaseViewHolder holder, EmbaListInfo item) {
        // Null and empty banner lists take the same path: the row is set GONE and the banner is
        // not touched.
        if (item.getBannerEmbaBeans() != null && item.getBannerEmbaBeans().size() > 0) {
            BGABanner bGGBanner = ((BGABanner) holder.getView(R.id.bgaBanner));
            View itemRootLayout = holder.getView(R.id.item_root_layout);
            setLooper(item.getBannerEmbaBeans(), bGGBanner,itemRootLayout);
            // The margin is the total for both sides; for example, if dip2px returns 90 on a
            // 1080px-wide screen, the banner width becomes 1080 - 90 = 990px.
            int marginWidth = DensityUtil.dip2px(context, 30);
            int width = ScreenUtils.getWidth(context);
            int screenSelfWidth = width - marginWidth;
            int bannerHeight = (int) ScreenUtils.getCourseBannerHeight(context);
            // The cast requires the banner's parent in item_vip_home_banner to be a LinearLayout;
            // any other parent type throws ClassCastException here.
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) bGGBanner.getLayoutParams();
            layoutParams.width = screenSelfWidth;
            layoutParams.height = bannerHeight;
            // Width and height are written into the existing params object and then set back, so
            // the banner is laid out again with the new size.
            bGGBanner.setLayoutParams(layoutParams);//设置布局，主要是banner的高度
            setItemVisible(holder, View.VISIBLE);
        }else {
            setItemVisible(holder, View.GONE);
        }
        Log.d("itemData", String.valueOf(holder.getLayoutPosition()));
    }

    /**
     * Auto-play is switched off before the adapter and data are replaced, and it is only switched
     * back on at the end when there are two or more pages. A single page never cycles.
     */
    private void setLooper(List<BannerEmbaBean> list, BGABanner bGGBanner, View itemRootLayout) {
        bGGBanner.setAutoPlayAble(false);
        if (list != null&&!list.isEmpty()){
            itemRootLayout.setVisibility(View.VISIBLE);
        }else {
            itemRootLayout.setVisibility(View.GONE);
            return;
        }
        // Each page is inflated from item_home_banner (given to setData below), and the entry's
        // image goes into that page's imgView.
        bGGBanner.setAdapter(new BGABanner.Adapter<LinearLayout, BannerEmbaBean>() {
            @Override
            public void fillBannerItem(BGABanner banner, LinearLayout itemView, BannerEmbaBean model, int position) {
                ImageView imgView = ((ImageView) itemView.findViewById(R.id.imgView));
                GlideImageLoadManager.originImage(context, model.getImage(), imgView);
            }

        });

        bGGBanner.setDelegate(new BGABanner.Delegate<LinearLayout, BannerEmbaBean>() {
            @Override
            public void onBannerItemClick(BGABanner banner, LinearLayout itemView, BannerEmbaBean model, int position) {
                model.getBind_type();
            }
        });
        bGGBanner.setAutoPlayAble(list.size() > 1);
        // Pages use the item_home_banner layout, and no tip strings are passed (null).
        bGGBanner.setData(R.layout.item_home_banner, list, null, 1);
        bGGBanner.setClipToPadding(false);
        // Turning off clipping to padding and to child bounds lets the pages draw outside the
        // banner's padding and its own bounds.
        bGGBanner.setClipChildren(false);
    }

    /**
     * EmbaAdapter registers itself here after each bind of this row.
     */
    public void setOnLiveItemClickListener(OnLiveItemClickListener onLiveItemClickListener) {
        this.onLiveItemClickListener = onLiveItemClickListener;
    }
}
