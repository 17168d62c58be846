/*
 * Binds one EmbaListInfo row of the home content list into the item_home_list layout, through the
 * IBaseAdapterItem contract. itemLayoutId names the layout, and itemData fills a recycled
 * BaseViewHolder, so each view it touches has to be set on every call or it keeps the previous
 * row's state. itemData runs one pass over the row. It sets the header, the lecturer text, and the
 * unlock tag and time derived from unlock_time. It then chooses between a single big radio card
 * and a two-part card, sets the bottom text and button from the playback and live state, and
 * finally sets the live and clip icons.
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
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pribenex.base.bean.ContentBean;
import com.pribenex.base.bean.EmbaVideoListBean;
import com.pribenex.base.bean.LecturerBean;
import com.pribenex.base.manager.GlideImageLoadManager;
import com.pribenex.base.modev.IBaseAdapterItem;
import com.pribenex.base.utils.DateUtil;
import com.pribenex.emba.R;
import com.pribenex.emba.bean.EmbaListInfo;

/**
 * 內容列表
 */
public class ListHomeItem extends BaseAdapterItem implements IBaseAdapterItem<EmbaListInfo> {


    /**
     * Hands the context to BaseAdapterItem. itemData reads resources and starts Glide loads
     * through the context field it inherits from there.
     */
    public ListHomeItem(Context context) {
        super(context);
    }

    @Override
    public int itemLayoutId() {
        // This layout must contain every view id that itemData looks up.
        return R.layout.item_home_list;
    }

    @Override
    public void itemData(BaseViewHolder viewHolder, EmbaListInfo data) {
        // Any exception stops binding at that point and is only printed. This includes a
        // non-numeric unlock_time, a null lecturer or a null live state. The catch then clears the
        // title, time and live icons; other views keep what the earlier steps or previous item left.
        try {
            // All row content comes from this bean. If it is null, the first dereference (the
            // lecturer lookup) throws and the catch clears the row.
            EmbaVideoListBean embaVideoListBeans = data.getEmbaVideoListBeans();

            //标题
            TextView tvTitle = viewHolder.getView(R.id.tv_title);
            //老师
            TextView teacher = viewHolder.getView(R.id.tv_auther);
            RelativeLayout rlHead;
            rlHead = viewHolder.getView(R.id.rl_head);
            //广播图片
            ImageView ivRadio;
            ivRadio = viewHolder.getView(R.id.iv_radio);
            //回放图片
            ImageView ivPlayBack;
            ivPlayBack = viewHolder.getView(R.id.iv_play_back);
            //进入直播
            TextView tvComeIn;
            tvComeIn = viewHolder.getView(R.id.tv_come_in);
            //时间
            TextView tvTime;
            tvTime = viewHolder.getView(R.id.tv_time);
            //封印
            RelativeLayout rlTag;
            rlTag = viewHolder.getView(R.id.rl_tag);
            //回放(带封印图片)
            TextView tvTopRightTitle;
            tvTopRightTitle = viewHolder.getView(R.id.tv_top_right_title);

            //底下的时间
            TextView tvBtom;
            tvBtom = viewHolder.getView(R.id.tv_bottom);
            //直播中图片
            ImageView ivLiving;
            ivLiving = viewHolder.getView(R.id.iv_living);
            //剪辑图片
            ImageView ivCliping;
            ivCliping = viewHolder.getView(R.id.iv_cliping);

            LinearLayout llTwo;
            llTwo = viewHolder.getView(R.id.ll_two);

            ConstraintLayout clOne;
            clOne = viewHolder.getView(R.id.cl_one);

            ImageView ivRadioBig;
            ivRadioBig = viewHolder.getView(R.id.iv_radio_big);


            // The header is shown only when isFirstHead is true. Both branches set the visibility
            // because the holder may be recycled from a row that showed it.
            if (!data.isFirstHead()) {
                rlHead.setVisibility(View.GONE);
            } else {
                rlHead.setVisibility(View.VISIBLE);
            }
            LecturerBean lecturerBean = embaVideoListBeans.getLecturer();

            // String concatenation prints a null name or position as the text null.
            teacher.setText("导师：" + lecturerBean.getName() + " " + lecturerBean.getPosition());

            // unlock_time is a string of seconds, and multiplying by 1000L gives milliseconds:
            // "120" becomes 120000. A null or non-numeric value throws here, before any tag, time
            // or title is set.
            long l = Long.parseLong(embaVideoListBeans.getUnlock_time()) * 1000L;

            // Both strings are built up front from the same millisecond value (the second parses
            // unlock_time again), so later branches only pick one. uncoverTime is used only when
            // there is neither playback nor live.
            String uncoverTime = DateUtil.convertUnlockTime(l);
            String convertPlaybackTime = DateUtil.convertPlaybackTime((Long.parseLong(embaVideoListBeans.getUnlock_time())) * 1000L);

            // The gold tag with the unlock time appears only when openState is 1, isStatus is true
            // and unlock_status is "1". Any other unlock_status, including null since "1".equals
            // is null-safe, gets the silver tag with the unlock time. A row failing the outer test
            // gets the silver tag with 未开通.
            if (data.getOpenState() == 1 && data.isStatus()) {
                String unlockStatus = embaVideoListBeans.getUnlock_status();
                if ("1".equals(unlockStatus)) {
                    rlTag.setBackground(context.getResources().getDrawable(R.mipmap.emba_pic_tag_jin));
                    tvTime.setTextColor(context.getResources().getColor(R.color.color_4E2306));
                    tvTime.setText(DateUtil.convertUnlock2Time(l));
                } else if (data.getOpenState() == 2) {
                    rlTag.setBackground(context.getResources().getDrawable(R.mipmap.emba_pic_tag_yin));
                    tvTime.setTextColor(context.getResources().getColor(R.color.color_282D4C));
                    tvTime.setText("未解锁");

                } else {
                    //未解锁
                    rlTag.setBackground(context.getResources().getDrawable(R.mipmap.emba_pic_tag_yin));
                    tvTime.setTextColor(context.getResources().getColor(R.color.color_282D4C));
                    tvTime.setText(DateUtil.convertUnlock2Time(l));
                }
            } else {
                tvTime.setText("未开通");
                tvTime.setTextColor(context.getResources().getColor(R.color.color_282D4C));
                rlTag.setBackground(context.getResources().getDrawable(R.mipmap.emba_pic_tag_yin));
            }

            // Radio and playback choose the layout. When both exist and carry the same id, the row
            // shows the single big card; in every other case it shows the two-part card.
            ContentBean radio = embaVideoListBeans.getRadio();
            ContentBean playback = embaVideoListBeans.getPlayback();
            if (radio != null && playback != null) {

                // Long.compare(...) == 0 is plain equality of the two ids.
                if (Long.compare(playback.getId(), radio.getId()) == 0) {
                    llTwo.setVisibility(View.GONE);
                    clOne.setVisibility(View.VISIBLE);
                    tvTitle.setText(radio.getTitle() + ":" + radio.getDescribe());
                    RequestOptions options = RequestOptions
                            .placeholderOf(R.drawable.gray_bg)
                            .error(R.drawable.gray_bg);
                    Glide.with(context).load(radio.getImage()).dontAnimate().apply(options).into(ivRadioBig);
                    // Returning here skips the bottom text, poster, top-right title and live/clip
                    // icon steps below, so on this path those views keep whatever state the holder
                    // already had.
                    return;
                }
            }
            // Both containers are set explicitly because a recycled holder may have shown the big
            // card last.
            llTwo.setVisibility(View.VISIBLE);
            clOne.setVisibility(View.GONE);
            if (radio != null) {
                tvTitle.setText(radio.getTitle() + ":" + radio.getDescribe());
                tvTopRightTitle.setText(radio.getTitle());
                GlideImageLoadManager.originPic(context, radio.getImage(), ivRadio);
            } else {
                // Clearing the Glide target first cancels any load still pending from the previous
                // row, so that load cannot fill the image after it has been blanked.
                tvTitle.setText("");
                Glide.with(context).clear(ivRadio);
                ivRadio.setImageDrawable(null);
            }
            // The bottom text and the come-in button depend on whether a playback exists, whether
            // a live exists, and whether its countdown equals "0". A null countdown takes the
            // not-"0" branch. On every path below, tvComeIn and tvBtom both end up GONE; the
            // branches differ only in text, background and selected state.
            if (embaVideoListBeans.getPlayback() != null) {
                if (embaVideoListBeans.getLive() != null) {
                    String convertLiveTime = DateUtil.convertLiveTime(l);
                    if (!"0".equals(embaVideoListBeans.getLive().getCountdown())) {
                        tvComeIn.setBackground(context.getResources().getDrawable(R.drawable.home_live_come_in_selector));
                        tvComeIn.setSelected(false);
                        tvTopRightTitle.setBackground(context.getResources().getDrawable(R.drawable.home_live_tip));
                        tvComeIn.setVisibility(View.GONE);
                        tvComeIn.setText("参与对话");
                        tvBtom.setVisibility(View.GONE);
                        tvBtom.setText(convertLiveTime);
                        // 60 * 86400000L is 5,184,000,000 ms, or sixty days. The L keeps the
                        // product a long, because as an int it would pass 2,147,483,647 and wrap.
                        // The test asks whether the unlock time lies more than sixty days after
                        // now.
                        if (l - System.currentTimeMillis() > 60 * 86400000L) {
                            //不显示时间
                            tvBtom.setVisibility(View.GONE);
                        } else {
                            tvBtom.setVisibility(View.GONE);
                        }
                    } else {
                        // With countdown "0", ongoing marks the button selected with the live tip,
                        // ending uses the playback-format time with the no-live tip, and any other
                        // state uses the live-format time.
                        switch (embaVideoListBeans.getLive().getState()) {
                            case "ongoing":
                                tvBtom.setVisibility(View.GONE);
                                tvComeIn.setBackground(context.getResources().getDrawable(R.drawable.home_live_come_in_selector));
                                tvComeIn.setText("参与对话");
                                tvComeIn.setVisibility(View.GONE);
                                tvBtom.setText(convertLiveTime);
                                tvTopRightTitle.setBackground(context.getResources().getDrawable(R.drawable.home_live_tip));
                                tvComeIn.setSelected(true);
                                break;
                            case "ending":
                                tvComeIn.setVisibility(View.GONE);
                                tvTopRightTitle.setBackground(context.getResources().getDrawable(R.drawable.home_no_live_top_tip));
                                tvComeIn.setSelected(false);
                                tvBtom.setVisibility(View.GONE);
                                tvBtom.setText(convertPlaybackTime);
                                break;
                            default:
                                tvComeIn.setVisibility(View.GONE);
                                tvComeIn.setSelected(false);
                                tvBtom.setVisibility(View.VISIBLE);
                                tvBtom.setText(convertLiveTime);
                                if (l - System.currentTimeMillis() > 60 * 86400000L) {
                                    tvBtom.setVisibility(View.GONE);

                                } else {
                                    tvBtom.setVisibility(View.GONE);
                                }
                                break;
                        }
                    }
                } else {
                    // With a playback but no live, the row gets the no-live tip and the fixed text
                    // 回放已上线.
                    tvTopRightTitle.setBackground(context.getResources().getDrawable(R.drawable.home_no_live_top_tip));
                    tvComeIn.setSelected(false);
                    tvComeIn.setVisibility(View.GONE);
                    tvBtom.setText("回放已上线");
                    tvBtom.setVisibility(View.GONE);
                }
            } else {
                if (embaVideoListBeans.getLive() != null) {
                    String convertLiveTime = DateUtil.convertLiveTime(l);
                    if (!"0".equals(embaVideoListBeans.getLive().getCountdown())) {
                        tvComeIn.setBackground(context.getResources().getDrawable(R.drawable.home_live_come_in_selector));
                        tvComeIn.setSelected(false);
                        tvComeIn.setText("参与对话");
                        tvComeIn.setVisibility(View.GONE);
                        tvBtom.setVisibility(View.GONE);
                        tvTopRightTitle.setBackground(context.getResources().getDrawable(R.drawable.home_live_tip));
                        // Unlike the other branches, this text comes from the live start_time
                        // rather than unlock_time, converted from seconds: "90" becomes 90000.
                        // parseLong returns a long, so the multiply by the int 1000 is done in
                        // long.
                        tvBtom.setText(DateUtil.convertLiveTime(Long.parseLong(embaVideoListBeans.getLive().getStart_time()) * 1000));
                        if (l - System.currentTimeMillis() > 60 * 86400000L) {
                            //不显示时间
                            tvBtom.setVisibility(View.GONE);
                        } else {
                            tvBtom.setVisibility(View.GONE);
                        }
                    } else {
                        switch (embaVideoListBeans.getLive().getState()) {
                            case "ongoing":
                                tvBtom.setVisibility(View.GONE);
                                tvComeIn.setBackground(context.getResources().getDrawable(R.drawable.home_live_come_in_selector));
                                tvComeIn.setText("参与对话");
                                tvComeIn.setVisibility(View.GONE);
                                tvBtom.setText(convertLiveTime);
                                tvTopRightTitle.setBackground(context.getResources().getDrawable(R.drawable.home_live_tip));
                                tvComeIn.setSelected(true);
                                break;
                            case "ending":
                                // Without a playback, an ended live gives the button the survey
                                // background and text and marks it selected, and the bottom text
                                // uses the playback-format unlock time.
                                tvComeIn.setBackground(context.getResources().getDrawable(R.drawable.live_satisfaction_survey));
                                tvComeIn.setText("满意度调研");
                                tvComeIn.setSelected(true);
                                tvComeIn.setVisibility(View.GONE);

                                tvTopRightTitle.setBackground(context.getResources().getDrawable(R.drawable.home_no_live_top_tip));
                                tvBtom.setVisibility(View.VISIBLE);
                                tvBtom.setText(convertPlaybackTime);
                                if (l - System.currentTimeMillis() > 60 * 86400000L) {
                                    //不显示时间
                                    tvBtom.setVisibility(View.GONE);
                                } else {
                                    tvBtom.setVisibility(View.GONE);
                                }
                                break;
                            default:
                                tvComeIn.setSelected(false);
                                tvComeIn.setVisibility(View.GONE);
                                tvBtom.setVisibility(View.GONE);
                                tvBtom.setText(convertLiveTime);
                                if (l - System.currentTimeMillis() > 60 * 86400000L) {
                                    tvBtom.setVisibility(View.GONE);

                                } else {
                                    tvBtom.setVisibility(View.GONE);
                                }
                                break;
                        }
                    }
                } else {
                    // This branch, with neither playback nor live, is the only place uncoverTime
                    // is used.
                    tvTopRightTitle.setBackground(context.getResources().getDrawable(R.drawable.home_no_live_top_tip));
                    tvBtom.setVisibility(View.GONE);
                    tvComeIn.setVisibility(View.GONE);
                    tvComeIn.setSelected(false);
                    tvBtom.setText(uncoverTime);
                    if (l - System.currentTimeMillis() > 60 * 86400000L) {
                        //不显示时间
                        tvBtom.setVisibility(View.GONE);
                    } else {
                        tvBtom.setVisibility(View.GONE);
                    }
                }
            }

            // The poster goes into ivPlayBack only when radio exists; otherwise that view is
            // cleared.
            if (radio != null) {
                GlideImageLoadManager.originPic(context, radio.getPoster(), ivPlayBack);
            } else {
                Glide.with(context).clear(ivPlayBack);
                ivPlayBack.setImageDrawable(null);
            }

            // On every two-part row this view is hidden after the branches above, whatever
            // background they gave it.
            tvTopRightTitle.setVisibility(View.GONE);

            // Both icons are hidden when there is no live, when the countdown is not "0", or when
            // the state is neither ongoing nor ending. ongoing shows only the living icon. ending
            // hides it and shows the clipping icon only while no playback exists.
            if (embaVideoListBeans.getLive() != null) {
                if (!"0".equals(embaVideoListBeans.getLive().getCountdown())) {
                    ivLiving.setVisibility(View.GONE);
                    ivCliping.setVisibility(View.GONE);
                } else {
                    switch (embaVideoListBeans.getLive().getState()) {
                        case "ongoing":
                            //直播
                            ivLiving.setVisibility(View.VISIBLE);
                            ivCliping.setVisibility(View.GONE);
                            break;
                        case "ending":
                            //直播结束
                            ivLiving.setVisibility(View.GONE);
                            if (embaVideoListBeans.getPlayback() != null) {
                                ivCliping.setVisibility(View.GONE);
                            } else {
                                //剪辑中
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
        } catch (Exception e) {
            e.printStackTrace();
            viewHolder.setText(R.id.tv_title, "");
            viewHolder.setText(R.id.tv_time, "");
            viewHolder.setGone(R.id.iv_living, true);
            viewHolder.setGone(R.id.iv_cliping, true);
        }
    }
}
