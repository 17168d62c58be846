package com.pribenex.base.bean;

public class CertDetailBean {
    private PlanBean plan;
    private String taskNum;
    private String examNum;
    private String examScore;
    private InfoBean info;

    public PlanBean getPlan() {
        return plan;
    }

    public String getTaskNum() {
        return taskNum;
    }

    public String getExamNum() {
        return examNum;
    }

    public String getExamScore() {
        return examScore;
    }

    public InfoBean getInfo() {
        return info;
    }

    public static class PlanBean {
        private String name;

        public String getName() {
            return name;
        }
    }

    public static class InfoBean {
        private int background;
        private String encourage_word;

        public int getBackground() {
            return background;
        }

        public String getEncourage_word() {
            return encourage_word;
        }
    }
}
