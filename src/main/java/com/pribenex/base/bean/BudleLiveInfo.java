package com.pribenex.base.bean;

import java.io.Serializable;

/**
 * 进入直播间时打包的直播参数，经 Intent 传给 TempAudienceJoinLiveActivity
 */
public class BudleLiveInfo implements Serializable {
    private String roomID;
    private String anchorID;
    private String pullUrl;
    private String pullUrl2;
    private String liveId;
    private String question_id;
    private String start_time;

    public String getRoomID() {
        return roomID;
    }

    public void setRoomID(String roomID) {
        this.roomID = roomID;
    }

    public String getAnchorID() {
        return anchorID;
    }

    public void setAnchorID(String anchorID) {
        this.anchorID = anchorID;
    }

    public String getPullUrl() {
        return pullUrl;
    }

    public void setPullUrl(String pullUrl) {
        this.pullUrl = pullUrl;
    }

    public String getPullUrl2() {
        return pullUrl2;
    }

    public void setPullUrl2(String pullUrl2) {
        this.pullUrl2 = pullUrl2;
    }

    public String getLiveId() {
        return liveId;
    }

    public void setLiveId(String liveId) {
        this.liveId = liveId;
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
