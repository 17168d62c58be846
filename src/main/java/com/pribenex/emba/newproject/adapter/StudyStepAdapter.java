/*
 * Fills each study-step row from a ProjectListResource with a title, an unlock time, four task
 * icons marked selected when that task is complete, and a progress bar with a percent label. Only
 * the first two video tasks and the first two exam tasks are read, and the completed ones are
 * counted toward the percent. The constructor registers the four schedule layouts as child click
 * views, so taps on them reach the adapter's child click listener.
 */
package com.pribenex.emba.newproject.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pribenex.base.utils.DateUtil;
import com.pribenex.emba.R;
import com.pribenex.emba.newproject.ProjectListResource;
import com.pribenex.emba.newproject.Task;

import java.util.List;

/**
 * 学习汇总
 */
public class StudyStepAdapter extends BaseQuickAdapter<ProjectListResource, BaseViewHolder> implements LoadMoreModule {

    private Context context;

    public StudyStepAdapter(int layoutId, Context context) {
        super(layoutId);
        this.context = context;
        addChildClickViewIds(
                R.id.ll_schedule_video,
                R.id.ll_schedule_live,
                R.id.ll_schedule_exam,
                R.id.ll_schedule_precept
        );
    }

    @Override
    protected void convert(@NonNull BaseViewHolder baseViewHolder, ProjectListResource data) {

        TextView title = baseViewHolder.getView(R.id.tv_title);
        TextView tvTime = baseViewHolder.getView(R.id.tv_time);
        ImageView ivVideo = baseViewHolder.getView(R.id.iv_video);
        ImageView ivLive = baseViewHolder.getView(R.id.iv_dialog);
        ImageView ivExam = baseViewHolder.getView(R.id.iv_exam);
        ImageView ivExercise = baseViewHolder.getView(R.id.iv_exercise);
        ProgressBar progress = baseViewHolder.getView(R.id.progress);
        View v1 = baseViewHolder.getView(R.id.view1);
        TextView tvProgressValue = baseViewHolder.getView(R.id.tv_progress_value);
        LinearLayout lyLive = baseViewHolder.getView(R.id.ll_schedule_live);
        // Rows whose data, name or task list is null or empty are left untouched, so they keep
        // whatever a reused view last showed.
        if (data != null && data.getName() != null){
            List<Task> tasks = data.getTask();

            if (tasks != null && !tasks.isEmpty()){
                int completeCount = 0;
                // Reset so that a reused row does not carry a completed mark over from another
                // item.
                ivVideo.setSelected(false);
                ivExam.setSelected(false);
                ivExercise.setSelected(false);
                //视频
                if (data.getVideoTask().size() > 0){
                    Task task = data.getVideoTask().get(0);
                    // The status is compared constant-first, so a null status counts as not
                    // complete instead of throwing.
                    if ("1".equals(task.getCompleteStatus())) completeCount++;
                    ivVideo.setSelected("1".equals(task.getCompleteStatus()));
                }
                //直播
                if (data.getVideoTask().size() > 1) {
                    // A second video task also shows the live entry and its divider view1; with
                    // fewer than two video tasks, both are hidden.
                    Task task = data.getVideoTask().get(1);
                    if ("1".equals(task.getCompleteStatus())) completeCount++;
                    ivLive.setSelected("1".equals(task.getCompleteStatus()));
                    lyLive.setVisibility(View.VISIBLE);
                    v1.setVisibility(View.VISIBLE);
                }else {
                    lyLive.setVisibility(View.GONE);
                    v1.setVisibility(View.GONE);
                }
                //考试
                if (data.getExamTask().size() > 0) {
                    Task task = data.getExamTask().get(0);
                    if ("1".equals(task.getCompleteStatus())) completeCount++;
                    ivExam.setSelected("1".equals(task.getCompleteStatus()));
                }
                //练习
                if (data.getExamTask().size() > 1) {
                    Task task = data.getExamTask().get(1);
                    if ("1".equals(task.getCompleteStatus())) completeCount++;
                    ivExercise.setSelected("1".equals(task.getCompleteStatus()));
                }

                title.setText(data.getName());
                tvTime.setText(DateUtil.getStrTime2(data.getUnlockTime(), null));
                // Full when the completed count equals the video count plus two. For example, 2
                // video and 2 exam tasks all done gives 4 == 2 + 2, so the bar shows 100%.
                if (data.getVideoTask().size() + 2 == completeCount){
                    progress.setProgress(100);
                    tvProgressValue.setText("100%");
                }else {
                    // The divisor is the video count (1 when zero) plus two. With 2 video tasks
                    // and 3 complete, 300 / 4 = 75; with no video tasks and 2 exams done, 200 / 3
                    // = 66 by integer division.
                    int taskCount = data.getVideoTask().size() == 0? 1 : data.getVideoTask().size();
                    taskCount = taskCount + 2;
                    progress.setProgress((completeCount * 100)/ taskCount);
                    // The label reads back the bar's own value, which the bar keeps within its min
                    // and max.
                    tvProgressValue.setText(progress.getProgress() + "%");
                }

            }
        }
    }
}
