package com.pribenex.base.bean;

/**
 * What a playing video or audio reports as learning: the chapter, the plan and how the mini
 * play-control bar shows it.
 */
public class VideoReportContent {
    private String chapterId;
    private String chapterName;
    private String planId;
    private String reportType;
    private String reportName;
    private String contentType;
    private String embaType;
    private String subTitle;
    private String icon;

    public String getChapterId() {
        return chapterId;
    }

    public void setChapterId(String chapterId) {
        this.chapterId = chapterId;
    }

    public String getChapterName() {
        return chapterName;
    }

    public void setChapterName(String chapterName) {
        this.chapterName = chapterName;
    }

    public String getPlanId() {
        return planId;
    }

    public void setPlanId(String planId) {
        this.planId = planId;
    }

    public String getReportType() {
        return reportType;
    }

    public void setReportType(String reportType) {
        this.reportType = reportType;
    }

    public String getReportName() {
        return reportName;
    }

    public void setReportName(String reportName) {
        this.reportName = reportName;
    }

    public String getContentType() {
        return contentType;
    }

    public void setContentType(String contentType) {
        this.contentType = contentType;
    }

    public String getEmbaType() {
        return embaType;
    }

    public void setEmbaType(String embaType) {
        this.embaType = embaType;
    }

    public String getSubTitle() {
        return subTitle;
    }

    public void setSubTitle(String subTitle) {
        this.subTitle = subTitle;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }
}
