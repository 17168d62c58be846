package com.pribenex.emba.bean;

/**
 * A tab of the live class (互动, 提问).
 */
public class HomeClassifyBean {
    private String name;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
