package com.pribenex.base.bean;

public class LivingDTO {
    private boolean liveListLastItem;
    private boolean first;
    private String id;
    private String lastId;

    public void setLiveListLastItem(boolean liveListLastItem) {
        this.liveListLastItem = liveListLastItem;
    }

    public void setFirst(boolean first) {
        this.first = first;
    }

    public String getId() {
        return id;
    }

    public void setLastId(String lastId) {
        this.lastId = lastId;
    }
}
