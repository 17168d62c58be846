/*
 * Binds the paged plan list (LoadMoreModule) and hides each row's top section. Each row shows a
 * plan's cover, name, unlock-mode label, a validity line, and a progress bar with a status text.
 * The validity line depends on the expires field: "2" shows a long-term label, and "3" shows the
 * parsed end time as a date. Any other value compares the start time, in seconds, against now and
 * shows either the end time or the start time. Taps on item_root_layout are reported as child
 * clicks.
 */
package com.pribenex.home.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pribenex.base.base.BschoolApplication;
import com.pribenex.base.bean.PlanListBean;
import com.pribenex.base.manager.GlideImageLoadManager;
import com.pribenex.base.utils.DateUtil;
import com.pribenex.home.R;

public class PlanAdapter extends BaseQuickAdapter<PlanListBean, BaseViewHolder> implements LoadMoreModule {



    public PlanAdapter(int layoutResId ) {
        super(layoutResId);
        addChildClickViewIds(R.id.item_root_layout);
    }

    @Override
    protected void convert(BaseViewHolder holder, PlanListBean data) {
        if(data!=null){
            ConstraintLayout clTop = holder.getView(R.id.cl_top);
            if(data!=null){
                clTop.setVisibility(View.GONE);
                ImageView ivImg = holder.getView(R.id.iv_img);
                TextView tvTitle = holder.getView(R.id.tv_title);
                TextView tvSub = holder.getView(R.id.tv_sub);
                TextView tvState = holder.getView(R.id.tv_state);
                TextView tvSort = holder.getView(R.id.tv_sort);
                SeekBar seekBar =  holder.getView(R.id.sb_progress);
                PlanListBean.PlanBean cbean = data.getPlan();
                if(cbean!=null){
                    tvTitle.setText(cbean.getName());

                    // Modes 1 to 3 get labels. Any other value, null included, leaves the previous
                    // label on a recycled view.
                    switch (cbean.getUnlock_mode() == null ? 0 : cbean.getUnlock_mode()) {
                        case 1:
                            tvSort.setText("自由模式");
                            break;
                        case 2:
                            tvSort.setText("闯关模式");
                            break;
                        case 3:
                            tvSort.setText("日期解锁");
                            break;
                    }

                    // Expires values are compared as strings, so "2" and "3" must match exactly.
                    if(cbean.getExpires()!=null && cbean.getExpires().equals("2")){
                        tvSub.setText("长期有效");
                    }else  if(cbean.getExpires()!=null && cbean.getExpires().equals("3")){
                        // A non-numeric end time is caught and printed, and the subtitle keeps
                        // whatever a recycled row showed.
                        Long times = null;
                        try {
                            if(cbean.getExpiresEndTime()!=null){
                                times = Long.parseLong(cbean.getExpiresEndTime());
                            }

                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        if(times != null){
                            tvSub.setText(DateUtil.getStrTime2(times,"yyyy-MM-dd")+" 结束");
                        }
                    }else {
                        // Times are compared in seconds, as currentTimeMillis is divided by 1000.
                        // Example: a start 1000 seconds ago shows the end time with an end suffix;
                        // a future start shows the start time with a start suffix.
                        if(cbean.getStart_time()!=null && cbean.getStart_time()<System.currentTimeMillis()/1000){
                            if(cbean.getEnd_time()!=null){
                                tvSub.setText( DateUtil.getStrTime2(cbean.getEnd_time(),"yyyy-MM-dd HH:mm")+" 结束");
                            }

                        }else {
                            if(cbean.getStart_time()!=null){
                                tvSub.setText( DateUtil.getStrTime2(cbean.getStart_time(),"yyyy-MM-dd HH:mm")+" 开始");
                            }
                        }
                    }

                    PlanListBean.PlanBean.ImageResourceBean bean=cbean.getImageResource();
                    if(bean!=null){
                        // Loads the cover with the application context, not the row's context.
                        GlideImageLoadManager.originPic(BschoolApplication.getInstance(),bean.getPreview(),ivImg);
                    }

                }

                PlanListBean.PlanProgressBean progressBean=data.getPlanProgress();
                if(progressBean!=null){
                    // Example: progress 45 shows "45%" and fills the bar to 45; progress 100 shows
                    // the completed label instead of a number.
                    Integer progress = progressBean.getProgress();
                    seekBar.setProgress(progress);
                    if(progress!=100){
                        tvState.setText(progress+"%");
                    }else {
                        tvState.setText("已完成");
                    }
                }else {
                    // Resets bar and text so a recycled row does not keep an old plan's progress.
                    seekBar.setProgress(0);
                    tvState.setText("0%");
                }

            }
        }
    }
}
