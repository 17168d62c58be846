/*
 * Draws the answer sheet as numbered circles, one per question. A question's 1-based position is
 * its label, and it is compared with index to outline the current question. setStateChange sets
 * index and reloads every saved ExamAnswerRecord from the DAO before refreshing the list. convert
 * then fills a circle in the theme colour when a stored record for that question has an answer id
 * or content. For an essay question the content must also be non-blank after trimming. Tapping a
 * circle reports the zero-based question index to the listener.
 */
package com.pribenex.me.adapter;

import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pribenex.base.bean.ExamAnswerRecord;
import com.pribenex.base.bean.ExamPaperBean;
import com.pribenex.base.player.util.CommonDaoUtils;
import com.pribenex.base.player.util.DaoUtils;
import com.pribenex.me.R;

import java.util.List;

public class PaperCatoryAdapter extends BaseQuickAdapter<ExamPaperBean.QuestionDTO, BaseViewHolder> {
    private OnItemClickListener clickListener;

    /**
     * Current question number, 1-based to match item.position. It starts at 1, so the first
     * question is outlined before any state change.
     */
    private int index = 1;

    private List<ExamAnswerRecord> examAnswerRecords;

    public PaperCatoryAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder holder, ExamPaperBean.QuestionDTO item) {
        // Each bind first resets the colour and background to the unanswered style, so styles left
        // on recycled views do not carry over.
        TextView textView = holder.getView(R.id.tv_num);
        textView.setTextColor(getContext().getColor(R.color.black));
        if (index == item.position) {
            textView.setBackground(getContext().getDrawable(R.drawable.gray_blue_stroke_bg_50));
        } else {
            textView.setBackground(getContext().getDrawable(R.drawable.gray_bg_50));
        }
        if (examAnswerRecords != null && examAnswerRecords.size() > 0) {
            // Every record is scanned. Any record matching the question id can restyle the circle,
            // so duplicate records for one question are harmless.
            for (ExamAnswerRecord record : examAnswerRecords) {
                if (record.getQuestionId().equals(item.getId()) && ((record.getAnswerId() != null && !record.getAnswerId().isEmpty()) || (record.getContent() != null && !record.getContent().isEmpty()))) {
                    // For an essay, content that is only whitespace (e.g. "  ") leaves the circle
                    // unanswered. Other question types count any non-empty answer id or content.
                    if (record.getEssay()) {
                        if (!record.getContent().trim().isEmpty()) {
                            textView.setTextColor(getContext().getColor(R.color.theme_color));
                            if (item.position == index) {
                                textView.setBackground(getContext().getDrawable(R.drawable.blue_bg2_stroke_light50));
                            } else {
                                textView.setBackground(getContext().getDrawable(R.drawable.blue_bg2_light50));
                            }
                        }
                    } else {
                        textView.setTextColor(getContext().getColor(R.color.theme_color));
                        if (item.position == index) {
                            textView.setBackground(getContext().getDrawable(R.drawable.blue_bg2_stroke_light50));
                        } else {
                            textView.setBackground(getContext().getDrawable(R.drawable.blue_bg2_light50));
                        }
                    }
                }
            }

        }
        textView.setText(item.position + "");
        textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (clickListener != null) {
                    // position is 1-based, so question 3 reports 2 to the listener.
                    clickListener.clickListener(item.position - 1);
                }
            }
        });
    }

    /**
     * If the DAO is null, the index still changes but the list is neither reloaded nor redrawn
     * until the next refresh.
     */
    public void setStateChange(int position) {
        this.index = position;
        CommonDaoUtils<ExamAnswerRecord> daoUtils = DaoUtils.getInstance().getExamDaoUtils();
        if (daoUtils != null) {
            examAnswerRecords = daoUtils.queryAll();
            notifyDataSetChanged();
        }
    }

    public void setOnItemClickeListener(OnItemClickListener mListener) {
        this.clickListener = mListener;
    }

    /**
     * Callback for a tap on a circle. It receives the zero-based index of the question.
     */
    public interface OnItemClickListener {
        void clickListener(int position);
    }


}
