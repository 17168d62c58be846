// Stand-in for the Aliyun push SDK (com.alibaba.sdk.android.push), which no registry serves: the push service
// is a server of someone else's, so nothing is ever pushed here.
package com.alibaba.sdk.android.push;

public interface CloudPushService {
    /** Registers this device with the app's push keys; bindAccount works after it. */
    void register(android.content.Context context, String appKey, String appSecret, CommonCallback callback);

    /** Ties this device to the app's account, so that pushes to the account reach it. */
    void bindAccount(String account, CommonCallback callback);
}
