package com.pribenex.base.bean;

/**
 * A reply that carries one link (the assessment page); empty when there is none.
 */
public class StringBean {
    private String url;

    public String getUrl() {
        return url;
    }
}
