package com.pribenex.base.bean;

import java.util.List;

public class ExamListBean {
    private String name;
    private String learnPeriod;
    private List<ExamDTO> exam;
    private ImageResourceDTO imageResource;

    public String getName() {
        return name;
    }

    public String getLearnPeriod() {
        return learnPeriod;
    }

    public List<ExamDTO> getExam() {
        return exam;
    }

    public ImageResourceDTO getImageResource() {
        return imageResource;
    }

    public static class ExamDTO {
        private boolean first;
        private String name;
        private int expireStatus;
        private UserPlanTaskDTO userPlanTask;
        private String task_id;
        private String plan_id;

        public boolean isFirst() {
            return first;
        }

        public void setFirst(boolean first) {
            this.first = first;
        }

        public String getName() {
            return name;
        }

        public int getExpireStatus() {
            return expireStatus;
        }

        public UserPlanTaskDTO getUserPlanTask() {
            return userPlanTask;
        }

        public String getTask_id() {
            return task_id;
        }

        public String getPlan_id() {
            return plan_id;
        }

        public static class UserPlanTaskDTO {
            private int reviewStatus;
            private String progress;

            public int getReviewStatus() {
                return reviewStatus;
            }

            public String getProgress() {
                return progress;
            }
        }
    }

    public static class ImageResourceDTO {
        private String preview;

        public String getPreview() {
            return preview;
        }
    }
}
