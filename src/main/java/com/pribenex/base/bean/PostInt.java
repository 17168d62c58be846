package com.pribenex.base.bean;

public class PostInt {
    private int position;

    public void setPosition(int position) {
        this.position = position;
    }
}
