/*
 * Binds each LearningProgressBean to a learning-step row: a cover and title from the radio entry,
 * a formatted unlock time, four step icons selected by completion flags, and a percentage bar.
 * Equal radio and playback ids hide the live step, and the percentage is then taken over three
 * steps instead of four. The four step containers are registered for child clicks, and load-more
 * support comes from LoadMoreModule.
 */
package com.pribenex.emba.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pribenex.base.bean.LearningProgressBean;
import com.pribenex.base.manager.GlideImageLoadManager;
import com.pribenex.base.utils.DateUtil;
import com.pribenex.emba.R;

public class LearningStepAdapter extends BaseQuickAdapter<LearningProgressBean, BaseViewHolder> implements LoadMoreModule {
    /**
     * Used only for Glide loading of the row cover.
     */
    private Context context;

    public LearningStepAdapter(int layoutResId, Context context) {
        super(layoutResId);
        this.context = context;
        // Registering these ids makes the library report taps on the four step containers through
        // the adapter's child-click listener.
        addChildClickViewIds(R.id.ll_schedule_video, R.id.ll_schedule_live, R.id.ll_schedule_exam, R.id.ll_schedule_precept);
    }

    @Override
    protected void convert(BaseViewHolder helper, LearningProgressBean item) {
        ImageView iv_user = helper.getView(R.id.iv_user);
        TextView tv_title = helper.getView(R.id.tv_title);
        TextView tv_time = helper.getView(R.id.tv_time);

        ImageView iv_video = helper.getView(R.id.iv_video);
        ImageView iv_dialog = helper.getView(R.id.iv_dialog);
        ImageView iv_exam = helper.getView(R.id.iv_exam);
        ImageView iv_exercise = helper.getView(R.id.iv_exercise);

        ProgressBar progressBar = helper.getView(R.id.progress);
        View v_view = helper.getView(R.id.v_view);
        TextView tv_progess_value = helper.getView(R.id.tv_progress_value);

        LinearLayout ll_schedule_live = helper.getView(R.id.ll_schedule_live);

        if (Long.compare(item.getRadio_id(), item.getPlayback_id()) == 0) {
            //单一体裁
            ll_schedule_live.setVisibility(View.GONE);
            v_view.setVisibility(View.GONE);
        } else {
            ll_schedule_live.setVisibility(View.VISIBLE);
            v_view.setVisibility(View.VISIBLE);
        }
        if (item.getRadio() != null) {
            GlideImageLoadManager.originImage(context, item.getRadio().getImage(), iv_user);
            // A non-null radio requires a non-null lecturer here, since the lecturer's name is
            // appended after the separator.
            tv_title.setText(item.getRadio().getTitle() + "·" + item.getLecturer().getName());
        } else {
            iv_user.setImageDrawable(null);
            tv_title.setText("");
        }
        // An unlock time of 0 means no time, and the text is cleared.
        if (item.getUnlock_time() != 0L) {
            tv_time.setText(DateUtil.getStrTime2(item.getUnlock_time(), null));
        } else {
            tv_time.setText("");
        }

        if (item.getProgress() != null) {
            iv_video.setSelected(1 == item.getProgress().getRadio());
            iv_dialog.setSelected(1 == item.getProgress().getLive());
            iv_exam.setSelected(1 == item.getProgress().getExam());
            iv_exercise.setSelected(1 == item.getProgress().getExercise());
        } else {
            iv_video.setSelected(false);
            iv_dialog.setSelected(false);
            iv_exam.setSelected(false);
            iv_exercise.setSelected(false);
        }
        int fin = 0;

        // fin counts completed steps. The live step counts only when its container is visible,
        // which depends on the visibility set above, so that block must run first.
        if (item.getProgress() != null) {
            fin = (1 == item.getProgress().getRadio() ? 1 : 0);
            fin += (ll_schedule_live.getVisibility() == View.VISIBLE && 1 == item.getProgress().getLive() ? 1 : 0);
            fin += (1 == item.getProgress().getExam() ? 1 : 0);
            fin += (1 == item.getProgress().getExercise() ? 1 : 0);
        }
        // With four steps, fin 3 gives 300 / 4 = 75%. With three steps, integer division
        // truncates, so fin 2 gives 200 / 3 = 66%, and fin 3 is set straight to 100. The label
        // reads the value back from the bar.
        if (ll_schedule_live.getVisibility() == View.VISIBLE) {
            progressBar.setProgress((fin * 100) / 4);
            tv_progess_value.setText(progressBar.getProgress() + "%");
        } else {
            if (fin == 3) {
                progressBar.setProgress(100);
                tv_progess_value.setText("100%");
            } else {
                progressBar.setProgress((fin * 100) / 3);
                tv_progess_value.setText(progressBar.getProgress() + "%");
            }
        }


    }
}
