package com.pribenex.base.bean;

/**
 * Counts on the teaching home page: answers waiting for review and the teacher's lives.
 */
public class TeachIndex {
    private int reviewNum;
    private int liveNum;

    public int getReviewNum() {
        return reviewNum;
    }

    public int getLiveNum() {
        return liveNum;
    }
}
