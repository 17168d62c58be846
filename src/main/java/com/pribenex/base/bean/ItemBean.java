package com.pribenex.base.bean;

public class ItemBean {
    private String title;
    private int img;

    public ItemBean(String title, int img) {
        this.title = title;
        this.img = img;
    }

    public String getTitle() {
        return title;
    }

    public int getImg() {
        return img;
    }
}
