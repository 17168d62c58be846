package com.pribenex.base.bean;

public class ItemBean {
    private String title;
    private int img;

    public String getTitle() {
        return title;
    }

    public int getImg() {
        return img;
    }
}
