/*
 * Callbacks for a question list: first and further pages of data, error, empty and tip layouts,
 * load-more failure, and question posting results.
 */
package com.pribenex.emba.view;

import com.pribenex.base.bean.QuestionBean;

import java.util.List;

public interface EmbaImQuestionView {
    void setQuestion(List<QuestionBean> data);

    void setQuestionMore(List<QuestionBean> data);

    void showErrorLayout();

    void showEmptyLayout();

    void hideTipLayout();

    void loadMoreFail();

    void onPostQuestionSuccess();

    void onSameQuestionSuccess(String question);
}
