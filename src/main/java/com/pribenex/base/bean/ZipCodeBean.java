package com.pribenex.base.bean;

public class ZipCodeBean {
    private String zip;
    private boolean selected;
    private String name;

    public String getZip() {
        return zip;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public String getName() {
        return name;
    }
}
