package com.pribenex.base.bean;

public class CertBean {
    private int gainStatus;
    private InfoBean info;

    public int getGainStatus() {
        return gainStatus;
    }

    public InfoBean getInfo() {
        return info;
    }

    public static class InfoBean {
        private int id;
        private String name;
        private int plan_id;

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public int getPlan_id() {
            return plan_id;
        }
    }
}
