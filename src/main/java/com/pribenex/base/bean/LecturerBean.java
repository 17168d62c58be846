package com.pribenex.base.bean;

import java.io.Serializable;

/**
 * 导师
 */
public class LecturerBean implements Serializable {
    private String name;
    private String position;
    private String face;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPosition() {
        return position;
    }

    public void setPosition(String position) {
        this.position = position;
    }

    public String getFace() {
        return face;
    }

    public void setFace(String face) {
        this.face = face;
    }
}
