package com.pribenex.base.bean;

public class ResourcePostBean {
    private String id;
    private String preview;

    public String getId() {
        return id;
    }

    public String getPreview() {
        return preview;
    }
}
