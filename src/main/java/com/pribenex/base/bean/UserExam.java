package com.pribenex.base.bean;

import java.io.Serializable;

/**
 * The user's exam, exercise or question record of a course step; status 1 is done.
 */
public class UserExam implements Serializable {
    private long status;

    public long getStatus() {
        return status;
    }
}
