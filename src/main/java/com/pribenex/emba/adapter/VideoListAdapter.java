/*
 * Binds ContentBean items as video cards half the usable screen width wide, each with an image, a
 * top-right label, a title, and a line with the duration plus a learn-status suffix. Card and
 * image sizes are recomputed from the screen width on every bind. The item at the last data
 * position shows its poster instead of its image.
 */
package com.pribenex.emba.adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pribenex.base.bean.ContentBean;
import com.pribenex.base.manager.GlideImageLoadManager;
import com.pribenex.base.player.util.TimeFormater;
import com.pribenex.base.utils.DensityUtil;
import com.pribenex.base.utils.ScreenUtils;
import com.pribenex.emba.R;

public class VideoListAdapter extends BaseQuickAdapter <ContentBean, BaseViewHolder > {
    private final Context context;

    public VideoListAdapter(int layoutResId, Context context) {
        super(layoutResId);
        this.context = context;
    }


    @Override
    protected void convert(BaseViewHolder helper, ContentBean item) {
        try {
            LinearLayout llItemRoot = helper.getView(R.id.ll_item_root);
            ImageView ivRadio = helper.getView(R.id.iv_radio);
            RelativeLayout rlRadio = helper.getView(R.id.rl_radio);
            TextView topRightTitle = helper.getView(R.id.tv_top_right_title);
            TextView tvTitle = helper.getView(R.id.tv_title);
            TextView tvDes = helper.getView(R.id.tv_des);
            // The cast requires ll_item_root to be the item's root view inside the RecyclerView.
            RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) llItemRoot.getLayoutParams();
            ViewGroup.LayoutParams layoutParams1 = ivRadio.getLayoutParams();
            LinearLayout.LayoutParams layoutParams2 = (LinearLayout.LayoutParams) rlRadio.getLayoutParams();
            int width = ScreenUtils.getWidth(context);
            // Two cards share the width left after 35dp. For a 1080px screen where dip2px(35)
            // gives 105, that is 975 / 2 = 487px per card, with integer division dropping the half
            // pixel.
            int screenWidth = width - DensityUtil.dip2px(context, 35);
            int width1 = screenWidth / 2;
            layoutParams.width = width1;
            layoutParams1.width = width1;
            // The image keeps a 170:96 ratio: 487 * 96 / 170 = 46752 / 170, which truncates to
            // 275px.
            layoutParams1.height = (width1 * 96) / 170;

            llItemRoot.setLayoutParams(layoutParams);
            RequestOptions options = RequestOptions
                    .placeholderOf(R.drawable.gray_bg)
                    .error(R.drawable.gray_bg);
            // Only the item at the last data position loads getPoster; every other item loads
            // getImage.
            if (helper.getAdapterPosition() == getData().size() - 1) {
                GlideImageLoadManager.originImage(context, item.getPoster(), ivRadio);
            } else {
                GlideImageLoadManager.originImage(context, item.getImage(), ivRadio);
            }

            // The title's selected state follows the item, so selector resources can style the
            // current entry.
            if (item.isSelected()) {
                tvTitle.setSelected(true);
            } else {
                tvTitle.setSelected(false);
            }

            // With no learn record the status stays empty. Status "1" also gives no suffix, "2"
            // gives  | 已学完, and any other value is appended as it is.
            String status = "";
            if (item.getLearn() != null) {
                status = item.getLearn().getStatus();
            }

            String s = "";
            if ("1".equals(status)) {
                s = "";
            } else if ("2".equals(status)) {
                s = " | 已学完";
            } else {
                s = status;
            }
            topRightTitle.setText(item.getDefineTitle());
            tvTitle.setText(item.getRname());

            // s is passed as a format argument, so any '%' in it is shown as plain text.
            tvDes.setText(String.format("%s%s", TimeFormater.formatMsString(item.getDuration()), s));

        } catch (NumberFormatException e) {
            // Only NumberFormatException is caught here, which leaves the card partly bound. Any
            // other exception from binding propagates to the caller.
            e.printStackTrace();
        }
    }
}
