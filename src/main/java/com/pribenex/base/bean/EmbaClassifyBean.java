package com.pribenex.base.bean;

import java.io.Serializable;

/**
 * EMBA 分类（api/classify/list2 的一项），随分类列表传给 CatoryActivity
 */
public class EmbaClassifyBean implements Serializable {
    private String id;
    private String name;
    private String icon2;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getIcon2() {
        return icon2;
    }

    public void setIcon2(String icon2) {
        this.icon2 = icon2;
    }
}
