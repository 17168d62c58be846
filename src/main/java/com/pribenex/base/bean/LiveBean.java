package com.pribenex.base.bean;

import java.io.Serializable;

/**
 * The live of a course step: state ("ongoing", …), start_time in seconds, countdown "0" once no
 * countdown runs.
 */
public class LiveBean implements Serializable {
    private String id;
    private String state;
    private String start_time;
    private String countdown;

    public String getId() {
        return id;
    }

    public String getState() {
        return state;
    }

    public String getStart_time() {
        return start_time;
    }

    public String getCountdown() {
        return countdown;
    }
}
