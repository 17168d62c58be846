// Stand-in for the Aliyun player SDK (com.aliyun.player), which no registry serves.
package com.aliyun.player.bean;

public enum ErrorCode {
    /** The source could not be read. */
    ERROR_GENERAL_EIO(0x20030001),
    /** Loading took longer than the configured network timeout. */
    ERROR_LOADING_TIMEOUT(0x20030005);

    private final int mValue;

    ErrorCode(int value) {
        mValue = value;
    }

    public int getValue() {
        return mValue;
    }
}
