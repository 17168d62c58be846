/*
 * Shows one exam question whose answer is a set of typed blanks, and saves the learner's input as
 * it is reported. newInstance puts the question into the arguments and initParam reads it back.
 * initData depends on that order: it renders the question text and fills a one-column list with
 * one entry per object in the question's JSON answer array. Each edit reported by
 * CompletionAdapter updates the matching entry. The listener then rebuilds the whole answer from
 * every entry and writes it through the exam DAO helper as a record tied to the question id and
 * position.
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
import com.pribenex.base.bean.ExamAnswerRecord;
import com.pribenex.base.bean.ExamPaperBean;
import com.pribenex.base.imageviewer.ImageViewerConfigKt;
import com.pribenex.base.player.util.CommonDaoUtils;
import com.pribenex.base.player.util.DaoUtils;
import com.pribenex.me.BR;
import com.pribenex.me.MineViewModelFactory;
import com.pribenex.me.R;
import com.pribenex.me.adapter.CompletionAdapter;
import com.pribenex.me.bean.ItemAnswerBean;
import com.pribenex.me.databinding.MeFrgmentCompletionBinding;
import com.pribenex.me.viewmodel.ExamViewModel;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;

public class CompletionFragment extends BaseFragment<MeFrgmentCompletionBinding, ExamViewModel> {

    private ExamPaperBean.QuestionDTO question;
    private List<ItemAnswerBean> data;

    /**
     * The key "Question" must match the one read in initParam, and the DTO has to be Serializable
     * to go into the Bundle.
     */
    public static CompletionFragment  newInstance(ExamPaperBean.QuestionDTO dto){
        CompletionFragment  fragment = new CompletionFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("Question", dto);
        fragment.setArguments(bundle);
        return fragment;
    }


    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle bundle) {
        return R.layout.me_frgment_completion;
    }

    @Override
    public void initParam() {
        super.initParam();
        if (getArguments() != null) {
            question = (ExamPaperBean.QuestionDTO) getArguments().getSerializable("Question");
        }
    }
    @Override
    public void initData() {
        super.initData();
        CommonDaoUtils examDaoUtils = DaoUtils.getInstance().getExamDaoUtils();
        // question is dereferenced right away, so initParam must already have read the arguments
        // that newInstance set.
        final String questionId = question.getId();
        GridLayoutManager manager = new GridLayoutManager(getActivity(),1);
        try {
            // The answer must parse as a JSON array. If it does not, the JSONException skips
            // everything down to the catch, leaving the question text unset and the list without
            // an adapter.
            JSONArray jsonArray = new JSONArray(question.getAnswer());
            data = new ArrayList<>();
            // Only each entry's id is taken. An entry that is not an object or has no usable id is
            // dropped without notice, so the list can be shorter than the array; for example,
            // [{"id":3},"x"] gives one blank.
            for (int i = 0; i < jsonArray.length(); i++) {
                try {
                    ItemAnswerBean itemAnswerBean = new ItemAnswerBean();
                    itemAnswerBean.setId(jsonArray.getJSONObject(i).getLong("id"));
                    data.add(itemAnswerBean);
                }catch (Exception e){

                }
            }
            // Questions containing an img tag go to the WebView, which can show the images; all
            // others render as compact HTML in the TextView. Only one of the two views is visible.
            if(question.getQuestion().contains("<img")) {
                binding.wb.setVisibility(View.VISIBLE);
                binding.tvQuestion.setVisibility(View.GONE);

                // This local string shadows the data list field, but only inside this branch.
                String data = question.getQuestion();
                // Adds an inline style to each img tag so that images shrink to the page width and
                // keep their aspect ratio.
                data = data.replace("<img","<img style=max-width:100%;height:auto;");
                data = ImageViewerConfigKt.appendImageClickDetectorJs(data);
                binding.wb.loadDataWithBaseURL(null,data,"text/html", "utf-8",null);
            }else {
                binding.tvQuestion.setVisibility(View.VISIBLE);
                binding.wb.setVisibility(View.GONE);
                binding.tvQuestion.setText(HtmlCompat.fromHtml(question.getQuestion(),HtmlCompat.FROM_HTML_MODE_COMPACT));
            }

            // question.position goes to the adapter, and the same value becomes the saved record's
            // index below.
            CompletionAdapter adapter = new CompletionAdapter(data,question.position);
            adapter.setEditContentChangeListener(new CompletionAdapter.EditContentChangeListener() {
                @Override
                public void setEditContent(String editContent, int position) {
                    // Positions beyond the list are ignored rather than saved.
                    if(position < data.size()){
                        ItemAnswerBean bean = data.get(position);
                        bean.setEdit_content(editContent);
                        data.set(position, bean);
                        // all blanks joined with "##" form the stored answer
                        String answer = "";
                        // Joins every blank in list order. Blanks reading a and b give a##b, while
                        // a single blank is stored without a separator.
                        for (int i = 0; i < data.size(); i++) {
                            if (i == 0) {
                                answer = data.get(0).getEdit_content();
                            } else {
                                answer = answer + "##" + data.get(i).getEdit_content();
                            }
                        }
                        // A new record object is built on each reported edit and handed to
                        // updateOrInsert, so the stored content is the latest full set of blanks.
                        ExamAnswerRecord record = new ExamAnswerRecord();
                        record.setQuestionId(questionId);
                        record.setContent(answer);
                        record.setIndex(String.valueOf(question.position));
                        examDaoUtils.updateOrInsert(record);
                    }

                }
            });
            binding.recyclerView.setLayoutManager(manager);
            binding.recyclerView.setAdapter(adapter);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public int initVariableId() {
        return BR.viewMode;
    }

    @Override
    public ExamViewModel initViewModel() {

        // Built by calling the module's factory directly with the application instance.
        return MineViewModelFactory.getInstance(BschoolApplication.getInstance()).create(ExamViewModel.class);

    }
}
