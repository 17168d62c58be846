package com.pribenex.base.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * One row of the exam detail list; moduleType is its item type (1 info, 2 result, 3 record, 4 record end).
 */
public class ExamDetailMBean implements MultiItemEntity {
    private int moduleType;
    private ExamSubmitRsponse submitRsponse;
    private ExamInfo info;
    private ExamRecordBean.DataBean data;
    public boolean first;
    public int measureHeight;

    public void setModuleType(int moduleType) {
        this.moduleType = moduleType;
    }

    public ExamSubmitRsponse getSubmitRsponse() {
        return submitRsponse;
    }

    public void setSubmitRsponse(ExamSubmitRsponse submitRsponse) {
        this.submitRsponse = submitRsponse;
    }

    public ExamInfo getInfo() {
        return info;
    }

    public void setInfo(ExamInfo info) {
        this.info = info;
    }

    public ExamRecordBean.DataBean getData() {
        return data;
    }

    public void setData(ExamRecordBean.DataBean data) {
        this.data = data;
    }

    @Override
    public int getItemType() {
        return moduleType;
    }
}
