/*
 * Binds a regular project row from a ProjectItem: title, description, an unlock badge with its
 * time, and preview images from the video tasks, with a section header shown only on one position.
 * Visibility that depends on the data is set explicitly in both directions, since row views are
 * recycled. Fewer than two video tasks show one large image, otherwise the first two previews
 * appear side by side. Any exception during binding is printed and the row keeps whatever was set
 * before it.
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

public class ListProjectItem extends BaseAdapterItem implements IBaseAdapterItem<ProjectItem> {


    public ListProjectItem(Context context) {
        super(context);
    }

    @Override
    public int itemLayoutId() {
        return R.layout.item_home_list;
    }

    @Override
    public void itemData(BaseViewHolder baseViewHolder, ProjectItem homeItemData) {
        try {
            ProjectListResource mHomeAdapterData = homeItemData.getProjectItem();
            TextView tvTitle = baseViewHolder.getView(R.id.tv_title);
            TextView tvAuther = baseViewHolder.getView(R.id.tv_auther);
            RelativeLayout headll = baseViewHolder.getView(R.id.rl_head);
            ImageView ivRadio = baseViewHolder.getView(R.id.iv_radio);
            ImageView ivPaly = baseViewHolder.getView(R.id.iv_play_back);
            TextView tvComing = baseViewHolder.getView(R.id.tv_come_in);
            TextView tvTime = baseViewHolder.getView(R.id.tv_time);
            RelativeLayout rlTag = baseViewHolder.getView(R.id.rl_tag);
            TextView tvLastTitle = baseViewHolder.getView(R.id.tv_top_right_title);
            TextView tvBottom = baseViewHolder.getView(R.id.tv_bottom);
            ImageView ivLiving = baseViewHolder.getView(R.id.iv_living);
            ImageView ivCliping = baseViewHolder.getView(R.id.iv_cliping);
            LinearLayout llTwo = baseViewHolder.getView(R.id.ll_two);
            ConstraintLayout llOne = baseViewHolder.getView(R.id.cl_one);
            ImageView ivRadioOne = baseViewHolder.getView(R.id.iv_radio_big);
            // Only the item whose position field equals 1 shows the header; every other item hides
            // it, so a recycled header row does not carry it over.
            if (homeItemData.getPosition() == 1) {
                headll.setVisibility(View.VISIBLE);
            }else {
                headll.setVisibility(View.GONE);
            }

            // These views are hidden on every bind; this binder never shows them.
            tvBottom.setVisibility(View.GONE);
            ivLiving.setVisibility(View.GONE);
            ivCliping.setVisibility(View.GONE);
            tvLastTitle.setVisibility(View.GONE);

            tvAuther.setText(mHomeAdapterData.getDescribe());
            tvTitle.setText(mHomeAdapterData.getName());
            // The unlock time is multiplied by 1000 in long arithmetic, so for example 90 becomes
            // 90000.
            long time = mHomeAdapterData.getUnlockTime() * 1000L;


            // Comparing from the constant means a null status takes the else branch; both branches
            // show the same time text and differ only in badge background and text color.
            if("1".equals(mHomeAdapterData.getUnlockStatus())){
                rlTag.setBackground(context.getResources().getDrawable(R.mipmap.emba_pic_tag_jin));
                tvTime.setTextColor(context.getResources().getColor(R.color.color_4E2306));
               tvTime.setText(DateUtil.convertUnlock2Time(time));
            }else {
                rlTag.setBackground(context.getResources().getDrawable(R.mipmap.emba_pic_tag_yin));
                tvTime.setTextColor(context.getResources().getColor(R.color.color_282D4C));
               tvTime.setText(DateUtil.convertUnlock2Time(time));
            }





            // Built once and shared by every Glide load below; gray is used for both the
            // placeholder and the error image.
            RequestOptions options = RequestOptions.placeholderOf(R.drawable.gray_bg)
                    .error(R.drawable.gray_bg);

            // Zero or one task uses the single large image; two or more use the paired layout, and
            // tasks past the second are ignored.
            if (mHomeAdapterData.getVideoTask().size() < 2) {
                llTwo.setVisibility(View.GONE);
                llOne.setVisibility(View.VISIBLE);
                if (mHomeAdapterData.getVideoTask().isEmpty()){
                    // Clearing cancels any load still pending from an earlier bind of this
                    // recycled view before it is set to gray.
                    Glide.with(context).clear(ivRadioOne);
                    ivRadioOne.setImageResource(R.drawable.gray_bg);
                    return;
                }
                Glide.with(context).load(mHomeAdapterData.getVideoTask().get(0).getTask_imageResource().getPreview()).dontAnimate().apply(options).into(ivRadioOne);

            } else {
                llTwo.setVisibility(View.VISIBLE);
                llOne.setVisibility(View.GONE);

                // The first task fills the left image and the second the right; dontAnimate avoids
                // a crossfade on rebinds.
                Glide.with(context).load(mHomeAdapterData.getVideoTask().get(0).getTask_imageResource().getPreview()).dontAnimate().apply(options).into(ivRadio);
                Glide.with(context).load(mHomeAdapterData.getVideoTask().get(1).getTask_imageResource().getPreview()).dontAnimate().apply(options).into(ivPaly);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


}
