package com.pribenex.base.bean;

/**
 * 考试信息（api/term-radio/exam-info）：打开考试的链接
 */
public class ExamInfoBean {
    private String link;

    public String getLink() {
        return link;
    }

    public void setLink(String link) {
        this.link = link;
    }
}
