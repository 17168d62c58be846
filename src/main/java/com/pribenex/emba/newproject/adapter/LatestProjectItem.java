/*
 * Binds a "latest course" row from a ProjectItem's project: title, description, an unlock badge
 * with its time, and preview images from the video tasks. Fixed visibility states are reset at the
 * start of each bind, since row views are recycled. Fewer than two video tasks show one large
 * image, otherwise the first two previews appear side by side. Any exception during binding is
 * printed and the row keeps whatever was set before it.
 */
package com.pribenex.emba.newproject.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pribenex.base.modev.IBaseAdapterItem;
import com.pribenex.base.utils.DateUtil;
import com.pribenex.emba.R;
import com.pribenex.emba.adapter.BaseAdapterItem;
import com.pribenex.emba.newproject.ProjectItem;
import com.pribenex.emba.newproject.ProjectListResource;
import com.pribenex.emba.newproject.Task;

public class LatestProjectItem extends BaseAdapterItem implements IBaseAdapterItem<ProjectItem> {
    public LatestProjectItem(Context context) {
        super(context);
    }

    @Override
    public int itemLayoutId() {
        return R.layout.item_latest_list_home;
    }

    @Override
    public void itemData(BaseViewHolder baseViewHolder, ProjectItem homeItemData) {
        try {
            ProjectListResource mHomeAdapterData = homeItemData.getProjectItem();
            TextView tvTitle = baseViewHolder.getView(R.id.tv_title);
            TextView tvAuther = baseViewHolder.getView(R.id.tv_auther);
            RelativeLayout rlTag = baseViewHolder.getView(R.id.rl_tag);
            ImageView ivRadio = baseViewHolder.getView(R.id.iv_radio);
            ImageView ivPaly = baseViewHolder.getView(R.id.iv_play_back);
            ImageView ivLiving = baseViewHolder.getView(R.id.iv_living);
            ImageView ivCliping = baseViewHolder.getView(R.id.iv_cliping);
            TextView tvComing = baseViewHolder.getView(R.id.tv_come_in);
            TextView tvTime = baseViewHolder.getView(R.id.tv_time);
            TextView tvLastTitle = baseViewHolder.getView(R.id.tv_top_right_title);
            TextView tvBottom = baseViewHolder.getView(R.id.tv_bottom);
            TextView tvTypeTitle = baseViewHolder.getView(R.id.tv_last_title);
            TextView tvClockTime = baseViewHolder.getView(R.id.tv_clock_time);
            LinearLayout llTwo = baseViewHolder.getView(R.id.ll_two);
            ConstraintLayout llOne = baseViewHolder.getView(R.id.cl_one);
            ImageView ivRadioOne = baseViewHolder.getView(R.id.iv_radio_big);

            // The unlock time is multiplied by 1000; the long literal keeps the product in long
            // arithmetic, so for example 60 becomes 60000.
            long time = mHomeAdapterData.getUnlockTime()* 1000L;
            // The heading text, the hidden clock time and the visible tag are set on every bind so
            // a recycled view never keeps another row's state.
            tvTypeTitle.setText("最新课程");
            tvClockTime.setVisibility(View.GONE);
            rlTag.setVisibility(View.VISIBLE);
            tvBottom.setVisibility(View.GONE);
            ivLiving.setVisibility(View.GONE);
            ivCliping.setVisibility(View.GONE);
            tvLastTitle.setVisibility(View.GONE);

            tvAuther.setText(mHomeAdapterData.getDescribe());
            tvTitle.setText(mHomeAdapterData.getName());

            // Comparing from the constant means a null status falls into the else branch; both
            // branches show the same time text and differ only in badge background and text color.
            if("1".equals(mHomeAdapterData.getUnlockStatus())){
                rlTag.setBackground(context.getResources().getDrawable(R.mipmap.emba_pic_tag_jin));
                tvTime.setTextColor(context.getResources().getColor(R.color.color_4E2306));
                tvTime.setText(DateUtil.convertUnlock2Time(time));
            }else {
                rlTag.setBackground(context.getResources().getDrawable(R.mipmap.emba_pic_tag_yin));
                tvTime.setTextColor(context.getResources().getColor(R.color.color_282D4C));
                tvTime.setText(DateUtil.convertUnlock2Time(time));
            }



            // Zero or one task uses the single large image; two or more use the paired layout, and
            // tasks past the second are not shown.
            if (mHomeAdapterData.getVideoTask().size() < 2) {
                llTwo.setVisibility(View.GONE);
                llOne.setVisibility(View.VISIBLE);
                if (mHomeAdapterData.getVideoTask().isEmpty()){
                    // With no video tasks the large layout stays visible and shows only the gray
                    // background.
                    Glide.with(context).clear(ivRadioOne);
                    // Set after the Glide clear, which cancels any load still pending from an
                    // earlier bind of this recycled view, so it cannot replace the gray background
                    // later.
                    ivRadioOne.setImageResource(R.drawable.gray_bg);
                    return;
                }
                Task videoBean = mHomeAdapterData.getVideoTask().get(0);
                // Gray is shown both while loading and when the load fails.
                RequestOptions options = RequestOptions.placeholderOf(R.drawable.gray_bg)
                        .error(R.drawable.gray_bg);
                // dontAnimate stops the crossfade from the placeholder, which would otherwise show
                // on every rebind.
                Glide.with(context).load(videoBean.getTask_imageResource().getPreview()).dontAnimate().apply(options).into(ivRadioOne);

            } else {
                llTwo.setVisibility(View.VISIBLE);
                llOne.setVisibility(View.GONE);
                RequestOptions options = RequestOptions.placeholderOf(R.drawable.gray_bg)
                        .error(R.drawable.gray_bg);
                // One options object serves both loads: the first task goes to the left image, the
                // second to the right.
                Glide.with(context).load(mHomeAdapterData.getVideoTask().get(0).getTask_imageResource().getPreview()).dontAnimate().apply(options).into(ivRadio);
                Glide.with(context).load(mHomeAdapterData.getVideoTask().get(1).getTask_imageResource().getPreview()).dontAnimate().apply(options).into(ivPaly);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
