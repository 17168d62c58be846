// Stand-in for the live-room SDK (com.aliyun.roompaas), which no registry serves.
package com.aliyun.roompaas.biz.exposable.enums;

public enum LiveStatus {
    NOT_START(0),
    ONGOING(1),
    END(2);

    public final int value;

    LiveStatus(int value) {
        this.value = value;
    }

    public static LiveStatus of(int value) {
        for (LiveStatus status : values()) {
            if (status.value == value) {
                return status;
            }
        }
        return NOT_START;
    }
}
