/*
 * Binds one EmbaListInfo to a home-list row through itemData, which reads its EmbaVideoListBean
 * and fills one of two layouts depending on the content. When the radio and playback entries share
 * an id, a single large-cover block is shown and binding stops early. Otherwise a two-part block
 * gets the title, the radio cover, the lecturer, a bottom time text chosen from the playback, live
 * countdown and live state, a poster, and live or clip badges. Timestamps arrive as strings of
 * seconds and are scaled to milliseconds before formatting. All binding runs inside one try block,
 * so a parse or null failure is printed and the views not yet set keep their earlier contents.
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

public class LatestHomeItem extends BaseAdapterItem implements IBaseAdapterItem<EmbaListInfo> {

    public LatestHomeItem(Context context) {
        super(context);
    }

    @Override
    public int itemLayoutId() {
        return R.layout.item_latest_list_home;
    }

    @Override
    public void itemData(BaseViewHolder helper, EmbaListInfo info) {
        try {
            EmbaVideoListBean embaVideoListBeans = info.getEmbaVideoListBeans();
            TextView tv_title = helper.getView(R.id.tv_title);
            TextView tv_auther = helper.getView(R.id.tv_auther);

            RelativeLayout rl_tag = helper.getView(R.id.rl_tag);
            ImageView iv_radio = helper.getView(R.id.iv_radio);
            ImageView iv_play_back = helper.getView(R.id.iv_play_back);
            ImageView iv_living = helper.getView(R.id.iv_living);
            ImageView iv_cliping = helper.getView(R.id.iv_cliping);
            TextView tv_come_in = helper.getView(R.id.tv_come_in);
            TextView tv_time = helper.getView(R.id.tv_time);
            TextView tv_top_right_title = helper.getView(R.id.tv_top_right_title);
            TextView tv_bottom = helper.getView(R.id.tv_bottom);
            TextView tv_last_title = helper.getView(R.id.tv_last_title);
            TextView tv_clock_time = helper.getView(R.id.tv_clock_time);
            LinearLayout ll_two = helper.getView(R.id.ll_two);

            ConstraintLayout cl_one = helper.getView(R.id.cl_one);
            ImageView iv_radio_big = helper.getView(R.id.iv_radio_big);

            // unlock_time arrives as a string of seconds, and multiplying by 1000 gives
            // milliseconds for DateUtil and for comparison with System.currentTimeMillis(); for
            // example "120" becomes 120000. A null or non-numeric value throws
            // NumberFormatException here, before any view is changed, and the catch at the end
            // swallows it.
            final long unlock_time = Long.parseLong(embaVideoListBeans.getUnlock_time()) * 1000;
            // With the status flag set, the tag shows the formatted unlock time, and unlock_status
            // "1" picks the first drawable and color pair while any other value, null included,
            // picks the second. With the flag clear, the second pair is used with fixed text, and
            // rl_tag is not made visible in that branch.
            if (info.isStatus()) {
                tv_last_title.setText("最新课程");
                tv_clock_time.setVisibility(View.GONE);
                rl_tag.setVisibility(View.VISIBLE);
                if ("1".equals(embaVideoListBeans.getUnlock_status())) {
                    rl_tag.setBackground(context.getResources().getDrawable(R.mipmap.emba_pic_tag_jin));
                    tv_time.setTextColor(context.getResources().getColor(R.color.color_4E2306));
                    tv_time.setText(DateUtil.convertUnlock2Time(unlock_time));
                } else {
                    rl_tag.setBackground(context.getResources().getDrawable(R.mipmap.emba_pic_tag_yin));
                    tv_time.setTextColor(context.getResources().getColor(R.color.color_282D4C));
                    tv_time.setText(DateUtil.convertUnlock2Time(unlock_time));
                }
            } else {
                tv_last_title.setText("最新课程");
                tv_clock_time.setVisibility(View.GONE);
                rl_tag.setBackground(context.getResources().getDrawable(R.mipmap.emba_pic_tag_yin));
                tv_time.setTextColor(context.getResources().getColor(R.color.color_282D4C));
                tv_time.setText("未开通");
            }


            ContentBean radioBeann = embaVideoListBeans.getRadio();
            ContentBean playbackBean = embaVideoListBeans.getPlayback();

            // Equal radio and playback ids mean one piece of content serves both, so the
            // single-cover block replaces the two-part block; if either entry is null, the
            // two-part path is taken instead.
            if (radioBeann != null && playbackBean != null
                    && Long.compare(playbackBean.getId(), radioBeann.getId()) == 0) {
                //单一体裁
                ll_two.setVisibility(View.GONE);
                cl_one.setVisibility(View.VISIBLE);
                //标题
                tv_title.setText(radioBeann.getTitle() + ":" + radioBeann.getDescribe());
                // The lecturer must be non-null here; a null throws inside the try and leaves the
                // title set but the author text and the cover untouched.
                LecturerBean lecturerBean = embaVideoListBeans.getLecturer();
                String auther = "导师：" + lecturerBean.getName() + " " + lecturerBean.getPosition();
                tv_auther.setText(auther);

                RequestOptions options = RequestOptions.placeholderOf(R.drawable.gray_bg)
                        .error(R.drawable.gray_bg);
                // 图片封面
                Glide.with(context)
                        .load(radioBeann.getImage())
                        .dontAnimate()
                        .apply(options)
                        .into(iv_radio_big);
                // Returning here skips the bottom text, poster, top-right title and badge steps
                // below, so this call does not touch those views in the single-cover layout.
                return;
            }

            // Both visibilities are set explicitly because the holder may last have shown the
            // single-cover layout.
            ll_two.setVisibility(View.VISIBLE);
            cl_one.setVisibility(View.GONE);

            if (radioBeann != null) {
                //标题
                tv_title.setText(radioBeann.getTitle() + ":" + radioBeann.getDescribe());
                tv_top_right_title.setText(radioBeann.getTitle());
                RequestOptions options = RequestOptions.placeholderOf(R.drawable.gray_bg)
                        .error(R.drawable.gray_bg);
                // 图片封面
                Glide.with(context)
                        .load(radioBeann.getImage())
                        .dontAnimate()
                        .apply(options)
                        .into(iv_radio);

            } else {
                // Clearing the Glide target cancels any pending load for an earlier item, so it
                // cannot replace the gray placeholder set on the next line.
                tv_title.setText("");
                tv_top_right_title.setText("");
                Glide.with(context).clear(iv_radio);
                iv_radio.setImageResource(R.drawable.gray_bg);
            }

            LecturerBean lecturerBean = embaVideoListBeans.getLecturer();
            String auther = "导师：" + lecturerBean.getName() + " " + lecturerBean.getPosition();
            tv_auther.setText(auther);

            // Both strings are formatted before branching, so a missing or non-numeric
            // playback_time stops the rest of the binding through the catch, even in branches that
            // never show it.
            final String unlock_time_str = DateUtil.convertUnlockTime(unlock_time);
            final String playback_time_str = DateUtil.convertPlaybackTime(Long.parseLong(embaVideoListBeans.getPlayback_time()) * 1000);
            // The bottom text depends on three facts: whether a playback exists, whether a live
            // session exists, and whether that session's countdown is "0". Only with a zero
            // countdown does the live state string decide.
            if (embaVideoListBeans.getPlayback() != null) {
                //回放
                if (embaVideoListBeans.getLive() != null) {
                    // The live start time is also in seconds and is scaled the same way; this
                    // parse runs only when a live session exists.
                    final String live_time_str = DateUtil.convertLiveTime(Long.parseLong(embaVideoListBeans.getLive().getStart_time()) * 1000);
                    //回放上线 有直播活动
                    if (!"0".equals(embaVideoListBeans.getLive().getCountdown())) {
                        tv_come_in.setBackground(context.getResources().getDrawable(R.drawable.home_live_come_in_selector));
                        tv_come_in.setSelected(false);
                        tv_top_right_title.setBackground(context.getResources().getDrawable(R.drawable.home_live_tip));
                        tv_come_in.setVisibility(View.GONE);
                        tv_come_in.setText("参与对话");
                        // 60L * 1000 * 60 * 24 * 60 is 5,184,000,000 ms, which is sixty days; the
                        // long literal keeps the product from overflowing int, whose maximum is
                        // about 2.1 billion.
                        if ((unlock_time - System.currentTimeMillis()) > 60L * 1000 * 60 * 24 * 60) {
                            tv_bottom.setVisibility(View.GONE);
                        } else {
                            tv_bottom.setVisibility(View.GONE);
                        }
                        tv_bottom.setText(live_time_str);
                    } else {
                        // A null state makes the string switch throw NullPointerException, which
                        // the outer catch absorbs; any state other than the two named ones falls
                        // to default.
                        switch (embaVideoListBeans.getLive().getState()) {
                            case "ongoing":
                                tv_come_in.setBackground(context.getResources().getDrawable(R.drawable.home_live_come_in_selector));
                                tv_bottom.setVisibility(View.GONE);
                                tv_come_in.setVisibility(View.GONE);
                                tv_come_in.setText("参与对话");
                                tv_bottom.setText(unlock_time_str);
                                tv_top_right_title.setBackground(context.getResources().getDrawable(R.drawable.home_live_tip));
                                // Only the ongoing case marks the button selected; ending clears
                                // the flag, and default leaves it as it was.
                                tv_come_in.setSelected(true);
                                break;
                            case "ending":
                                tv_come_in.setVisibility(View.GONE);
                                tv_top_right_title.setBackground(context.getResources().getDrawable(R.drawable.home_no_live_top_tip));
                                tv_come_in.setSelected(false);
                                tv_bottom.setVisibility(View.GONE);
                                tv_bottom.setText(live_time_str);
                                break;
                            default:
                                tv_come_in.setVisibility(View.GONE);
                                tv_bottom.setVisibility(View.GONE);
                                tv_bottom.setText(live_time_str);
                                if ((unlock_time - System.currentTimeMillis()) > 60L * 1000 * 60 * 24 * 60) {
                                    tv_bottom.setVisibility(View.GONE);
                                } else {
                                    tv_bottom.setVisibility(View.GONE);
                                }
                                break;
                        }
                    }
                } else {
                    //无直播
                    tv_top_right_title.setBackground(context.getResources().getDrawable(R.drawable.home_no_live_top_tip));
                    tv_come_in.setSelected(false);
                    tv_come_in.setVisibility(View.GONE);
                    tv_bottom.setText("回放已上线");
                    tv_bottom.setVisibility(View.GONE);
                }
            } else {
                // Without a playback, a live session that has not ended shows its start time, and
                // an ended one shows the playback time string instead.
                if (embaVideoListBeans.getLive() != null) {
                    final String live_time_str = DateUtil.convertLiveTime(Long.parseLong(embaVideoListBeans.getLive().getStart_time()) * 1000);
                    //未回放
                    if (!"0".equals(embaVideoListBeans.getLive().getCountdown())) {
                        tv_come_in.setSelected(false);
                        tv_come_in.setBackground(context.getResources().getDrawable(R.drawable.home_live_come_in_selector));
                        tv_come_in.setVisibility(View.GONE);
                        tv_come_in.setText("参与对话");
                        tv_bottom.setVisibility(View.GONE);
                        if ((unlock_time - System.currentTimeMillis()) > 60L * 1000 * 60 * 24 * 60) {
                            tv_bottom.setVisibility(View.GONE);
                        } else {
                            tv_bottom.setVisibility(View.GONE);
                        }
                        tv_top_right_title.setBackground(context.getResources().getDrawable(R.drawable.home_live_tip));

                        tv_bottom.setText(live_time_str);
                    } else {
                        switch (embaVideoListBeans.getLive().getState()) {
                            case "ongoing":
                                tv_bottom.setVisibility(View.GONE);
                                tv_bottom.setText(live_time_str);
                                tv_come_in.setVisibility(View.GONE);
                                break;
                            case "ending":
                                // Once a live session ends with no playback, the button becomes a
                                // survey entry with its own background and text and is marked
                                // selected.
                                tv_come_in.setBackground(context.getResources().getDrawable(R.drawable.live_satisfaction_survey));
                                tv_come_in.setText("满意度调研");
                                tv_come_in.setSelected(true);
                                tv_come_in.setVisibility(View.GONE);
                                tv_top_right_title.setBackground(context.getResources().getDrawable(R.drawable.home_no_live_top_tip));
                                tv_bottom.setVisibility(View.GONE);
                                tv_bottom.setText(playback_time_str);
                                if ((unlock_time - System.currentTimeMillis()) > 60L * 1000 * 60 * 24 * 60) {
                                    tv_bottom.setVisibility(View.GONE);
                                } else {
                                    tv_bottom.setVisibility(View.GONE);
                                }
                                break;
                            default:
                                tv_come_in.setVisibility(View.GONE);
                                tv_bottom.setVisibility(View.GONE);
                                tv_bottom.setText(live_time_str);
                                if ((unlock_time - System.currentTimeMillis()) > 60L * 1000 * 60 * 24 * 60) {
                                    tv_bottom.setVisibility(View.GONE);
                                } else {
                                    tv_bottom.setVisibility(View.GONE);
                                }
                                break;
                        }
                    }

                } else {
                    // With neither a playback nor a live session, the bottom text falls back to
                    // the formatted unlock time.
                    tv_top_right_title.setBackground(context.getResources().getDrawable(R.drawable.home_no_live_top_tip));
                    tv_bottom.setVisibility(View.GONE);
                    tv_come_in.setVisibility(View.GONE);
                    tv_come_in.setSelected(false);
                    tv_bottom.setText(unlock_time_str);

                    if ((unlock_time - System.currentTimeMillis()) > 60L * 1000 * 60 * 24 * 60) {
                        tv_bottom.setVisibility(View.GONE);
                    } else {
                        tv_bottom.setVisibility(View.GONE);
                    }
                }
            }
            // The poster goes into iv_play_back only when there is radio content; otherwise the
            // image view is cleared.
            if (radioBeann != null) {
                GlideImageLoadManager.originPic(context, radioBeann.getPoster(), iv_play_back);
            } else {
                Glide.with(context).clear(iv_play_back);
                iv_play_back.setImageDrawable(null);
            }

            // This runs after every branch above, so the top-right title ends hidden in the
            // two-part layout whatever background those branches gave it.
            tv_top_right_title.setVisibility(View.GONE);
            // The badges follow the live data. A non-zero countdown or no live session hides both,
            // "ongoing" shows only the live badge, and "ending" shows the clip badge only when no
            // playback exists.
            if (embaVideoListBeans.getLive() != null) {//直播
                if (!"0".equals(embaVideoListBeans.getLive().getCountdown())) {
                    iv_living.setVisibility(View.GONE);
                    iv_cliping.setVisibility(View.GONE);
                } else {
                    switch (embaVideoListBeans.getLive().getState()) {
                        case "ongoing":
                            iv_living.setVisibility(View.VISIBLE);
                            iv_cliping.setVisibility(View.GONE);
                            break;
                        case "ending":
                            if (embaVideoListBeans.getPlayback() != null) {
                                iv_living.setVisibility(View.GONE);
                                iv_cliping.setVisibility(View.GONE);
                            } else {
                                iv_living.setVisibility(View.GONE);
                                iv_cliping.setVisibility(View.VISIBLE);
                            }

                            break;
                        default:
                            iv_living.setVisibility(View.GONE);
                            iv_cliping.setVisibility(View.GONE);
                            break;
                    }
                }
            } else {
                iv_living.setVisibility(View.GONE);
                iv_cliping.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
