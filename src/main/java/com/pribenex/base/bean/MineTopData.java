package com.pribenex.base.bean;

public class MineTopData {
    private String numCertificate;
    private String numLearnToday;
    private String numLearnTotal;
    private String numPlan;
    private String numLesson;
    private int numMedal;

    public String getNumCertificate() {
        return numCertificate;
    }

    public String getNumLearnToday() {
        return numLearnToday;
    }

    public String getNumLearnTotal() {
        return numLearnTotal;
    }

    public String getNumPlan() {
        return numPlan;
    }

    public String getNumLesson() {
        return numLesson;
    }

    public int getNumMedal() {
        return numMedal;
    }
}
