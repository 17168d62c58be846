package com.pribenex.base.bean;

public class UnreadMessage {
    private Integer total;

    public Integer getTotal() {
        return total;
    }
}
