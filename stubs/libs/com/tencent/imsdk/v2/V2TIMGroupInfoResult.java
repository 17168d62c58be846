// Stand-in for the Tencent IM SDK (com.tencent.imsdk.v2), which no registry serves.
package com.tencent.imsdk.v2;

/** The answer for one asked group: code 0 with its info, or an error code. */
public class V2TIMGroupInfoResult {
    private final int mResultCode;
    private final String mResultMessage;
    private final V2TIMGroupInfo mGroupInfo;

    V2TIMGroupInfoResult(int resultCode, String resultMessage, V2TIMGroupInfo groupInfo) {
        mResultCode = resultCode;
        mResultMessage = resultMessage;
        mGroupInfo = groupInfo;
    }

    public int getResultCode() {
        return mResultCode;
    }

    public String getResultMessage() {
        return mResultMessage;
    }

    public V2TIMGroupInfo getGroupInfo() {
        return mGroupInfo;
    }
}
