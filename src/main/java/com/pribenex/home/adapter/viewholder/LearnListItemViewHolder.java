/*
 * Binds one child row of an expandable learning list to a TaskBean. setItem drives the row's
 * locked or unlocked look from the permission flag, picks a type label from the task type, and
 * colours or marks the row that matches the last-learned ids. It then fills the status text as a
 * score or a percentage from the task's UserPlanTask. When the row is the last-browsed item, it
 * also posts the row's position on RxBus so subscribers can react to it.
 */
package com.pribenex.home.adapter.viewholder;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.pribenex.base.bean.PostInt;
import com.pribenex.base.bean.TaskBean;
import com.pribenex.base.bus.RxBus;
import com.pribenex.base.widget.expandablerecyclerview.holder.BaseViewHolder;
import com.pribenex.home.R;

public class LearnListItemViewHolder extends BaseViewHolder {


    /**
     * Row container; its selected state follows permission together with the type and name views.
     */
    private final ConstraintLayout clItem;
    private final ImageView lock;
    private final TextView tvType;
    private final TextView tvMark;
    private final TextView tvChildName ;
    private final TextView tvState;
    public TextView tvName;

    public LearnListItemViewHolder(Context context, View itemView, int viewType) {
        super(context, itemView, viewType);
        clItem = itemView.findViewById(R.id.group_child);
        lock = itemView.findViewById(R.id.list_item_lock);
        tvType = itemView.findViewById(R.id.list_item_type);
        tvMark = itemView.findViewById(R.id.tv_mark);
        tvChildName = itemView.findViewById(R.id.list_item_child_name);
        tvState = itemView.findViewById(R.id.list_item_state);
        tvName = itemView.findViewById(R.id.list_item_name);
    }

    /**
     * lastLearnId picks which id learnId is matched against: task_id when it is non-null, getId
     * when it is null or empty. position is only used for the bus event.
     */
    public void setItem(boolean permission, TaskBean child, int learnId, int position,String lastLearnId) {
        // INVISIBLE rather than GONE keeps the lock's space, so the row layout does not shift
        // between locked and unlocked rows.
        lock.setVisibility(!permission ? View.VISIBLE : View.INVISIBLE);
        String type;
        // The task type must be non-null: a switch on a null String throws NullPointerException.
        // Unknown types fall through to an empty label.
        switch (child.getTask_type()) {
            case "question":
                type = "问卷";
                break;
            case "video":
                type = "视频";
                break;
            case "article":
                type = "图文";
                break;
            case "audio":
                type = "音频";
                break;
            case "exam":
                type = "考试";
                break;
            case "exercise":
                type = "练习";
                break;
            case "cret":
                type = "证书";
                break;
            default:
                type = "";
                break;
        }

        // A non-null lastLearnId, even an empty one, enables this colour match on task_id, while
        // the mark check below compares getId instead.
        if (lastLearnId!=null&&learnId==child.getTask_id()) {
            tvChildName.setTextColor(Color.parseColor("#5a7ff7"));
        } else {
            tvChildName.setTextColor(Color.parseColor("#333333"));
        }
        //最后浏览
        if (learnId==child.getId()&&(lastLearnId==null||lastLearnId.isEmpty())) {
            // Only article, video and audio tasks show the mark; other types matched as last
            // browsed still post their position.
            if("article".equals(child.getTask_type())||"video".equals(child.getTask_type())||"audio".equals(child.getTask_type())){
                tvMark.setVisibility(View.VISIBLE);
            }else {
                tvMark.setVisibility(View.INVISIBLE);
            }
            PostInt postInt = new PostInt();
            postInt.setPosition(position);
            // This posts on every bind of the matching row, so scrolling it back into view sends
            // the same position again.
            RxBus.getDefault().post(postInt);
        }else {
            tvMark.setVisibility(View.INVISIBLE);
        }

        tvType.setText(type);
        tvType.setSelected(permission);
        clItem.setSelected(permission);
        tvChildName.setText(child.getName());
        tvChildName.setSelected(permission);
        // With permission false the status is hidden but still filled in below.
        tvState.setVisibility(!permission ? View.INVISIBLE : View.VISIBLE);
        TaskBean.UserPlanTaskBean userPlanTask = child.getUserPlanTask();

        if (userPlanTask != null) {
            //如果是考试 显示考试用户的成绩
            if ("exam".equals(child.getTask_type())) {
                tvState.setText(userPlanTask.getProgress() + "分");
            } else if ("exercise".equals(child.getTask_type())) {
                //作业
                if (userPlanTask.getCommentStatus()!=null) {
                    if("2".equals(userPlanTask.getCommentStatus())){
                        tvState.setText("待批阅");
                    }else {
                        tvState.setText(userPlanTask.getProgress() + "分");
                    }
                }else if("2".equals("" + userPlanTask.getStatus())){
                    //待批阅
                    tvState.setText("待批阅");
                } else {
                    tvState.setText(userPlanTask.getProgress() + "分");

                }
            } else {
                // Task types other than exam and exercise show progress as a percentage, for
                // example a progress of 40 shows "40%".
                tvState.setText(userPlanTask.getProgress() + "%");
            }
        } else {
            tvState.setText("");
        }

    }

    /**
     * Both ids are handed to the BaseViewHolder contract; the child id is the same group_child
     * container bound to clItem.
     */
    @Override
    public int getGroupViewResId() {
        return R.id.group_title;
    }

    @Override
    public int getChildViewResId() {
        return R.id.group_child;
    }
}
