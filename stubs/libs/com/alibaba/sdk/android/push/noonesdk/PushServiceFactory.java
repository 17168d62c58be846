// Stand-in for the Aliyun push SDK (com.alibaba.sdk.android.push), which no registry serves: the push service
// is a server of someone else's, so nothing is ever pushed here.
package com.alibaba.sdk.android.push.noonesdk;

import com.alibaba.sdk.android.push.CloudPushService;

public class PushServiceFactory {
    private static final CloudPushService SERVICE = new CloudPushService() {
        private boolean mRegistered;

        @Override
        public void register(android.content.Context context, String appKey, String appSecret,
                             com.alibaba.sdk.android.push.CommonCallback callback) {
            if (appKey == null || appKey.isEmpty() || appSecret == null || appSecret.isEmpty()) {
                callback.onFailed("INVALID_KEY", "no app key");
                return;
            }
            mRegistered = true;
            callback.onSuccess(appKey);
        }

        @Override
        public void bindAccount(String account, com.alibaba.sdk.android.push.CommonCallback callback) {
            if (!mRegistered) {
                callback.onFailed("NOT_REGISTERED", "register first");
                return;
            }
            if (account == null || account.isEmpty()) {
                callback.onFailed("INVALID_ACCOUNT", "no account");
                return;
            }
            callback.onSuccess(account);
        }
    };

    /** Starts the push SDK in this process. */
    public static void init(android.content.Context context) {
    }

    public static CloudPushService getCloudPushService() {
        return SERVICE;
    }
}
