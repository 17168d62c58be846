package com.pribenex.base.base.post;

/**
 * Posted on RxBus when a live room opens or closes (openOrClose) or its live starts or stops;
 * roomId is the live's id when the live service reports it, null from the activity lifecycle.
 */
public class LiveStartEvent2 {
    public boolean openOrClose;
    public String roomId;
}
