package com.pribenex.base.bean;

/**
 * EMBA 轮播图（api/banner/list 的一项）
 */
public class BannerEmbaBean {
    private String image;
    private String bind_type;

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getBind_type() {
        return bind_type;
    }

    public void setBind_type(String bind_type) {
        this.bind_type = bind_type;
    }
}
