package com.pribenex.base.bean;

import java.util.List;

public class ExamRecordBean {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private boolean first;
        private String score;
        private String created_at;
        private String status;
        private boolean pass;
        private String id;

        public boolean isFirst() {
            return first;
        }

        public void setFirst(boolean first) {
            this.first = first;
        }

        public String getScore() {
            return score;
        }

        public String getCreated_at() {
            return created_at;
        }

        public String getStatus() {
            return status;
        }

        public boolean isPass() {
            return pass;
        }

        public void setPass(boolean pass) {
            this.pass = pass;
        }

        public String getId() {
            return id;
        }
    }
}
