/*
 * Binds the learning-plan row of LearnAdapter, which holds a nested expandable RecyclerView of
 * chapters and their tasks. itemData builds the group data from the plan's chapters, creates a new
 * LearnItemAdapter, applies the last studied id and registers itself as the click listener. Group
 * taps rotate the arrow according to the current expand state. Child taps show a toast for locked
 * or expired tasks; otherwise they post the task on RxBus, route to the screen for its task type
 * and record it as the last studied task. The data, adapter and report name fields come from the
 * most recent bind, and clicks read them.
 */
package com.pribenex.home.adapter;

import android.content.Context;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pribenex.base.bean.PlanChapterBean;
import com.pribenex.base.bean.TaskBean;
import com.pribenex.base.bus.RxBus;
import com.pribenex.base.modev.IBaseAdapterItem;
import com.pribenex.emba.adapter.BaseAdapterItem;
import com.pribenex.base.player.Constants;
import com.pribenex.base.utils.ToastUtils;
import com.pribenex.base.widget.expandablerecyclerview.bean.RecyclerViewData;
import com.pribenex.base.widget.expandablerecyclerview.listener.OnRecyclerViewListener;
import com.pribenex.home.R;
import com.pribenex.home.bean.LearnListInfo;

import java.util.ArrayList;
import java.util.List;

public class LearnListAdapter extends BaseAdapterItem implements IBaseAdapterItem<LearnListInfo>, OnRecyclerViewListener.OnItemClickListener {

    /**
     * Group data from the latest bind; onChildItemClick indexes it by group position, so it must
     * match what the nested adapter shows.
     */
    private List<RecyclerViewData> mDatas;
    private LearnItemAdapter adapter;
    private int lastId;
    private String type;
    /**
     * Report name of the latest bound info, passed on to the video, audio and article screens.
     */
    private String reportName;

    public LearnListAdapter(Context context,String type, int lastId) {
        super(context);
        this.type=type;
        this.lastId=lastId;
    }

    @Override
    public int itemLayoutId() {
        return R.layout.home_item_learnlist;
    }

    @Override
    public void itemData(BaseViewHolder holder, LearnListInfo info) {

        if(info!=null){

            reportName=info.getReportName();
            RecyclerView recyclerView=holder.getView(R.id.recyclerView);
            TextView title=holder.getView(R.id.tv_name);
            // Any non-null type hides the title row.
            if(type != null){
                title.setVisibility(View.GONE);
            }
            List<PlanChapterBean> taskBeans=info.getPlanSubLists();
            if(taskBeans!=null){

                mDatas=new ArrayList<>();
                for(PlanChapterBean chapterBean:taskBeans){
                    // Chapters with a null or empty task list get no group, so group positions
                    // count only chapters that have tasks. Example: chapter A with 0 tasks and
                    // chapter B with 2 tasks make B group 0.
                    if(chapterBean.getTask()!=null&&chapterBean.getTask().size()>0){
                        mDatas.add(new RecyclerViewData(chapterBean.getName(),chapterBean.getTask(),true));
                    }
                }

                //设置布局管理器
                LinearLayoutManager layoutManager=   new LinearLayoutManager(context);
                // Turning off change cross-fades makes rows that are refreshed in place redraw
                // without a fade.
                RecyclerView.ItemAnimator itemAnimator = recyclerView.getItemAnimator();
                if (itemAnimator instanceof DefaultItemAnimator) {
                    ((DefaultItemAnimator) itemAnimator).setSupportsChangeAnimations(false);
                }
                recyclerView.setLayoutManager(layoutManager);
                // The inner list does not scroll on its own; it moves with the outer list.
                recyclerView.setNestedScrollingEnabled(false);
                // A new nested adapter is made on every bind, and the field points to the latest
                // one.
                adapter=	new LearnItemAdapter(context,mDatas,type);
                // Must follow the adapter's creation, because setAdaptern calls into it.
                setAdaptern(lastId);
                recyclerView.setAdapter(adapter);
                adapter.setOnItemClickListener(this);
            }

        }
    }

    /**
     * Stores the id and pushes it to the nested adapter, which rebinds all rows;
     * LearnAdapter.setLastId also calls this.
     */
    public void setAdaptern(int lastId) {
        this.lastId=lastId;
        adapter.setLastID(lastId);
    }


    @Override
    public void onGroupItemClick(int parentPosition, int groupPosition,
                                 View view) {
        ImageView arrow= view.findViewById(R.id.list_item_arrow);
        int state=adapter.isExpand(groupPosition);
        // State 1 plays the collapse rotation; any other value plays the expand rotation.
        if(state==1){
            animateCollapse(arrow);
        }else{
            animateExpand(arrow);
        }
    }


    @Override
    public void onChildItemClick(int parentPosition, int groupPosition,
                                 int childPosition, View view) {
        // groupPosition indexes mDatas directly, in the same order the groups were added.
        TaskBean taskBean = (TaskBean) mDatas.get(groupPosition).getChild(childPosition);
        boolean isexpired=taskBean.getExpireStatus()==1;
        boolean isunlock=taskBean.getUnlockStatus()==1;
        // Expired or locked tasks only show a toast and leave the last id unchanged.
        if(isexpired||!isunlock){
            ToastUtils.showShort("暂未解锁，请学习其他课程");
        }else {
            // Video, audio and article open chapter screens with report type "plan", the task id
            // as chapterId, the plan id and the report name; exam opens the exam detail and
            // exercise opens a web page.
            switch (taskBean.getTask_type()){
                case "video":
                    RxBus.getDefault().post(taskBean);
                    ARouter.getInstance().build("/home/chapter/detail").withString("reportType","plan").withInt("chapterId",taskBean.getTask_id()).withInt("planId",taskBean.getPlan_id()).withString("reportName",reportName).navigation();
                    adapter.setLastID(taskBean.getId());
                    break;
                case "audio":
                    RxBus.getDefault().post(taskBean);
                    ARouter.getInstance().build("/home/chapter/audio").withString("reportType","plan").withInt("chapterId",taskBean.getTask_id()).withInt("planId",taskBean.getPlan_id()).withString("reportName",reportName).navigation();
                    adapter.setLastID(taskBean.getId());
                    break;
                case "article":
                    RxBus.getDefault().post(taskBean);
                    ARouter.getInstance().build("/home/chapter/web").withString("reportType","plan").withInt("chapterId",taskBean.getTask_id()).withInt("planId",taskBean.getPlan_id()).withString("type",taskBean.getTask_type()).withString("reportName",reportName).navigation();
                    adapter.setLastID(taskBean.getId());
                    break;
                case "exam":
                    RxBus.getDefault().post(taskBean);
                    ARouter.getInstance().build("/user/me/exam/detail").withString("id", String.valueOf(taskBean.getTask_id())).withString("planId",taskBean.getPlan_id()+"").navigation();
                    break;
                case "exercise":
                    RxBus.getDefault().post(taskBean);
                    // Fills Constants.beginExcirseUrl with the task id, "plan" and the plan id, in
                    // that order.
                    ARouter.getInstance().build("/home/web").withString("url", String.format(Constants.beginExcirseUrl, taskBean.getTask_id(),"plan",taskBean.getPlan_id())).withString("title","练习").withString("needRefresh", "need").navigation();
                    break;
            }
            // Runs for every task type that passes the lock check, including exam, exercise and
            // types outside the listed cases.
            lastId=taskBean.getId();
            adapter.setLastID(taskBean.getId());

        }
    }



    /**
     * Rotates from 360 to 180 degrees about the arrow's center over 300 ms, and fillAfter holds
     * the final angle; animateCollapse plays the reverse.
     */
    private void animateExpand(View arrow) {
        RotateAnimation rotate =
                new RotateAnimation(360, 180, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        rotate.setDuration(300);
        rotate.setFillAfter(true);
        arrow.setAnimation(rotate);
    }

    private void animateCollapse(View arrow) {
        RotateAnimation rotate =
                new RotateAnimation(180, 360, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        rotate.setDuration(300);
        rotate.setFillAfter(true);
        arrow.setAnimation(rotate);
    }


}
