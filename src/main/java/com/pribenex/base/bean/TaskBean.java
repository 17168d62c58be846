package com.pribenex.base.bean;

import java.io.Serializable;

public class TaskBean implements Serializable {
    private String task_type;
    private int task_id;
    private int plan_id;
    private int expireStatus;
    private int unlockStatus;
    private Integer id;
    private String name;
    private UserPlanTaskBean userPlanTask;

    public String getTask_type() {
        return task_type;
    }

    public int getTask_id() {
        return task_id;
    }

    public int getPlan_id() {
        return plan_id;
    }

    public int getExpireStatus() {
        return expireStatus;
    }

    public int getUnlockStatus() {
        return unlockStatus;
    }

    public Integer getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public UserPlanTaskBean getUserPlanTask() {
        return userPlanTask;
    }

    public static class UserPlanTaskBean implements Serializable {
        private String progress;
        private String commentStatus;
        private String status;

        public String getProgress() {
            return progress;
        }

        public String getCommentStatus() {
            return commentStatus;
        }

        public String getStatus() {
            return status;
        }
    }
}
