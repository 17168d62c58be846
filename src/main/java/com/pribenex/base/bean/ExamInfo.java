package com.pribenex.base.bean;

import java.io.Serializable;

public class ExamInfo implements Serializable {
    private String times;
    private int duration;
    private String end_time;
    private String show_score;
    private PaperDTO paper;
    private int midway_out;
    private boolean can_exam;
    private UserExamResultDTO userExamResult;
    private String credit;
    private String integral;
    private int userComplete;
    private String examStatus;
    private int completion;
    private String name;
    private int face_invigilate;
    private String paper_id;
    private int face_level;
    private boolean needReview;
    private int allow_parsing;
    private String id;
    private String detail;
    private String start_time;

    public String getTimes() {
        return times;
    }

    public int getDuration() {
        return duration;
    }

    public String getEnd_time() {
        return end_time;
    }

    public String getShow_score() {
        return show_score;
    }

    public void setShow_score(String show_score) {
        this.show_score = show_score;
    }

    public PaperDTO getPaper() {
        return paper;
    }

    public int getMidway_out() {
        return midway_out;
    }

    public boolean getCan_exam() {
        return can_exam;
    }

    public UserExamResultDTO getUserExamResult() {
        return userExamResult;
    }

    public String getCredit() {
        return credit;
    }

    public String getIntegral() {
        return integral;
    }

    public int getUserComplete() {
        return userComplete;
    }

    public String getExamStatus() {
        return examStatus;
    }

    public int getCompletion() {
        return completion;
    }

    public String getName() {
        return name;
    }

    public int getFace_invigilate() {
        return face_invigilate;
    }

    public String getPaper_id() {
        return paper_id;
    }

    public int getFace_level() {
        return face_level;
    }

    public void setNeedReview(boolean needReview) {
        this.needReview = needReview;
    }

    public int getAllow_parsing() {
        return allow_parsing;
    }

    public String getId() {
        return id;
    }

    public String getDetail() {
        return detail;
    }

    public String getStart_time() {
        return start_time;
    }

    public static class PaperDTO implements Serializable {
        private String score;
        private String num;

        public String getScore() {
            return score;
        }

        public String getNum() {
            return num;
        }
    }

    public static class UserExamResultDTO implements Serializable {
        private String examed_times;
        private HighestResultBean highestResult;
        private LastResultDTO lastResult;

        public String getExamed_times() {
            return examed_times;
        }

        public HighestResultBean getHighestResult() {
            return highestResult;
        }

        public LastResultDTO getLastResult() {
            return lastResult;
        }

        public static class LastResultDTO implements Serializable {
            private String updated_at;

            public String getUpdated_at() {
                return updated_at;
            }
        }

        public static class HighestResultBean implements Serializable {
            private String score;

            public String getScore() {
                return score;
            }
        }
    }
}
