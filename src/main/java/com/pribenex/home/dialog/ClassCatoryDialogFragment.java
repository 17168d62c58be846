/*
 * Shows a class's chapter list in a dialog. When a child view in a row is clicked, it opens the
 * matching page through ARouter, reports the chapter's type and id to the result listener, then
 * closes. The Builder carries the chapter list, plan id, current chapter id and report name.
 * newInstance stores these as arguments, and setView reads them back, so they survive recreation.
 * The current chapterId goes to ChapterAdapter, while planId and reportName are forwarded on each
 * navigation.
 */
package com.pribenex.home.dialog;

import android.os.Bundle;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.pribenex.base.base.NewBaseDialogFragment;
import com.pribenex.base.bean.ClassChapterListBean;
import com.pribenex.base.player.Constants;
import com.pribenex.home.R;
import com.pribenex.home.adapter.ChapterAdapter;
import com.pribenex.home.bean.DialogResult;

import java.util.ArrayList;
import java.util.List;

public class ClassCatoryDialogFragment extends NewBaseDialogFragment {

    // 提供外部调用的build方法，采用build模式
    public static ClassCatoryDialogFragment.Builder newBuilder() {
        return new ClassCatoryDialogFragment.Builder();
    }

    /**
     * 新建当前dialog的静态方法，由build调用
     */
    public static ClassCatoryDialogFragment newInstance(ClassCatoryDialogFragment.Builder builder) {
        ClassCatoryDialogFragment fragment = new ClassCatoryDialogFragment();
        // 父类Arguments赋值
        Bundle catoryDialogArgument = getArgumentBundle(builder);
        // 本dialog特殊参数赋值
        catoryDialogArgument.putParcelableArrayList("PlanSubList", (ArrayList<? extends Parcelable>) builder.getPlanSubList());
        // The key "palnId" must match the read in setView exactly; a mismatch silently yields 0.
        catoryDialogArgument.putInt("palnId",builder.getPlanId());
        catoryDialogArgument.putInt("chapterId",builder.getChapterId());
        // This may be null; getString then returns null and that is forwarded as reportName.
        catoryDialogArgument.putString("reportName",builder.getReportName());
        fragment.setArguments(catoryDialogArgument);
        return fragment;
    }

    @Override
    protected View setView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.catory_fragment_learnlist, container, false);
        ImageView back=root.findViewById(R.id.back);
        ArrayList<ClassChapterListBean> planSubList= getArguments().getParcelableArrayList("PlanSubList");
        int planId=getArguments().getInt("palnId");
        int chapterId=getArguments().getInt("chapterId");
        String reportName=getArguments().getString("reportName");
        RecyclerView recyclerView=root.findViewById(R.id.recyclerView);
        GridLayoutManager gridLayoutManager=new GridLayoutManager(getContext(),1);
        // The adapter gets the row layout and the current chapter id.
        ChapterAdapter learnAdapter=new ChapterAdapter(R.layout.list_item_chapter,chapterId);
        recyclerView.setLayoutManager(gridLayoutManager);
        recyclerView.setAdapter(learnAdapter);
        learnAdapter.setNewData(planSubList);
        // Reacts to clicks on a row's child views rather than on the row itself.
        learnAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // The position indexes the adapter data directly. A null entry or a null chapter
                // ends the handler early: no result is sent and the dialog stays open.
                ClassChapterListBean listBean=learnAdapter.getData().get(position);
                if(listBean==null){
                    return;
                }

                ClassChapterListBean.ChapterBean chapterBean=listBean.getChapter();
                if(chapterBean==null){
                    return;
                }
                DialogResult dialogResult=new DialogResult();
                // The type is copied before the switch, so the result carries it even when no case
                // matches.
                dialogResult.setType(chapterBean.getType());
                // A String switch compares with equals. A type other than the five below opens
                // nothing, but the result is still sent and the dialog still closes.
                switch (chapterBean.getType()){

                    case "exam":
                        // Exam and exercise share the web route. Each fills its Constants URL
                        // format with the chapter id, the literal "plan" and planId, in that
                        // order, and passes needRefresh as "need".
                        ARouter.getInstance().build("/home/web")
                                .withString("url", String.format(Constants.beginExamUrl,chapterBean.getId(),"plan",planId))
                                .withString("title", "考试")
                                .withString("needRefresh", "need")
                                .navigation();
                        break;
                    case "exercise":
                        ARouter.getInstance().build("/home/web")
                                .withString("url", String.format(Constants.beginExcirseUrl,chapterBean.getId(),"plan",planId))
                                .withString("title", "练习")
                                .withString("needRefresh", "need")
                                .navigation();
                        break;
                    case "video":
                        // Video, article and audio each use their own route, but all send the same
                        // extras: reportType "lesson", chapterId, planId and reportName.
                        ARouter.getInstance().build("/home/chapter/detail")
                                .withString("reportType", "lesson")
                                .withInt("chapterId", chapterBean.getId()).withInt("planId", planId)
                                .withString("reportName", reportName)
                                .navigation();
                        break;
                    case "article":
                        ARouter.getInstance().build("/home/chapter/web")
                                .withString("reportType", "lesson")
                                .withInt("chapterId", chapterBean.getId()).withInt("planId", planId)
                                .withString("reportName", reportName)
                                .navigation();
                        break;
                    case "audio":
                        ARouter.getInstance().build("/home/chapter/audio")
                                .withString("reportType", "lesson")
                                .withInt("chapterId", chapterBean.getId()).withInt("planId", planId)
                                .withString("reportName", reportName)
                                .navigation();
                        break;

                }
                dialogResult.setId(chapterBean.getId());
                // Runs after navigation is requested, so the listener sees the type and id of the
                // chapter just opened. Dismiss comes last.
                mDialogResultListener.result(dialogResult);
                dismiss();


            }
        });
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ClassCatoryDialogFragment.this.dismiss();
            }
        });

        return root;
    }

    /**
     * 内部类Build，用于构建ClassCatoryDialogFragment
     *
     */
    public static class Builder extends NewBaseDialogFragment.Builder<ClassCatoryDialogFragment.Builder, ClassCatoryDialogFragment> {


        /**
         * Must be an ArrayList or null to pass the cast in newInstance.
         */
        private List<ClassChapterListBean> info;
        private String reportName;

        public String getReportName() {
            return reportName;
        }

        public Builder setReportName(String reportName) {
            this.reportName = reportName;
            return this;
        }

        /**
         * The int fields default to 0 when their setters are not called.
         */
        private int chapterId;

        public int getChapterId() {
            return chapterId;
        }

        public Builder setChapterId(int chapterId) {
            this.chapterId = chapterId;
            return this;
        }

        private int planId;

        public int getPlanId() {
            return planId;
        }

        public Builder setPlanId(int planId) {
            this.planId = planId;
            return this;
        }

        public Builder setPlanSubList(List<ClassChapterListBean> planInfo) {
            this.info = planInfo;
            return this;
        }

        public List<ClassChapterListBean> getPlanSubList() {
            return this.info;
        }


        @Override
        public ClassCatoryDialogFragment build() {
            return newInstance(this);
        }


    }

}
