package com.pribenex.base.bean;

import java.io.Serializable;

public class ExamSubmitRsponse implements Serializable {
    private int completion_status;
    private int examed_times;
    private ExamBean exam;
    private String paper_id;
    private String plan_id;
    private String maxScore;
    private String passScore;
    private String times;
    private Integer right;
    private Integer wrong;
    private String end_time;
    private String start_time;
    private Double score;

    public int getCompletion_status() {
        return completion_status;
    }

    public int getExamed_times() {
        return examed_times;
    }

    public ExamBean getExam() {
        return exam;
    }

    public String getPaper_id() {
        return paper_id;
    }

    public String getPlan_id() {
        return plan_id;
    }

    public String getMaxScore() {
        return maxScore;
    }

    public void setMaxScore(String maxScore) {
        this.maxScore = maxScore;
    }

    public String getPassScore() {
        return passScore;
    }

    public void setPassScore(String passScore) {
        this.passScore = passScore;
    }

    public String getTimes() {
        return times;
    }

    public void setTimes(String times) {
        this.times = times;
    }

    public Integer getRight() {
        return right;
    }

    public Integer getWrong() {
        return wrong;
    }

    public String getEnd_time() {
        return end_time;
    }

    public String getStart_time() {
        return start_time;
    }

    public Double getScore() {
        return score;
    }

    public static class ExamBean implements Serializable {
        private int midway_out;
        private int face_invigilate;
        private int face_level;
        private int duration;
        private String end_time;

        public int getMidway_out() {
            return midway_out;
        }

        public int getFace_invigilate() {
            return face_invigilate;
        }

        public int getFace_level() {
            return face_level;
        }

        public int getDuration() {
            return duration;
        }

        public String getEnd_time() {
            return end_time;
        }
    }
}
