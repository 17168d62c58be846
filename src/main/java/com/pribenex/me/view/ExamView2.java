package com.pribenex.me.view;

/**
 * 问答题图片上传的回调
 */
public interface ExamView2 {
    /**
     * imgUrl is the uploaded picture's preview url, jobid the id of the resource it was saved as.
     */
    void updateIMG(String imgUrl, String jobid);
}
