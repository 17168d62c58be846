// Stand-in for the Aliyun push SDK (com.alibaba.sdk.android.push), which no registry serves: the push service
// is a server of someone else's, so nothing is ever pushed here.
package com.alibaba.sdk.android.push;

public interface CommonCallback {
    void onSuccess(String response);

    void onFailed(String errorCode, String errorMessage);
}
