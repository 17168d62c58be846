package com.pribenex.me.view;

import com.pribenex.base.bean.ExamInfo;
import com.pribenex.base.bean.ExamListBean;
import com.pribenex.base.bean.ExamPaperBean;
import com.pribenex.base.modev.BaseView;

import java.util.List;

/**
 * 考试: ExamViewModel 的回调
 */
public interface ExamView extends BaseView {
    void examInfo(ExamInfo info);

    void examList(List<ExamListBean> infoList);

    void paperInfo(ExamPaperBean bean);
}
