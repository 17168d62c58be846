/*
 * Shows one exam's detail screen in one of two modes: a pre-exam summary (time limit, number of
 * attempts, start and end times, total and pass score, questions per type) or a list of the user's
 * past results. newInstance packs the inputs into arguments, initParam reads them back, and
 * initData picks the mode. The results list uses showListUi, which must register the view-model
 * callback before getExamRecord is called; rows collect in the shared dataList. The summary mode
 * goes through setUi, whose getExamPaper request is answered in paperInfo.
 */
package com.pribenex.me.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.pribenex.base.base.BaseFragment;
import com.pribenex.base.base.BschoolApplication;
import com.pribenex.base.bean.ClassListBean;
import com.pribenex.base.bean.ExamDetailMBean;
import com.pribenex.base.bean.ExamInfo;
import com.pribenex.base.bean.ExamListBean;
import com.pribenex.base.bean.ExamPaperBean;
import com.pribenex.base.bean.ExamRecordBean;
import com.pribenex.base.bean.ExamSubmitRsponse;
import com.pribenex.base.extensions.ViewExtensionsKt;
import com.pribenex.base.modev.DialogDismissListener;
import com.pribenex.base.player.util.DensityUtils;
import com.pribenex.base.utils.DateUtil;
import com.pribenex.base.widget.CommonLineFooter;
import com.pribenex.me.BR;
import com.pribenex.me.MineViewModelFactory;
import com.pribenex.me.R;
import com.pribenex.me.adapter.ExamDetailAdapter;
import com.pribenex.me.databinding.MeFragmentDetailExamBinding;
import com.pribenex.me.view.ExamView;
import com.pribenex.me.viewmodel.ExamViewModel;

import java.util.ArrayList;
import java.util.List;

public class ExamDetailFragment extends BaseFragment<MeFragmentDetailExamBinding, ExamViewModel> implements ExamView {
    /**
     * Time limit in minutes, as shown in the label; zero or less hides the limit row.
     */
    private int examDuration;
    private String hash;
    String id;
    String passScore;
    String times;
    String show_score;
    String score;
    int allow_prase;
    /**
     * Plan and live ids default to "0", and initParam turns null or empty values back into "0" so
     * that getExamRecord always receives a value.
     */
    String planId="0";
    String liveId="0";
    ExamSubmitRsponse submitResp;

    /**
     * Rows for the results list, in display order; rows added in initData or setUi sit ahead of
     * the record rows that onRefreshSuccess appends.
     */
    private ArrayList<ExamDetailMBean> dataList;
    boolean needReview;
    private ExamInfo examinfo;
    /**
     * Every value goes into the arguments Bundle under the key that initParam reads back, so the
     * fragment can be recreated with the same state; the submit response and exam info are stored
     * as Serializable.
     */
    public static ExamDetailFragment newInstance(boolean needReview, int examDuration,String planId,String id,String passScore,String show_score,ExamSubmitRsponse submitResp,ExamInfo examInfo,String times,String score,String hash,String liveId) {
        ExamDetailFragment fragment = new ExamDetailFragment();
        Bundle args = new Bundle();
        args.putInt("examDuration",examDuration);
        args.putString("planId",planId);
        args.putString("id",id);
        args.putString("passScore",passScore);
        args.putString("show_score",show_score);
        args.putString("hash",hash);
        args.putString("times",times);
        args.putString("score",score);
        args.putString("liveId",liveId);
        args.putBoolean("needReview",needReview);
        args.putSerializable("ExamSubmitRsponse",submitResp);
        args.putSerializable("ExamInfo",examInfo);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.me_fragment_detail_exam;
    }

    @Override
    public int initVariableId() {
        return BR.viewMode;
    }

    @Override
    public void initParam() {
        super.initParam();
        // getArguments() is expected to be non-null, which holds only when the fragment was built
        // through newInstance.
        examDuration = getArguments().getInt("examDuration");
        planId = getArguments().getString("planId","0");
        liveId = getArguments().getString("liveId","0");
        id = getArguments().getString("id");
        times = getArguments().getString("times");
        score = getArguments().getString("score");
        needReview = getArguments().getBoolean("needReview");
        // This string is later parsed with Integer.parseInt when marking results as passed, so it
        // must hold a whole number.
        passScore = getArguments().getString("passScore","0");
        show_score = getArguments().getString("show_score","0");
        hash = getArguments().getString("hash");
        submitResp = (ExamSubmitRsponse) getArguments().getSerializable("ExamSubmitRsponse");
        examinfo = (ExamInfo) getArguments().getSerializable("ExamInfo");
        // The getString default covers only missing or null values; these checks also map an empty
        // string to "0".
        if(planId==null||planId.isEmpty())planId="0";
        if(liveId==null||liveId.isEmpty())liveId="0";
    }


    @Override
    public ExamViewModel initViewModel() {
        return MineViewModelFactory.getInstance(
                BschoolApplication.getInstance()).create(ExamViewModel.class);
    }

    @Override
    public void initData() {
        super.initData();
        ARouter.getInstance().inject(this);
        viewModel.setView(this);
        dataList =new ArrayList<>();
        // The tip's bottom padding is 120dp when the limit row is shown and 80dp when it is
        // hidden.
        if(examDuration>0){
            binding.clLimitTime.setVisibility(View.VISIBLE);
            binding.examLimitTime.setText(String.format("%s 分钟",examDuration));
            binding.tvTip.setPadding(0, DensityUtils.dip2px(getContext(),20),0,DensityUtils.dip2px(getContext(),120));
        }else {
            binding.clLimitTime.setVisibility(View.GONE);
            binding.tvTip.setPadding(0, DensityUtils.dip2px(getContext(),20),0,DensityUtils.dip2px(getContext(),80));
        }
        // A submit response means an exam was just handed in, so the list of results is shown and
        // setUi is skipped.
        if(submitResp!=null){
           //直接显示结果列表
            showListUi();
            viewModel.getExamRecord(hash,id,planId,liveId);
            //最后一次考试
            ExamDetailMBean itemExamResult=new ExamDetailMBean();
            // Module type 2 is the latest-result row; max score, pass score and times are copied
            // onto the response so that one object carries everything the row needs. The row sits
            // in dataList, which reaches the adapter only when onRefreshSuccess calls
            // setNewInstance.
            itemExamResult.setModuleType(2);
            submitResp.setMaxScore(score);
            submitResp.setPassScore(passScore);
            submitResp.setTimes(times);
            itemExamResult.setSubmitRsponse(submitResp);
            dataList.add(itemExamResult);
        }else {
            setUi(examinfo);
        }
    }



    /**
     * Sets up the results RecyclerView and its load-more footer, then registers the callback
     * through which getExamRecord delivers records. It has to run before the first getExamRecord
     * call.
     */
    public void showListUi() {
        //直接显示结果列表
        binding.recycler.setVisibility(View.VISIBLE);
        binding.recycler.setHasFixedSize(true);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(requireActivity());
        RecyclerView.ItemAnimator itemAnimator = binding.recycler.getItemAnimator();
        // Turning off change animations keeps rows from flashing when they are updated in place.
        if (itemAnimator instanceof DefaultItemAnimator) {
            ((DefaultItemAnimator) itemAnimator).setSupportsChangeAnimations(false);
        }
        binding.recycler.setLayoutManager(linearLayoutManager);
        // The adapter starts without data; its rows arrive later through setNewInstance and
        // addData.
        ExamDetailAdapter examRecordAdapter = new ExamDetailAdapter(null,getActivity());
        binding.recycler.setAdapter(examRecordAdapter);
        examRecordAdapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // Load-more repeats the first request with the same arguments; the fragment keeps
                // no page counter of its own.
                viewModel.getExamRecord(hash,id,planId,liveId);
            }
        });
        examRecordAdapter.getLoadMoreModule().setAutoLoadMore(true);
        // All four footer colours are the same light grey, so the footer blends into the
        // background.
        CommonLineFooter commonLineFooter = new CommonLineFooter(Color.parseColor("#F6F7F9"), Color.parseColor("#F6F7F9"), Color.parseColor("#f6f7f9"), Color.parseColor("#F6F7F9"));
        examRecordAdapter.getLoadMoreModule().setLoadMoreView(commonLineFooter);
        examRecordAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                ClassListBean item = (ClassListBean) adapter.getItem(position);
                if(item!=null&& item.getLesson()!=null){
                    ARouter.getInstance().build("/lesson/detail")
                            .withInt("planId", item.getLesson_id())
                            .navigation();
                }
            }
        });
        viewModel.setView3(new DialogDismissListener.BaseListView<ExamRecordBean.DataBean>() {

            @Override
            public void showMoreMore() {
                // Ends load-more, so the footer stops asking for more pages.
                examRecordAdapter.getLoadMoreModule().loadMoreEnd();
            }

            @Override
            public void noNetConnect() {

            }

            @Override
            public void onLoadMoreFailed() {
                examRecordAdapter.getLoadMoreModule().loadMoreFail();
            }

            @Override
            public void onRefreshSuccess(List<ExamRecordBean.DataBean> results) {

                // A module type 4 row with first set to true acts as the header placed before the
                // record rows.
                ExamDetailMBean itemExamRecord=new ExamDetailMBean();
                itemExamRecord.setModuleType(4);
                itemExamRecord.first=true;
                dataList.add(itemExamRecord);

                //列表
                for (int i = 0; i < results.size(); i++) {
                    ExamRecordBean.DataBean dataBean = results.get(i);
                    ExamDetailMBean item = new ExamDetailMBean();
                    // Only the first record of this batch is flagged as first.
                    dataBean.setFirst(i==0);
                    // A record passes when its score is at least the pass score. For example, pass
                    // "60" and score "75" give 60 <= 75, which is true. Both strings must parse as
                    // integers, or a NumberFormatException is thrown.
                    dataBean.setPass(Integer.parseInt(passScore)<=Integer.parseInt(dataBean.getScore()));
                    item.setData(dataBean);
                    ExamInfo examInfo=new ExamInfo();
                    examInfo.setShow_score(show_score);
                    item.setInfo(examInfo);
                    item.setModuleType(3);
                    dataList.add(item);
                }
                // A batch of fewer than 10 records also gets a closing type 4 row with first set
                // to false. For example, 7 results give a header, 7 record rows and a closing row.
                if(results.size()<10){
                    ExamDetailMBean itemEnd=new ExamDetailMBean();
                    itemEnd.setModuleType(4);
                    ExamInfo examInfo=new ExamInfo();
                    examInfo.setShow_score(show_score);
                    itemEnd.setInfo(examInfo);
                    itemEnd.first=false;
                    dataList.add(itemEnd);
                }
                // Replaces the adapter's data with the whole dataList, including the info or
                // latest-result row added earlier.
                examRecordAdapter.setNewInstance(dataList);
            }

            @Override
            public void onLoadMoreSuccess(List<ExamRecordBean.DataBean> results) {
                // More records are collected in a separate list and appended. This batch gets no
                // header, and no record is flagged as first.
                ArrayList<ExamDetailMBean> mBeans=new ArrayList<>();
                for (int i = 0; i < results.size(); i++) {
                    ExamRecordBean.DataBean dataBean = results.get(i);
                    ExamDetailMBean item = new ExamDetailMBean();
                    dataBean.setPass(Integer.parseInt(passScore)<=Integer.parseInt(dataBean.getScore()));
                    item.setData(dataBean);
                    ExamInfo examInfo=new ExamInfo();
                    examInfo.setShow_score(show_score);
                    item.setInfo(examInfo);
                    item.setModuleType(3);
                    mBeans.add(item);
                }
                if(results.size()<10){
                    ExamDetailMBean itemEnd=new ExamDetailMBean();
                    itemEnd.setModuleType(4);
                    itemEnd.first=false;
                    mBeans.add(itemEnd);
                }
                examRecordAdapter.addData(mBeans);
                // Marks this load as finished so the footer can trigger the next one.
                examRecordAdapter.getLoadMoreModule().loadMoreComplete();
            }

            @Override
            public void onComplete(boolean hasMoreData) {

            }
        });
    }

    /**
     * Builds the header for an exam that has not just been submitted. A null ExamInfo leaves the
     * screen unchanged. The type 1 info row goes into dataList, and times and score are taken from
     * the exam info.
     */
    private void setUi(ExamInfo examInfo) {
        if(examInfo==null)return;
        examInfo.setNeedReview(needReview);
        ExamDetailMBean item=new ExamDetailMBean();
        item.setModuleType(1);
        item.setInfo(examInfo);
        dataList.add(item);
        times = examInfo.getTimes();
        allow_prase=examInfo.getAllow_parsing();
        ExamInfo.PaperDTO paper = examInfo.getPaper();
                if(paper!=null)score = paper.getScore();
                // An existing user result switches to the results list and hides the score
                // summary.
                if(examInfo.getUserExamResult()!=null){
                    //直接显示结果列表
                    showListUi();
                    viewModel.getExamRecord(hash,id,planId,liveId);

                    binding.totalScore.setVisibility(View.GONE);
                    binding.pic.setVisibility(View.GONE);

                        int completion = examInfo.getCompletion();
                        if(score!=null&&completion!=0){
                            // The pass score is the paper score times the completion percentage,
                            // using integer division. For example, 95 * 70 / 100 = 6650 / 100 =
                            // 66, with the .5 dropped.
                            passScore=String.valueOf(Integer.parseInt(score)*completion/100);
                        }

                    // When the exam can still be taken, the tip is hidden with INVISIBLE, which
                    // keeps its space in the layout.
                    if(examInfo.getCan_exam()){
                        binding.tvTip.setVisibility(View.INVISIBLE);
                    }

                }else {
                    //获取试卷题目统计
                    viewModel.getExamPaper(hash,examInfo.getPaper_id(),examInfo.getId());
                    // No result yet, so the summary is shown and the question breakdown is
                    // requested; the answer arrives in paperInfo.
                    binding.totalScore.setVisibility(View.VISIBLE);
                    binding.pic.setVisibility(View.VISIBLE);
                    binding.llUndo.setVisibility(View.VISIBLE);
                    binding.tvTip.setVisibility(View.VISIBLE);
                        //不限考试次数，不显示剩余次数
                        if("0".equals(examInfo.getTimes())) binding.tvTip.setText("不限考试次数");
                        else binding.tvTip.setText(String.format("共有 %s 次考试机会",examInfo.getTimes()));
                        //试卷总分 及格分
                        ExamInfo.PaperDTO paper1 = examInfo.getPaper();
                        // When there is no description, both the text and its divider viewDesc are
                        // hidden.
                        if(examInfo.getDetail()!=null&&!examInfo.getDetail().isEmpty()){

                            binding.tvDesc.setText("考试说明："+ examInfo.getDetail());
                        }else {
                            binding.tvDesc.setVisibility(View.GONE);
                            binding.viewDesc.setVisibility(View.GONE);
                        }
                        if(paper1!=null){
                            // This local score shadows the field but reads the same paper score. A
                            // null score is shown as 0, and the pass score then shows "-".
                            String score = examInfo.getPaper().getScore();
                            binding.totalScore.setText(String.format("试卷总分  %s分",score!=null?score:0));
                            int completion = examInfo.getCompletion();
                            if(score!=null&&completion!=0){
                                passScore=String.valueOf(Integer.parseInt(score)*completion/100);
                                binding.tvPsscore.setText(passScore+" 分");
                            }else{
                                binding.tvPsscore.setText("-");
                            }
                        }

                    // A start or end time that is null or "0" is shown as "-". Any other value
                    // must parse as a long before it is formatted.
                    if(examInfo.getStart_time()!=null&&!"0".equals(examInfo.getStart_time())) binding.tvStartTime.setText(DateUtil.getStrTime2(Long.parseLong(examInfo.getStart_time()),"yyyy-MM-dd HH:mm"));
                    else binding.tvStartTime.setText("-");

                    if(examInfo.getEnd_time()!=null&&!"0".equals(examInfo.getEnd_time())) binding.tvEndTime.setText(DateUtil.getStrTime2(Long.parseLong(examInfo.getEnd_time()),"yyyy-MM-dd HH:mm"));
                    else binding.tvEndTime.setText("-");
            }
    }

    /**
     * These view callbacks are required by ExamView but do nothing on this screen.
     */
    @Override
    public void examInfo(ExamInfo examInfo) {

    }

    @Override
    public void examList(List<ExamListBean> examListBeans) {

    }

    @Override
    public void paperInfo(ExamPaperBean examPaperBean) {
        // Counts the questions and adds up their scores for each of the six known types; questions
        // of any other type are skipped and not counted in the total. Each score is parsed as an
        // integer. A type's row is made visible only when its count is not zero; rows for empty
        // types are never hidden here.
        if(examPaperBean!=null){
            int singleT=0,singleC=0,multipleT=0,multipleC=0,completionT=0,completionC=0,uncertainT=0,uncertainC=0,judgeT=0,judgeC=0,essayT=0,essayC=0;
            List<ExamPaperBean.QuestionDTO> question = examPaperBean.getQuestion();
            for (ExamPaperBean.QuestionDTO dataDTO : question) {
                if("single".equals(dataDTO.getType())){
                    singleT+=Integer.parseInt(dataDTO.getScore());
                    singleC++;
                }else if("multiple".equals(dataDTO.getType())){
                    multipleT+=Integer.parseInt(dataDTO.getScore());
                    multipleC++;
                }else if("completion".equals(dataDTO.getType())){
                    completionT+=Integer.parseInt(dataDTO.getScore());
                    completionC++;
                }else if("uncertain".equals(dataDTO.getType())){
                    uncertainT+=Integer.parseInt(dataDTO.getScore());
                    uncertainC++;
                }else if("judge".equals(dataDTO.getType())){
                    judgeT+=Integer.parseInt(dataDTO.getScore());
                    judgeC++;
                }else if("essay".equals(dataDTO.getType())){
                    essayT+=Integer.parseInt(dataDTO.getScore());
                    essayC++;
                }
            }
            binding.title1.setText(String.format("单选题（共 %s 题）",singleC));
            binding.score1.setText(String.format("%s分",singleT));
            if(singleC!=0)  ((View)binding.title1.getParent()).setVisibility(View.VISIBLE);

            binding.title2.setText(String.format("多选题（共 %s 题）",multipleC));
            binding.score2.setText(String.format("%s分",multipleT));
            if(multipleC!=0)    ((View)binding.title2.getParent()).setVisibility(View.VISIBLE);

            binding.title3.setText(String.format("填空题（共 %s 题）",completionC));
            binding.score3.setText(String.format("%s分",completionT));
            if(completionC!=0)    ((View)binding.title3.getParent()).setVisibility(View.VISIBLE);

            binding.title4.setText(String.format("不定项选择题（共 %s 题）",uncertainC));
            binding.score4.setText(String.format("%s分",uncertainT));
            if(uncertainC!=0)    ((View)binding.title4.getParent()).setVisibility(View.VISIBLE);

            binding.title5.setText(String.format("判断题（共 %s 题）",judgeC));
            binding.score5.setText(String.format("%s分",judgeT));
            if(judgeC!=0)    ((View)binding.title5.getParent()).setVisibility(View.VISIBLE);

            binding.title6.setText(String.format("问答题（共 %s 题）",essayC));
            binding.score6.setText(String.format("%s分",essayT));
            if(essayC!=0)    ((View)binding.title6.getParent()).setVisibility(View.VISIBLE);

            int total = judgeC + uncertainC + completionC + multipleC + singleC+essayC;
            binding.tvTotalCount.setText(String.format("%s 题", total));
            // The icon's rotation records the state: 0 means collapsed and 180 means expanded.
            binding.questionCountHeader.setOnClickListener(v -> {
                if (binding.collapsingIcon.getRotation() == 0) {
                    // 展开
                    binding.collapsingIcon.setRotation(180);
                    // The rotation is set to 180 first, so animating from -180 to 0 on top of it
                    // turns the icon visually from 0 to 180 degrees.
                    Animation rotateAnimation = new RotateAnimation(-180, 0, binding.collapsingIcon.getMeasuredWidth() / 2f, binding.collapsingIcon.getMeasuredHeight() / 2f);
                    rotateAnimation.setDuration(400);
                    binding.collapsingIcon.startAnimation(rotateAnimation);
                    binding.questionCountsParent.setVisibility(View.VISIBLE);
                    // The description divider is hidden while the list is open and comes back on
                    // collapse only when the description itself is visible.
                    binding.viewDesc.setVisibility(View.GONE);

                    ViewExtensionsKt.animateHeight(binding.questionCountsParent, ViewGroup.LayoutParams.WRAP_CONTENT, 200);
                } else {
                    // 收起
                    binding.collapsingIcon.setRotation(0);
                    Animation rotateAnimation = new RotateAnimation(180, 0, binding.collapsingIcon.getMeasuredWidth() / 2f, binding.collapsingIcon.getMeasuredHeight() / 2f);
                    rotateAnimation.setDuration(400);
                    binding.collapsingIcon.startAnimation(rotateAnimation);
                    //显示说明
                    if(binding.tvDesc.getVisibility()==	View.VISIBLE)
                        binding.viewDesc.setVisibility(View.VISIBLE);

                    ViewExtensionsKt.animateHeight(binding.questionCountsParent, 0, 200);
                }
            });
            // Runs the toggle once straight away; if the icon starts at rotation 0, the question
            // list opens.
            binding.questionCountHeader.performClick();
        }
    }

    @Override
    public void Error() {

    }

    @Override
    public void showEmptyLayout() {

    }
}
