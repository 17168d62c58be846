/*
 * Binds one course card from an EmbaVideoListBean. It sets the title and lecturer texts, and an
 * unlock tag driven by the adapter-wide status flag and the item's unlock_status. It then shows
 * one enlarged cover when radio and playback share an id; otherwise it shows a two-cover layout.
 * In that layout the play icon, join button and bottom text depend on whether a playback and a
 * live session exist, and on the live countdown and state. The unlock time in seconds is converted
 * to milliseconds and fed to several DateUtil formatters. Only the two-cover path then hides the
 * top-right title and sets the live and clip badges.
 */
package com.pribenex.emba.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pribenex.base.bean.ContentBean;
import com.pribenex.base.bean.EmbaVideoListBean;
import com.pribenex.base.bean.LecturerBean;
import com.pribenex.base.manager.GlideImageLoadManager;
import com.pribenex.base.utils.DateUtil;
import com.pribenex.emba.R;

public class EmbaChildAdapter extends BaseQuickAdapter<EmbaVideoListBean, BaseViewHolder> implements LoadMoreModule {

    private Context context;
    /**
     * Adapter-wide flag. When false, every card shows the grey not-opened tag whatever its
     * unlock_status is.
     */
    private boolean status;

    public EmbaChildAdapter(int layoutResId, Context context, boolean status) {
        super(layoutResId);
        this.context = context;
        this.status = status;
        // Taps on these child ids are reported through the base adapter's child-click mechanism.
        addChildClickViewIds(R.id.rl_radio,R.id.rl_play_back,R.id.rl_exam,R.id.rl_exercise,R.id.rl_exam_big,R.id.rl_exercise_big,R.id.iv_radio_big);
    }

    @Override
    protected void convert(BaseViewHolder helper, EmbaVideoListBean item) {
        // Any exception is printed, and the card's texts below the titles, icons and covers are
        // cleared; the titles are this item's, set before anything that throws.
        // Causes include a null lecturer, a null or non-numeric unlock_time, and a null live
        // state.
        try {
            TextView title = helper.getView(R.id.tv_title);
            TextView auther = helper.getView(R.id.tv_auther);
            ImageView ivRadio = helper.getView(R.id.iv_radio);
            ImageView ivPlayBack = helper.getView(R.id.iv_play_back);
            ImageView ivRadioPlay = helper.getView(R.id.iv_radio_play);
            ImageView iv_play_back_play = helper.getView(R.id.iv_play_back_play);
            TextView tvComeIn = helper.getView(R.id.tv_come_in);
            TextView tv_time = helper.getView(R.id.tv_time);
            RelativeLayout rl_tag = helper.getView(R.id.rl_tag);
            TextView tvTopRightTitle = helper.getView(R.id.tv_top_right_title);
            TextView bottomContent = helper.getView(R.id.tv_bottom);
            ImageView ivLiving = helper.getView(R.id.iv_living);
            ImageView ivCliping = helper.getView(R.id.iv_cliping);
            // llTwo holds the two-cover layout and clOne the single enlarged cover; each bind that
            // gets past the unlock tag shows exactly one of them.
            LinearLayout llTwo = helper.getView(R.id.ll_two);
            ConstraintLayout clOne = helper.getView(R.id.cl_one);
            ImageView ivRadioBig = helper.getView(R.id.iv_radio_big);
            ImageView iv_radio_play_big = helper.getView(R.id.iv_radio_play_big);
            // When radio is null, its title and both covers are cleared.
            ContentBean radio = item.getRadio();
            if (radio!=null){
                // The title joins the radio's title and description with a colon; for example, "A"
                // and "B" give "A:B", and a null description prints as "null".
                title.setText(radio.getTitle() + ":" + radio.getDescribe());
                tvTopRightTitle.setText(radio.getTitle());
            } else {
                title.setText("");
                tvTopRightTitle.setText("");
                Glide.with(context).clear(ivRadio);
                ivRadio.setImageDrawable(null);
                Glide.with(context).clear(ivPlayBack);
                ivPlayBack.setImageDrawable(null);
            }
            LecturerBean lecturer = item.getLecturer();
            // Name and position are joined by a single space after the prefix, and either one
            // prints as "null" when it is missing.
            auther.setText("导师：" +lecturer.getName()+" "+lecturer.getPosition());
            // unlock_time is in seconds; for example, "60" becomes 60000 ms. The same millisecond
            // value feeds the unlock, live and not-opened formatters below.
            long time = Long.parseLong(item.getUnlock_time()) * 1000l;
            String noOpenTime = DateUtil.convertUnlockTime(time);
            // Parses unlock_time a second time; the result equals time.
            String playBackTime = DateUtil.convertPlaybackTime(Long.parseLong(item.getUnlock_time()) * 1000l);
            if (!status){
                ivRadioPlay.setVisibility(View.GONE);
                iv_radio_play_big.setVisibility(View.GONE);
                tv_time.setText("未开通");
                tv_time.setTextColor(context.getResources().getColor(R.color.color_282D4C));
                rl_tag.setBackground(context.getResources().getDrawable( R.mipmap.emba_pic_tag_yin));
            }
            // status true with unlock_status "1" gives the gold tag, visible play icons and the
            // unlock time. status true with any other value gives the grey tag and 未解锁. status
            // false gives the grey tag and 未开通. The constant is on the left of equals, so a null
            // unlock_status falls into the locked branch without throwing.
            if (status){
                if ("1".equals(item.getUnlock_status())) {
                    ivRadioPlay.setVisibility(View.VISIBLE);
                    iv_radio_play_big.setVisibility(View.VISIBLE);
                    rl_tag.setBackground(context.getResources().getDrawable( R.mipmap.emba_pic_tag_jin));
                    tv_time.setTextColor(context.getResources().getColor(R.color.color_4E2306));
                    tv_time.setText(DateUtil.convertUnlock2Time(time));
                } else {
                    ivRadioPlay.setVisibility(View.GONE);
                    iv_radio_play_big.setVisibility(View.GONE);
                    rl_tag.setBackground(context.getResources().getDrawable( R.mipmap.emba_pic_tag_yin));
                    tv_time.setTextColor(context.getResources().getColor(R.color.color_282D4C));
                    tv_time.setText("未解锁");
                }
            }else {
                ivRadioPlay.setVisibility(View.GONE);
                iv_radio_play_big.setVisibility(View.GONE);
                tv_time.setText("未开通");
                tv_time.setTextColor(context.getResources().getColor(R.color.color_282D4C));
                rl_tag.setBackground(context.getResources().getDrawable( R.mipmap.emba_pic_tag_yin));
            }

            ContentBean playback = item.getPlayback();
            // 回放与电台为同一内容时，只展示单一放大封面
            if (radio != null && playback != null && Long.compare(playback.getId(), radio.getId()) == 0){
                llTwo.setVisibility(View.GONE);
                clOne.setVisibility(View.VISIBLE);
                title.setText(radio.getTitle() + ":" + radio.getDescribe());
                // The gray drawable shows while the image loads and if it fails; dontAnimate drops
                // Glide's fade, so a reused view switches straight to the new image.
                RequestOptions options = RequestOptions.placeholderOf(R.drawable.gray_bg)
                        .error(R.drawable.gray_bg);
                Glide.with(context)
                        .load(radio.getImage())
                        .dontAnimate()
                        .apply(options)
                        .into(ivRadioBig);
                // Returning here skips the poster load, the hiding of the top-right title and the
                // badge rules, so those views keep whatever the previous bind of this holder set.
                return;
            }else {
                llTwo.setVisibility(View.VISIBLE);
                clOne.setVisibility(View.GONE);
                //平常情况
                if (radio != null) {
                    // In the two-cover layout, ivRadio shows radio.getImage() and ivPlayBack shows
                    // radio.getPoster(); both are loaded only when radio exists.
                    GlideImageLoadManager.originPic(context, radio.getImage(), ivRadio);
                }
                if (item.getPlayback() != null) {//回放位置
                    if (item.getLive() != null) {//存在回放 ,存在直播
                        String liveTime = DateUtil.convertLiveTime(time);
                        // countdown is compared as a string: any value other than "0", including
                        // null, counts as a live session that has not started.
                        if (!"0".equals(item.getLive().getCountdown())) {//存在回放 ,存在直播 未开始
                            iv_play_back_play.setVisibility(View.GONE);
                            tvComeIn.setBackground(context.getResources().getDrawable(R.drawable.home_live_come_in_selector));
                            tvComeIn.setSelected(false);
                            tvTopRightTitle.setBackground(context.getResources().getDrawable(R.drawable.home_live_tip));
                            tvComeIn.setVisibility(View.GONE);
                            tvComeIn.setText("参与对话");
                            bottomContent.setVisibility(View.GONE);
                            bottomContent.setText(liveTime);
                            // 未开始的直播课 超过60天以上的 隐藏时间标签
                            boolean curGreaterThanLiveTime =
                                    (time - System.currentTimeMillis()) > 5184000000L;
                            if (curGreaterThanLiveTime){
                                bottomContent.setVisibility(View.GONE);
                            }else {
                                bottomContent.setVisibility(View.GONE);
                            }
                        } else {
                            // Any state other than ongoing or ending is handled like a live
                            // session that has not started, with the play-back play icon shown.
                            switch (item.getLive().getState()) {
                                case "ongoing"://存在回放 存在直播 正在进行中
                                    iv_play_back_play.setVisibility(View.GONE);
                                    bottomContent.setVisibility(View.GONE);
                                    tvComeIn.setBackground(context.getResources().getDrawable(R.drawable.home_live_come_in_selector));
                                    tvComeIn.setText("参与对话");
                                    tvComeIn.setVisibility(View.GONE);
                                    bottomContent.setText(liveTime);
                                    tvTopRightTitle.setBackground(context.getResources().getDrawable(R.drawable.home_live_tip));
                                    tvComeIn.setSelected(true);
                                    break;
                                case "ending"://存在回放 存在直播 已结束
                                    // An ended live session with a playback shows the play-back
                                    // play icon and gets the no-live top tip background.
                                    iv_play_back_play.setVisibility(View.VISIBLE);
                                    tvComeIn.setVisibility(View.GONE);
                                    tvTopRightTitle.setBackground(context.getResources().getDrawable(R.drawable.home_no_live_top_tip));
                                    tvComeIn.setSelected(false);
                                    bottomContent.setVisibility(View.GONE);
                                    bottomContent.setText(playBackTime);
                                    break;
                                default://存在回放 存在直播 未开始
                                    iv_play_back_play.setVisibility(View.VISIBLE);
                                    tvComeIn.setVisibility(View.GONE);
                                    tvComeIn.setSelected(false);
                                    bottomContent.setVisibility(View.VISIBLE);
                                    bottomContent.setText(liveTime);
                                    // 未开始的直播课 超过60天以上的 隐藏时间标签
                                    boolean curGreaterThanLiveTime =
                                            (time - System.currentTimeMillis()) > 5184000000L;
                                    if (curGreaterThanLiveTime){
                                        bottomContent.setVisibility(View.GONE);
                                    }else {
                                        bottomContent.setVisibility(View.GONE);
                                    }

                            }
                        }
                    } else {//存在有回放  不存在有直播
                        // Playback without a live session: the play icon is shown, and the bottom
                        // text is set to 回放已上线 but kept GONE.
                        iv_play_back_play.setVisibility(View.VISIBLE);
                        tvTopRightTitle.setBackground(context.getResources().getDrawable(R.drawable.home_no_live_top_tip));
                        tvComeIn.setSelected(false);
                        tvComeIn.setVisibility(View.GONE);
                        bottomContent.setText("回放已上线");
                        bottomContent.setVisibility(View.GONE);
                    }

                } else {//回放位置,不存在回放
                    // Without a playback, the play-back play icon is hidden in every branch below.
                    iv_play_back_play.setVisibility(View.GONE);
                    if (item.getLive() != null) {//不存在回放 ,存在直播
                        String liveTime = DateUtil.convertLiveTime(time);
                        if (!"0".equals(item.getLive().getCountdown())) {//不存在回放 ,存在直播 未开始
                            tvComeIn.setBackground(context.getResources().getDrawable(R.drawable.home_live_come_in_selector));
                            tvComeIn.setSelected(false);
                            tvComeIn.setText("参与对话");
                            tvComeIn.setVisibility(View.GONE);
                            bottomContent.setVisibility(View.GONE);
                            tvTopRightTitle.setBackground(context.getResources().getDrawable(R.drawable.home_live_tip));
                            // This branch formats the live session's start_time, in seconds,
                            // instead of unlock_time, so a null or non-numeric start_time also
                            // ends up in the catch.
                            bottomContent.setText(DateUtil.convertLiveTime(Long.parseLong(item.getLive().getStart_time()) * 1000l));
                            // 未开始的直播课 超过60天以上的 隐藏时间标签
                            boolean curGreaterThanLiveTime =
                                    (time - System.currentTimeMillis()) > 5184000000L;
                            if (curGreaterThanLiveTime){
                                bottomContent.setVisibility(View.GONE);
                            }else {
                                bottomContent.setVisibility(View.GONE);
                            }
                        } else {
                            switch (item.getLive().getState()) {
                                case "ongoing"://不存在回放 存在直播 正在进行中
                                    bottomContent.setVisibility(View.GONE);
                                    tvComeIn.setBackground(context.getResources().getDrawable(R.drawable.home_live_come_in_selector));
                                    tvComeIn.setText("参与对话");
                                    tvComeIn.setVisibility(View.GONE);
                                    bottomContent.setText(liveTime);
                                    tvTopRightTitle.setBackground(context.getResources().getDrawable(R.drawable.home_live_tip));
                                    tvComeIn.setSelected(true);
                                    break;
                                case "ending"://不存在回放 存在直播 已结束
                                    // An ended live session without a playback gets the
                                    // satisfaction-survey background and text on the join button,
                                    // which is marked selected; the button stays GONE.
                                    tvComeIn.setBackground(context.getResources().getDrawable( R.drawable.live_satisfaction_survey));
                                    tvComeIn.setText("满意度调研");
                                    tvComeIn.setSelected(true);
                                    tvTopRightTitle.setBackground(context.getResources().getDrawable(R.drawable.home_no_live_top_tip));
                                    tvComeIn.setVisibility(View.GONE);
                                    bottomContent.setVisibility(View.VISIBLE);
                                    bottomContent.setText(playBackTime);
                                    // 未开始的直播课 超过60天以上的 隐藏时间标签
                                    boolean curGreaterThanLiveTime =
                                            (time - System.currentTimeMillis()) > 5184000000L;
                                    if (curGreaterThanLiveTime){
                                        bottomContent.setVisibility(View.GONE);
                                    }else {
                                        bottomContent.setVisibility(View.GONE);
                                    }
                                    break;
                                default: {//不存在回放 存在直播 未开始
                                    tvComeIn.setSelected(false);
                                    tvComeIn.setVisibility(View.GONE);
                                    bottomContent.setVisibility(View.GONE);
                                    bottomContent.setText(liveTime);
                                    // 未开始的直播课 超过60天以上的 隐藏时间标签
                                    boolean overLiveTime =
                                            (time - System.currentTimeMillis()) > 5184000000L;
                                    if (overLiveTime){
                                        bottomContent.setVisibility(View.GONE);
                                    }else {
                                        bottomContent.setVisibility(View.GONE);
                                    }
                                }
                            }
                        }
                    } else {
                        // With neither a playback nor a live session, the bottom text is the
                        // not-opened time formatted from unlock_time.
                        tvTopRightTitle.setBackground(context.getResources().getDrawable( R.drawable.home_no_live_top_tip));
                        bottomContent.setVisibility(View.GONE);
                        tvComeIn.setVisibility(View.GONE);
                        tvComeIn.setSelected(false);
                        bottomContent.setText(noOpenTime);
                        // 未开始的直播课 超过60天以上的 隐藏时间标签
                        boolean curGreaterThanLiveTime =
                                (time - System.currentTimeMillis()) > 5184000000L;
                        if (curGreaterThanLiveTime){
                            bottomContent.setVisibility(View.GONE);
                        }else {
                            bottomContent.setVisibility(View.GONE);
                        }
                    }

                }
                if (radio != null) {
                    // With a null radio, ivPlayBack keeps the empty state set by the clear near
                    // the top of this method.
                    GlideImageLoadManager.originPic(context, radio.getPoster(), ivPlayBack);
                }
            }

            // The top-right title is hidden on every card that reaches here, after its text and
            // background were set above.
            tvTopRightTitle.setVisibility(View.GONE);
            // Only two cases show a badge: a live session with countdown "0" and state ongoing
            // shows iv_living, and an ended live session without a playback shows iv_cliping.
            // Every other case hides both.
            if (item.getLive() != null) {
                if (!"0".equals(item.getLive().getCountdown())) {
                    ivLiving.setVisibility(View.GONE);
                    ivCliping.setVisibility(View.GONE);
                } else {
                    switch (item.getLive().getState()) {
                        case "ongoing":
                            ivLiving.setVisibility(View.VISIBLE);
                            ivCliping.setVisibility(View.GONE);
                            break;
                        case "ending":
                            if (item.getPlayback() != null) {
                                ivLiving.setVisibility(View.GONE);
                                ivCliping.setVisibility(View.GONE);
                            } else {
                                ivLiving.setVisibility(View.GONE);
                                ivCliping.setVisibility(View.VISIBLE);
                            }
                            break;
                        default:
                            ivLiving.setVisibility(View.GONE);
                            ivCliping.setVisibility(View.GONE);
                            break;
                    }
                }
            } else {
                ivLiving.setVisibility(View.GONE);
                ivCliping.setVisibility(View.GONE);
            }



        }catch (Exception e){
            e.printStackTrace();
            helper.setText(R.id.tv_auther, "");
            helper.setText(R.id.tv_time, "");
            helper.setText(R.id.tv_bottom, "");
            helper.setGone(R.id.iv_radio_play, true);
            helper.setGone(R.id.iv_radio_play_big, true);
            helper.setGone(R.id.iv_play_back_play, true);
            helper.setGone(R.id.iv_living, true);
            helper.setGone(R.id.iv_cliping, true);
            // Pending Glide requests are cleared before the drawables are nulled, so a load
            // already in flight cannot fill the view afterwards.
            Glide.with(context).clear((ImageView) helper.getView(R.id.iv_radio));
            Glide.with(context).clear((ImageView) helper.getView(R.id.iv_play_back));
            Glide.with(context).clear((ImageView) helper.getView(R.id.iv_radio_big));
            helper.setImageDrawable(R.id.iv_radio, null);
            helper.setImageDrawable(R.id.iv_play_back, null);
            helper.setImageDrawable(R.id.iv_radio_big, null);
        }
    }
}
