package com.pribenex.base.bean;

public class PlanListBean {
    private PlanBean plan;
    private String plan_id;
    private PlanProgressBean planProgress;

    public PlanBean getPlan() {
        return plan;
    }

    public String getPlan_id() {
        return plan_id;
    }

    public PlanProgressBean getPlanProgress() {
        return planProgress;
    }

    public static class PlanBean {
        private String name;
        private Integer unlock_mode;
        private String expires;
        private String expiresEndTime;
        private Long start_time;
        private Long end_time;
        private ImageResourceBean imageResource;
        private String task_show_mode;

        public String getName() {
            return name;
        }

        public Integer getUnlock_mode() {
            return unlock_mode;
        }

        public String getExpires() {
            return expires;
        }

        public String getExpiresEndTime() {
            return expiresEndTime;
        }

        public Long getStart_time() {
            return start_time;
        }

        public Long getEnd_time() {
            return end_time;
        }

        public ImageResourceBean getImageResource() {
            return imageResource;
        }

        public String getTask_show_mode() {
            return task_show_mode;
        }

        public static class ImageResourceBean {
            private String preview;

            public String getPreview() {
                return preview;
            }
        }
    }

    public static class PlanProgressBean {
        private Integer progress;

        public Integer getProgress() {
            return progress;
        }
    }
}
