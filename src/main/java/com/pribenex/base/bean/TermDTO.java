package com.pribenex.base.bean;

/**
 * EMBA 学期（api/term-user/term-all-sz 的一项）
 */
public class TermDTO {
    private String id;
    private String short_name;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getShort_name() {
        return short_name;
    }

    public void setShort_name(String short_name) {
        this.short_name = short_name;
    }
}
