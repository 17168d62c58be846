package com.pribenex.base.bean;

public class LearningRecordsInfo {
    private String action;
    private String current;
    private String duration;
    private String type;
    private String taskId;
    private String reportType;
    private String reportName;
    private String reportId;
    private String startTime;
    private String endTime;
    private String taskName;

    public void setAction(String action) {
        this.action = action;
    }

    public void setCurrent(String current) {
        this.current = current;
    }

    public void setDuration(String duration) {
        this.duration = duration;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setTaskId(String taskId) {
        this.taskId = taskId;
    }

    public void setReportType(String reportType) {
        this.reportType = reportType;
    }

    public void setReportName(String reportName) {
        this.reportName = reportName;
    }

    public void setReportId(String reportId) {
        this.reportId = reportId;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public void setTaskName(String taskName) {
        this.taskName = taskName;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getAction() {
        return action;
    }

    public String getCurrent() {
        return current;
    }

    public String getDuration() {
        return duration;
    }

    public String getType() {
        return type;
    }

    public String getTaskId() {
        return taskId;
    }

    public String getReportType() {
        return reportType;
    }

    public String getReportName() {
        return reportName;
    }

    public String getReportId() {
        return reportId;
    }

    public String getStartTime() {
        return startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public String getTaskName() {
        return taskName;
    }
}
