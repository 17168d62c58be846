/*
 * Binds the result card shown after an exam is submitted. The card shows the submit time, the exam
 * duration, the attempt count, a circular score gauge, the pass mark, the maximum score, and the
 * right and wrong answer counts. A collapsible info panel is toggled by tapping its header. The
 * panel's full height is measured once, in a one-shot global-layout listener, and is kept both in
 * the adapter field and in the item. A synthetic header click then expands the panel, and later
 * taps animate its height between 0 and that measured value. The arrow's rotation (0 or 180) is
 * the only record of whether the panel is open.
 */
package com.pribenex.me.adapter;

import com.pribenex.emba.adapter.BaseAdapterItem;
import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pribenex.base.bean.ExamDetailMBean;
import com.pribenex.base.bean.ExamSubmitRsponse;
import com.pribenex.base.extensions.ViewExtensionsKt;
import com.pribenex.base.modev.IBaseAdapterItem;
import com.pribenex.base.utils.DateUtil;
import com.pribenex.base.widget.CircleProgress;
import com.pribenex.me.R;

/**
 * Handles only items that carry an ExamSubmitRsponse. Items without one bind nothing.
 */
public class ExamSubmitAdapter extends BaseAdapterItem implements IBaseAdapterItem<ExamDetailMBean> {
    /**
     * Set from the first layout of an item and read by both branches of the header click. Because
     * the field sits on the adapter, it holds the most recently measured height.
     */
    private int measuredHeight;
    public ExamSubmitAdapter(Context mContext) {
        super(mContext);
    }

    @Override
    public int itemLayoutId() {
        return R.layout.me_exam_detail_info;
    }

    @Override
    public void itemData(BaseViewHolder holder, ExamDetailMBean item) {
        ExamSubmitRsponse examSubmitRsponse = item.getSubmitRsponse();
        if (examSubmitRsponse != null){
            LinearLayout questionCountHeader = (LinearLayout) holder.getView(R.id.questionCountHeader);
            ImageView collapsingIcon = (ImageView) holder.getView(R.id.collapsingIcon);
            ConstraintLayout clInfo = (ConstraintLayout) holder.getView(R.id.clInfo);
            TextView tv_psScore = (TextView) holder.getView(R.id.tv_psscore2);
            TextView start_time = (TextView) holder.getView(R.id.tv_start_time2);
            TextView end_time = (TextView) holder.getView(R.id.tv_end_time2);
            TextView desc = (TextView) holder.getView(R.id.tv_desc2);
            View desc_view = holder.getView(R.id.desc_view);
            TextView total_end_score = (TextView) holder.getView(R.id.total_end_score);
            TextView ti_end_count = (TextView) holder.getView(R.id.ti_end_count);
            TextView exam_end_count = (TextView) holder.getView(R.id.exam_end_count);

            TextView tvTime = (TextView) holder.getView(R.id.tv_last_time);
            TextView tvTimeName = (TextView) holder.getView(R.id.tv_time_name);
            TextView tvSt = (TextView) holder.getView(R.id.tv_time_exam);
            TextView st2 = (TextView) holder.getView(R.id.tv_st2);
            TextView end2 = (TextView) holder.getView(R.id.tv_et2);


            TextView examCount1 = (TextView) holder.getView(R.id.tv_exam_count);
            TextView examCount2 = (TextView) holder.getView(R.id.tv_exam_count2);
            TextView examTime = (TextView) holder.getView(R.id.tv_exam_time);

            TextView tv2 = (TextView) holder.getView(R.id.tv2);
            TextView tv3 = (TextView) holder.getView(R.id.tv3);

            CircleProgress circleProgress = (CircleProgress) holder.getView(R.id.circleprogress);
            TextView tvS2 = (TextView) holder.getView(R.id.tvS);

            // These are boxed, so a null count prints as "null" through String.valueOf.
            Integer right = examSubmitRsponse.getRight();
            Integer wrong = examSubmitRsponse.getWrong();

            tvTimeName.setText("交卷时间");
            // A null end_time leaves the time unset. Otherwise it must be a numeric string, as
            // Long.parseLong throws on non-numeric text.
            if (examSubmitRsponse.getEnd_time() != null){
                tvTime.setText(DateUtil.getStrTime2(Long.parseLong(examSubmitRsponse.getEnd_time()),"yyyy-MM-dd HH:mm:ss"));
            }

            // The card layout serves several modes. For a submitted result, the start and end
            // times and the description are hidden, and the exam time label is shown.
            tvSt.setVisibility(View.VISIBLE);
            st2.setVisibility(View.GONE);
            start_time.setVisibility(View.GONE);
            end2.setVisibility(View.GONE);
            end_time.setVisibility(View.GONE);
            desc.setVisibility(View.GONE);
            desc_view.setVisibility(View.GONE);

            // The attempt counts and the exam duration rows are shown only in this submitted mode.
            examCount1.setVisibility(View.VISIBLE);
            examCount2.setVisibility(View.VISIBLE);
            examTime.setVisibility(View.VISIBLE);
            circleProgress.setCirclerText("本次得分（分）");
            //考试时长
            if (examSubmitRsponse.getEnd_time() !=null && examSubmitRsponse.getStart_time() !=null){
                // Both times are numeric strings and their difference is shown as seconds. For
                // example, start 1000 and end 4725 give 3725 seconds: 3725/3600 = 1 hour,
                // (3725%3600)/60 = 2 minutes and 3725%60 = 5 seconds, so the text is "1时 2分 5秒". A
                // difference of 75 gives "1分 15秒".
                long temp = (Long.parseLong(examSubmitRsponse.getEnd_time()) - Long.parseLong(examSubmitRsponse.getStart_time()));
                String timeStr = temp < 60 ? temp + "秒" :
                        temp >= 60 && temp < 3600 ? temp / 60 + "分 " + temp % 60 + "秒" :
                                temp / 3600 + "时 " + (temp % 3600) / 60 + "分 " +
                                        temp % 60 + "秒";
                examTime.setText(timeStr);
            }

            // A limit of "0" means unlimited attempts. Otherwise the text is used/limit, e.g. "2/3
            // 次".
            if ("0".equals(examSubmitRsponse.getTimes())){
                examCount2.setText("不限次数");
            }else {
                examCount2.setText(examSubmitRsponse.getExamed_times()+"/"+examSubmitRsponse.getTimes()+" 次");
            }





            // The maximum score is parsed as a float for the gauge's range. intValue drops any
            // fraction of the score, so 87.5 shows as 87.
            circleProgress.setMaxProgress(Float.parseFloat(examSubmitRsponse.getMaxScore()));
            circleProgress.setProgress(examSubmitRsponse.getScore().intValue());

            // A missing pass mark shows "-" instead of "null分".
            if (examSubmitRsponse.getPassScore() == null){
                tv_psScore.setText("-");
            }else {
                tv_psScore.setText(examSubmitRsponse.getPassScore()+"分");
            }
            total_end_score.setText(String.valueOf(examSubmitRsponse.getMaxScore()));
            ti_end_count.setText(String.valueOf(right));
            ti_end_count.setTextColor(Color.parseColor("#FF52C41A"));
            tv2.setText("答对（道）");
            exam_end_count.setText(String.valueOf(wrong));
            exam_end_count.setTextColor(Color.parseColor("#FFF5222D"));
            tv3.setText("答错（道）");



            // The listener removes itself on its first callback, so it runs once per bind, after
            // clInfo has a real measured height.
            clInfo.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    clInfo.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    // The toggle starts from the arrow's current rotation. At 0 it expands the
                    // panel; at 180 it collapses it. Only the item's first layout measures and
                    // opens it, so a rebind keeps the panel and its full height as they were.
                    if (item.measureHeight == 0) {
                        measuredHeight = clInfo.getMeasuredHeight();
                        item.measureHeight = measuredHeight;
                        questionCountHeader.performClick();
                    }
                }
            });


            // The arrow is rotated to its final value at once, and a RotateAnimation plays the
            // turn visually. This keeps getRotation() accurate for the next tap while the
            // animation is still running.
            questionCountHeader.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Rotate the arrow with animation
                    if (collapsingIcon.getRotation() == 0) {
                        collapsingIcon.setRotation(180);
                        // The visual turn runs from -180 back to 0 on top of the 180 already set,
                        // so the arrow appears to rotate into place over 400 ms.
                        RotateAnimation rotateAnimation = new RotateAnimation(-180, 0,
                                (float) collapsingIcon.getMeasuredWidth() / 2,
                                (float) collapsingIcon.getMeasuredHeight() / 2);
                        rotateAnimation.setDuration(400);
                        collapsingIcon.startAnimation(rotateAnimation);
                        clInfo.setVisibility(View.VISIBLE);
                        // The panel animates from its current height to the measured full height
                        // over 200 ms.
                        ViewExtensionsKt.animateHeight(clInfo, measuredHeight, 200L);
                        tvS2.setText("收起");

                    } else {
                        collapsingIcon.setRotation(0);
                        RotateAnimation rotateAnimation = new RotateAnimation(180, 0,
                                (float) collapsingIcon.getMeasuredWidth() / 2,
                                (float) collapsingIcon.getMeasuredHeight() / 2);
                        rotateAnimation.setDuration(400);
                        collapsingIcon.startAnimation(rotateAnimation);
                        // Collapsing only animates the height to 0. The panel stays VISIBLE, so
                        // expanding needs no other state change.
                        ViewExtensionsKt.animateHeight(clInfo, 0, 200L);
                        tvS2.setText("展开详情");
                    }
                }
            });
        }
    }
}
