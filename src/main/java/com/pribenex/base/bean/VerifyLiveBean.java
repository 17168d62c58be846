package com.pribenex.base.bean;

/**
 * 直播信息（api/live/info）：state 为 ongoing/not_started/ending 等，type 为 zoom 时走 Zoom
 */
public class VerifyLiveBean {
    private String state;
    private String countdown;
    private String type;
    private String pull_url;
    private String pull_url2;
    private String question_id;
    private String start_time;

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public String getCountdown() {
        return countdown;
    }

    public void setCountdown(String countdown) {
        this.countdown = countdown;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getPull_url() {
        return pull_url;
    }

    public void setPull_url(String pull_url) {
        this.pull_url = pull_url;
    }

    public String getPull_url2() {
        return pull_url2;
    }

    public void setPull_url2(String pull_url2) {
        this.pull_url2 = pull_url2;
    }

    public String getQuestion_id() {
        return question_id;
    }

    public void setQuestion_id(String question_id) {
        this.question_id = question_id;
    }

    public String getStart_time() {
        return start_time;
    }

    public void setStart_time(String start_time) {
        this.start_time = start_time;
    }
}
