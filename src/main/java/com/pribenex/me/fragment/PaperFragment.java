/*
 * Shows one exam question and its answer options. newInstance stores the question type and a
 * serializable QuestionDTO in the arguments, initParam reads them back, and initData renders the
 * question text either in a WebView, when it contains an <img tag, or as HTML in a TextView. It
 * then parses the answer field as a JSON array and hands it to AnswerItemAdapter in a one-column
 * grid. With no arguments or no question text nothing is shown, and when the answers are not valid
 * JSON the list stays empty.
 */
package com.pribenex.me.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.text.HtmlCompat;
import androidx.recyclerview.widget.GridLayoutManager;

import com.pribenex.base.base.BaseFragment;
import com.pribenex.base.base.BschoolApplication;
import com.pribenex.base.bean.ExamPaperBean;
import com.pribenex.base.imageviewer.ImageViewerConfigKt;
import com.pribenex.me.BR;
import com.pribenex.me.MineViewModelFactory;
import com.pribenex.me.R;
import com.pribenex.me.adapter.AnswerItemAdapter;
import com.pribenex.me.databinding.MeFrgmentPaperBinding;
import com.pribenex.me.viewmodel.ExamViewModel;

import org.json.JSONArray;
import org.json.JSONException;

/**
 *试卷界面 题目 按钮
 */
public class PaperFragment extends BaseFragment<MeFrgmentPaperBinding, ExamViewModel> {

    private String questionType;
    private ExamPaperBean.QuestionDTO question;
    public static PaperFragment newInstance(String questionType, ExamPaperBean.QuestionDTO model) {
        PaperFragment fragment = new PaperFragment();
        Bundle args = new Bundle();
        args.putString("questionType",questionType);
        // The question travels as a Serializable, so QuestionDTO must implement Serializable.
        args.putSerializable("Question",model);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.me_frgment_paper ;
    }

    @Override
    public void initParam() {
        super.initParam();
        // Without arguments both fields stay null and initData shows nothing.
        if (getArguments() != null){
            questionType = getArguments().getString("questionType");
            question = (ExamPaperBean.QuestionDTO) getArguments().getSerializable("Question");
        }
    }

    @Override
    public void initData() {
        super.initData();

        // Both the DTO and its question text must be present before anything is rendered.
        if (question!= null && question.getQuestion()!= null){
            AnswerItemAdapter adapter;


            //判断是否有富文本
            if (question.getQuestion().contains("<img")){
                binding.wb.setVisibility(View.VISIBLE);
                binding.tvQuestion.setVisibility(View.GONE);
                String question1= question.getQuestion();
                // Each image gets an inline style that scales it to the WebView width while
                // keeping its aspect ratio; for example "<img src=a.png>" becomes "<img
                // style=max-width:100%;height:auto; src=a.png>".
                question1 = question1.replace("<img","<img style=max-width:100%;height:auto;");
                // The styled HTML is passed through appendImageClickDetectorJs before it is
                // loaded.
                String finalQuestion = ImageViewerConfigKt.appendImageClickDetectorJs(question1);
                binding.wb.loadDataWithBaseURL(null,finalQuestion,"text/html","utf-8",null);


            }else {
                binding.tvQuestion.setVisibility(View.VISIBLE);
                binding.wb.setVisibility(View.GONE);
                // Questions without images are rendered as HTML in the TextView in compact mode,
                // which adds less spacing between block elements.
                binding.tvQuestion.setText(HtmlCompat.fromHtml(question.getQuestion(),HtmlCompat.FROM_HTML_MODE_COMPACT));
            }
            int spanCount = 1;

            GridLayoutManager manager = new GridLayoutManager(getActivity(),spanCount);
            try {
                // The answer string must be a JSON array; on a JSONException the stack trace is
                // printed and no layout manager or adapter is set, so the option list stays empty.
                JSONArray jsonArray = new JSONArray(question.getAnswer());
                // The adapter also receives the question type, the question's position and its id.
                adapter = new AnswerItemAdapter(getActivity(),jsonArray,this.questionType,question.position,
                        question.getId());
                binding.recyclerView.setLayoutManager(manager);
                binding.recyclerView.setAdapter(adapter);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }



    }

    @Override
    public int initVariableId() {
        return BR.viewMode;
    }



    @Override
    public ExamViewModel initViewModel() {
        MineViewModelFactory factory = MineViewModelFactory.getInstance(BschoolApplication.getInstance());
        return factory.create(ExamViewModel.class);
    }
}
