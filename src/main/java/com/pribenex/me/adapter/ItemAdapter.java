/*
 * Binds one exam inside a plan's inner list, built by ExamItemAdapter. The row shows the exam name
 * and a state badge chosen from expireStatus and the user's task. Status 1 is locked ("待解锁") and
 * status 3 is expired ("已过期"); both are grey and not clickable. Any other status makes the badge
 * clickable. With no task the badge reads "去考试". With a task whose review status is 2 it reads
 * "待批阅". Otherwise it shows the task progress as a score. Tapping an open badge routes to
 * "/user/me/exam/detail" with the task and plan ids.
 */
package com.pribenex.me.adapter;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.LifecycleCoroutineScope;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pribenex.base.bean.ExamListBean;
import com.pribenex.me.R;

import java.util.List;

/**
 * The data list is the same list ExamItemAdapter already flagged, so isFirst marks the top row.
 */
public class ItemAdapter extends BaseQuickAdapter<ExamListBean.ExamDTO, BaseViewHolder> {

    private final Context context;

    private final LifecycleCoroutineScope scope;

    public ItemAdapter(int itemLayoutId, List<ExamListBean.ExamDTO> data, Context context, LifecycleCoroutineScope scope) {
        super(itemLayoutId, data);
        this.context = context;
        this.scope = scope;
    }

    @Override
    protected void convert(BaseViewHolder holder, ExamListBean.ExamDTO item) {
        TextView tvTitle = (TextView) holder.findView(R.id.tv_title);
        TextView tvState = (TextView) holder.findView(R.id.tv_state);
        View view1 = holder.findView(R.id.view1);


        if (item != null) {

            // INVISIBLE rather than GONE keeps the first row's spacing the same as the others.
            if (item.isFirst()) {
                view1.setVisibility(View.INVISIBLE);
            } else {
                view1.setVisibility(View.VISIBLE);
            }
            tvTitle.setText(item.getName());
            // Any tint left from a recycled "待批阅" row is cleared before a new background is set.
            tvState.setBackgroundTintList(null);
            boolean isLocked = item.getExpireStatus() == 1;
            if (isLocked) {
                tvState.setText("待解锁");
                tvState.setTextColor(Color.parseColor("#999999"));
                tvState.setBackground(context.getDrawable(R.drawable.gray_bg_line13));
                // Lock and expiry turn off clickability, but a click listener set earlier on a
                // recycled view is not removed.
                tvState.setClickable(false);
            } else if (item.getExpireStatus() == 3) {
                tvState.setText("已过期");
                tvState.setTextColor(Color.parseColor("#999999"));
                tvState.setBackground(context.getDrawable(R.drawable.gray_bg_13));
                tvState.setClickable(false);
            } else {
                tvState.setClickable(true);
                ExamListBean.ExamDTO.UserPlanTaskDTO userPlanTask = item.getUserPlanTask();
                if (userPlanTask !=null) {
                    // Review status 2 gets a round-rect background tinted light grey with amber
                    // text.
                    if (userPlanTask.getReviewStatus() == 2) {//待批阅
                        tvState.setText("待批阅");
                        tvState.setTextColor(Color.parseColor("#FAAB0C"));
                        tvState.setBackground(context.getDrawable(R.drawable.shape_full_round_rect));
                        tvState.setBackgroundTintList(ColorStateList.valueOf(ContextCompat.getColor(context, R.color.color_FFF6F7F9)));
                    }else {
                        // Any other review status shows the progress value as the score, e.g. 90
                        // gives "90分".
                        tvState.setText(userPlanTask.getProgress()+"分");
                        tvState.setTextColor(Color.parseColor("#2254F4"));
                        tvState.setBackground(context.getDrawable(R.drawable.lightblue_bg_13));
                    }
                } else {
                    tvState.setText("去考试");
                    tvState.setTextColor(Color.parseColor("#ffffff"));
                    tvState.setBackground(context.getDrawable(R.drawable.blue_bg_13));
                }
                tvState.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // needReview is recomputed inside the click from the captured task, so the
                        // value routed matches the badge drawn for this row.
                        boolean needReview = false;
                        if (userPlanTask !=null && userPlanTask.getReviewStatus() == 2){
                            needReview = true;
                        }

                        ARouter.getInstance().build("/user/me/exam/detail")
                                .withString("id", item.getTask_id())
                                .withString("type", "task")
                                .withString("planId", item.getPlan_id())
                                .withBoolean("needReview", needReview).navigation();
                    }
                });
            }

        }
    }
}
