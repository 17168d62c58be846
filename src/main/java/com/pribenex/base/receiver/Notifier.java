/*
 * Posts app notifications on one silent, high-importance channel, and a Notifier singleton keeps
 * the context and NotificationManager between calls. init must run first, because cancel and
 * showNotification use the manager it stores. Each notification opens the activity registered at
 * router path "/splash/Main" and reuses one fixed ID. The remaining helpers inspect the system's
 * default notification layout to judge whether its text colour is close to black.
 */
package com.pribenex.base.receiver;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.support.v4.media.session.PlaybackStateCompat;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RemoteViews;
import android.widget.TextView;

import androidx.core.app.NotificationCompat;
import androidx.media.session.MediaButtonReceiver;

import com.alibaba.android.arouter.core.LogisticsCenter;
import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.pribenex.base.R;

import java.util.ArrayList;
import java.util.List;

public class Notifier {


    private String title;
    private String subtitle;
    private Context context;
    private NotificationManager notificationManager;

    public static final int NOTIFICATION_ID = 274;
    private static final String MESSAGE_CHANNELID = "com.pribenex.businessschool.message_id";
    private static final String MESSAGE_CHANNELNAME = "数字商学院渠道消息";
    //静态内部类单例模式
    private static class SingletonHolder {
        private static Notifier instance = new Notifier();
    }

    public static Notifier get() {
        return SingletonHolder.instance;
    }

    private Notifier() {}

    /**
     * Exceptions are swallowed. A throw before the manager is assigned leaves it null, and a throw
     * while creating the channel keeps the manager but may leave no channel.
     */
    public void init(Context context) {
        try {
            // 获取Notification管理者对象
            this.context = context;
            notificationManager = (NotificationManager) context
                    .getSystemService(Context.NOTIFICATION_SERVICE);

            // 渠道创建
            createNotificationChannel(MESSAGE_CHANNELID, MESSAGE_CHANNELNAME, NotificationManager.IMPORTANCE_HIGH);
        }catch (Exception e){
        }
    }

    /**
     * 创建通知渠道
     * @param channelId ：渠道id
     * @param channelName ：渠道名字，一般为业务名字
     * @param importance ：渠道重要性，通知消息等级
     */
    public void createNotificationChannel(String channelId, String channelName, int importance) {
        // 8.0及以上需要特殊处理
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {

            // 创建通知渠道
            NotificationChannel channel = new NotificationChannel(channelId, channelName, importance);

            // 取消通知声音
            channel.setSound(null, null);

            // 振动
            channel.enableVibration(false);

            notificationManager.createNotificationChannel(channel);
        } else {
            Log.e("NotificationChannel", "Android版本低于26，无需创建通知渠道");
        }
    }

    /**
     * 取消通知
     */
    public void cancel() {
        // Removes every notification this app has posted, not only NOTIFICATION_ID.
        notificationManager.cancelAll();
    }

    //显示Notification
    public void showNotification(String title, String content) {
        // The ID is always NOTIFICATION_ID, so a new call replaces the notification already shown
        // instead of adding a second one.
        notificationManager.notify(NOTIFICATION_ID, buildNotification(title, content));
    }

    private Notification buildNotification(String title, String content) {
        // 获取PendingIntent
        Postcard postcard = ARouter.getInstance().build("/splash/Main");
        // completion resolves the path against the router's registered routes so that
        // getDestination returns the target activity class.
        LogisticsCenter.completion(postcard);
        Class destination = postcard.getDestination();

        Intent intent = new Intent(context, destination);
        intent.setAction(Intent.ACTION_VIEW);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        // Request code 0 with FLAG_UPDATE_CURRENT makes every notification share one
        // PendingIntent, which is updated in place on each build.
        PendingIntent mPendingIntent =     PendingIntent.getActivity(context,
                0, intent, PendingIntent.FLAG_UPDATE_CURRENT);


        // The builder targets MESSAGE_CHANNELID, the channel init creates, so on API 26+ the
        // notification has that channel's silent, vibration-free settings.
        return new NotificationCompat.Builder(context, MESSAGE_CHANNELID)
                .setContentIntent(mPendingIntent)
                .setSmallIcon(R.mipmap.app_icon)
                .setShowWhen(false)
                .setContentTitle(title)
                .setContentText(content)
                //关闭通知，会执行MediaButtonReceiver.buildMediaButtonPendingIntent的receiver
                .setDeleteIntent(MediaButtonReceiver.buildMediaButtonPendingIntent(context, PlaybackStateCompat.ACTION_STOP))
                .build();
    }

    //判断通知栏文字的颜色
    private boolean isLightNotificationTheme(Context context) {
        // True when the default notification text is near black, meaning dark text, which goes
        // with a light background.
        return isSimilarColor(Color.BLACK, getNotificationTextColor(context));
    }

    //获取通知栏文字颜色
    private int getNotificationTextColor(Context context) {
        // This notification is built with no content and is never posted. It exists only to read
        // the system's default content layout.
        Notification notification = new NotificationCompat.Builder(context, MESSAGE_CHANNELID).build();
        RemoteViews remoteViews = notification.contentView;
        if (remoteViews == null) return Color.BLACK;
        int layoutId = remoteViews.getLayoutId();
        // Inflating with a null parent gives a detached tree. The cast expects the layout root to
        // be a ViewGroup.
        ViewGroup viewGroup = (ViewGroup) LayoutInflater.from(context).inflate(layoutId, null);
        // The platform title id is tried first. Only layouts without it fall back to scanning for
        // any TextView.
        TextView title = viewGroup.findViewById(android.R.id.title);
        if (title != null) {
            return title.getCurrentTextColor();
        } else {
            return findTextColor(viewGroup);
        }
    }

    //遍历布局文件，取出颜色值
    private int findTextColor(ViewGroup viewGroup) {
        List<TextView> textViews = new ArrayList<>();
        findTextView(viewGroup, textViews);
        TextView lastTextView = null;
        // Any non-negative text size passes the > -1 test, so in effect this keeps the last
        // TextView found in depth-first order.
        for (TextView textView : textViews) {
            if (textView.getTextSize() > -1) {
                lastTextView = textView;
            }
        }
        if (lastTextView != null) {
            return lastTextView.getCurrentTextColor();
        } else {
            return Color.BLACK;
        }
    }

    //遍历布局文件，获取TextView
    private void findTextView(View view, List<TextView> list) {
        // ViewGroup is tested first. Children are visited in index order, depth first, and only
        // leaf TextViews are collected.
        if (view instanceof ViewGroup) {
            ViewGroup viewGroup = (ViewGroup) view;
            for (int i = 0; i < viewGroup.getChildCount(); i++) {
                findTextView(viewGroup.getChildAt(i), list);
            }
        } else if (view instanceof TextView) {
            list.add((TextView) view);
        }
    }

    //判断两个颜色是否相近
    private boolean isSimilarColor(int colorA, int colorB) {
        int colorADiff = colorA | 0xFF000000;
        int colorBDiff = colorB | 0xFF000000;
        int diffRed = Color.red(colorADiff) - Color.red(colorBDiff);
        int diffGreen = Color.green(colorADiff) - Color.green(colorBDiff);
        int diffBlue = Color.blue(colorADiff) - Color.blue(colorBDiff);
        // Euclidean RGB distance, from 0 up to about 441.7. Black against 0x606060 gives
        // sqrt(3*96²) ≈ 166.3, which is under 180, so the colours count as similar. Against
        // 0x686868 the distance is ≈ 180.1, so they do not.
        double diff = Math.sqrt(diffRed * diffRed + diffGreen * diffGreen + diffBlue * diffBlue);
        return diff < 180;
    }

}
