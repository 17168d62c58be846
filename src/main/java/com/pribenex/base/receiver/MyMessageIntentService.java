/*
 * Receives callbacks from the Aliyun push SDK's message intent service and only logs them at error
 * level. This covers notification arrival, pass-through messages, opening, clicking with no
 * action, removal and in-app receipt. Nothing is shown, stored or routed.
 */
package com.pribenex.base.receiver;

import android.content.Context;
import android.util.Log;

import com.alibaba.sdk.android.push.AliyunMessageIntentService;
import com.alibaba.sdk.android.push.notification.CPushMessage;

import java.util.Map;

public class MyMessageIntentService extends AliyunMessageIntentService {
    /**
     * Tag shared by every log call in this service, so all push events can be filtered together.
     */
    private static final String TAG = "MyMessageIntentService";

    @Override
    protected void onNotification(Context context, String title, String summary, Map<String, String> extraMap) {
        Log.e(TAG, "收到一条推送通知 ： " + title + ", summary:" + summary);
    }

    @Override
    protected void onMessage(Context context, CPushMessage cPushMessage) {
        Log.e(TAG, "收到一条推送消息 ： " + cPushMessage.getTitle() + ", content:" + cPushMessage.getContent());
    }

    @Override
    protected void onNotificationOpened(Context context, String title, String summary, String extraMap) {
        // Here extraMap arrives as one string rather than the Map passed to onNotification, so it
        // is logged as is.
        Log.e(TAG, "onNotificationOpened ： " + " : " + title + " : " + summary + " : " + extraMap);

    }

    @Override
    protected void onNotificationClickedWithNoAction(Context context, String s, String s1, String s2) {
        Log.e(TAG, "onNotificationClickedWithNoAction ： " + " : " + s + " : " + s1 + " : " + s2);
    }

    @Override
    protected void onNotificationRemoved(Context context, String s) {
        Log.e(TAG, "onNotificationRemoved ： " + s);
    }

    @Override
    protected void onNotificationReceivedInApp(Context context, String s, String s1, Map<String, String> map, int openType, String openActivity, String openUrl) {
        // The map is logged through its toString, and openType is logged as a raw int next to
        // openActivity and openUrl.
        Log.e(TAG, "onNotificationReceivedInApp ： " + " : " + s + " : " + s1 + "  " + map + " : " + openType + " : " + openActivity + " : " + openUrl);

    }

}
