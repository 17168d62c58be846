/*
 * Fills the exam summary card from ExamInfo: passing score, start and end times, description,
 * total score, question count, attempts, best score ring and last attempt time. Nothing is filled
 * unless the exam has a user result. A collapsible detail block is measured after layout, and on
 * the item's first layout it is opened through the header's own click handler. The header click
 * flips the arrow and animates the block between its stored height and zero.
 */
package com.pribenex.me.adapter;

import com.pribenex.emba.adapter.BaseAdapterItem;
import android.content.Context;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pribenex.base.bean.ExamDetailMBean;
import com.pribenex.base.bean.ExamInfo;
import com.pribenex.base.extensions.ViewExtensionsKt;
import com.pribenex.base.modev.IBaseAdapterItem;
import com.pribenex.base.utils.DateUtil;
import com.pribenex.base.widget.CircleProgress;
import com.pribenex.me.R;

public class ExamInfoAdapter extends BaseAdapterItem implements IBaseAdapterItem<ExamDetailMBean> {
    /**
     * Height of the detail block from the most recent layout pass; one delegate serves every info
     * row, so this value is shared and the height used for animation is copied into the item.
     */
    private int measuredHeight;

    public ExamInfoAdapter(Context context) {
        super(context);
    }

    @Override
    public int itemLayoutId() {
        return R.layout.me_exam_detail_info;
    }

    @Override
    public void itemData(BaseViewHolder helper, ExamDetailMBean item) {
        ExamInfo info = item.getInfo();
        if (info!=null){
            LinearLayout questionCountHeader = helper.getView(R.id.questionCountHeader);
            ImageView collapsingIcon = helper.getView(R.id.collapsingIcon);
            ConstraintLayout clInfo = helper.getView(R.id.clInfo);
            TextView tv_psscore = helper.getView(R.id.tv_psscore2);
            TextView tv_start_time  = helper.getView(R.id.tv_start_time2);
            TextView tv_end_time = helper.getView(R.id.tv_end_time2);
            TextView tv_desc = helper.getView(R.id.tv_desc2);
            View desc_view = helper.getView(R.id.desc_view);
            TextView total_end_score = helper.getView(R.id.total_end_score);
            TextView ti_end_count = helper.getView(R.id.ti_end_count);
            TextView exam_end_count = helper.getView(R.id.exam_end_count);
            TextView tv_last_time = helper.getView(R.id.tv_last_time);
            TextView tvS = helper.getView(R.id.tvS);
            CircleProgress cicleprogress = helper.getView(R.id.circleprogress);

            ExamInfo.PaperDTO paper = info.getPaper();

            if (info.getUserExamResult()!=null){
                int completion = info.getCompletion(); //完成进度
                String payScore = "0";
                if (paper!=null&&paper.getScore()!=null&&completion!=0){
                    //试卷总分
                    int paperScore = Integer.parseInt(paper.getScore());
                    // Integer arithmetic: a paper score of 85 with completion 33 gives 2805 / 100
                    // = 28 points.
                    payScore = String.valueOf(paperScore * completion / 100);
                    tv_psscore.setText(payScore+" 分");
                }else {
                    tv_psscore.setText("-");
                }

                // A null or "0" time shows "-".
                if (info.getStart_time()!=null&&!("0".equals(info.getStart_time()))){
                    tv_start_time.setText(DateUtil.getStrTime2(Long.parseLong(info.getStart_time()),"yyyy-MM-dd HH:mm"));
                }else {
                    tv_start_time.setText("-");
                }

                if (info.getEnd_time()!=null&&!("0".equals(info.getEnd_time()))){
                    tv_end_time.setText(DateUtil.getStrTime2(Long.parseLong(info.getEnd_time()),"yyyy-MM-dd HH:mm"));
                }else {
                    tv_end_time.setText("-");
                }
                if (info.getDetail()==null || info.getDetail().isEmpty()){
                    tv_desc.setVisibility(View.GONE);
                    desc_view.setVisibility(View.GONE);
                }else {
                    tv_desc.setVisibility(View.VISIBLE);
                    desc_view.setVisibility(View.VISIBLE);
                    tv_desc.setText("考试说明："+info.getDetail());
                }

                ExamInfo.PaperDTO paperd = info.getPaper();
                if (paperd!=null){
                    total_end_score.setText(paperd.getScore());
                    ti_end_count.setText(paperd.getNum());
                }
                ExamInfo.UserExamResultDTO resultd = info.getUserExamResult();
                if (resultd!=null){
                    String examed_times = resultd.getExamed_times();
                    String times = info.getTimes();
                    // A times value of "0" shows only the attempts made, such as "2"; any other
                    // value shows both counts, such as "2/3".
                    if("0".equals(times)){
                        exam_end_count.setText(""+examed_times);
                    }else {
                        exam_end_count.setText(examed_times+"/"+times);
                    }

                    if (resultd.getHighestResult()!=null){
                        // The best score fills the ring only when show_score is "1"; otherwise, or
                        // with no best result, the ring shows "-" at zero.
                        if (info.getShow_score().equals("1")){
                            cicleprogress.setProgress(Float.parseFloat(resultd.getHighestResult().getScore()));
                        }else {
                            cicleprogress.setScoreText("-");
                            cicleprogress.setProgress(0);
                        }
                    }else {
                        cicleprogress.setScoreText("-");
                        cicleprogress.setProgress(0);
                    }

                    ExamInfo.UserExamResultDTO.LastResultDTO lastRes = resultd.getLastResult();
                    if (lastRes!=null){
                        tv_last_time.setText(lastRes.getUpdated_at());
                    }

                    // The block's height is known only after layout, so it is read in a global
                    // layout callback.
                    final ViewTreeObserver observer = clInfo.getViewTreeObserver();
                    observer.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                        @Override
                        public void onGlobalLayout() {
                            // 布局树观察者的全局布局监听器回调时调用
                            clInfo.getViewTreeObserver().removeOnGlobalLayoutListener(this);

                            // 在这里获取高度值
                            measuredHeight = clInfo.getMeasuredHeight();
                            // The click listener set below is already in place when layout runs.
                            // This toggle therefore animates with a known height instead of 0. It
                            // opens the details on the item's first layout only, so a rebind keeps
                            // them as the user left them.
                            if (item.measureHeight == 0) {
                                item.measureHeight = measuredHeight;
                                questionCountHeader.performClick();
                            }
                        }
                    });

                    // 展开/收起详情
                    questionCountHeader.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Rotation 0 means collapsed, so this branch expands the block.
                            if (collapsingIcon.getRotation() == 0) {
                                collapsingIcon.setRotation(180);
                                // The icon is already set to 180, and the animation runs from -180
                                // to 0 on top of it, so the arrow appears to turn from 0 to 180.
                                RotateAnimation rotateAnimation = new RotateAnimation(
                                        -180, 0, collapsingIcon.getMeasuredWidth() / 2f, collapsingIcon.getMeasuredHeight() / 2f);
                                rotateAnimation.setDuration(400);
                                collapsingIcon.startAnimation(rotateAnimation);
                                clInfo.setVisibility(View.VISIBLE);
                                // Expands to the height stored on the item, so each item opens to
                                // its own measured size.
                                ViewExtensionsKt.animateHeight(clInfo, item.measureHeight, 200);
                                tvS.setText("收起");
                            } else {
                                collapsingIcon.setRotation(0);
                                // With rotation reset to 0, animating from 180 to 0 shows the
                                // arrow turning back.
                                RotateAnimation rotateAnimation = new RotateAnimation(
                                        180, 0, collapsingIcon.getMeasuredWidth() / 2f, collapsingIcon.getMeasuredHeight() / 2f);
                                rotateAnimation.setDuration(400);
                                collapsingIcon.startAnimation(rotateAnimation);
                                ViewExtensionsKt.animateHeight(clInfo, 0, 200);
                                tvS.setText("展开详情");
                            }
                        }
                    });
                }
            }
        }
    }
}
