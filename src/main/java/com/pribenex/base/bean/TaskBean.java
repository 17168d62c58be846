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
    private int unlockTime;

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

    public int getUnlockTime() {
        return unlockTime;
    }

    public static class UserPlanTaskBean implements Serializable {
        private String progress;
        private String commentStatus;
        private Integer status;
        private String completionStatus;
        private Integer reviewStatus;

        public String getProgress() {
            return progress;
        }

        public String getCommentStatus() {
            return commentStatus;
        }

        public Integer getStatus() {
            return status;
        }

        public String getCompletionStatus() {
            return completionStatus;
        }

        public Integer getReviewStatus() {
            return reviewStatus;
        }
    }
}
