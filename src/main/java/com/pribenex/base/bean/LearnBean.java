package com.pribenex.base.bean;

import java.io.Serializable;

/**
 * 单个音视频的学习状态：status 1 学习中、2 已学完；current 为上次播放到的秒数
 */
public class LearnBean implements Serializable {
    private String status;
    private long current;

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public long getCurrent() {
        return current;
    }

    public void setCurrent(long current) {
        this.current = current;
    }
}
