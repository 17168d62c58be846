package com.pribenex.base.receiver;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import com.pribenex.splash.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNotificationManager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/**
 * The app's start sets up the message channel (high importance, no sound); a message
 * shows as one notification that replaces the last and opens the main screen; cancel clears it.
 */
@RunWith(RobolectricTestRunner.class)
public class NotifierTest {

    @Test
    public void showsOneMessageNotificationThatOpensTheMainScreen() {
        Application app = RuntimeEnvironment.getApplication();
        NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        ShadowNotificationManager shadow = shadowOf(manager);
        NotificationChannel channel = manager.getNotificationChannel("com.pribenex.businessschool.message_id");
        assertEquals(NotificationManager.IMPORTANCE_HIGH, channel.getImportance());
        assertNull(channel.getSound());

        Notifier.get().showNotification("新课程上线", "领导力第二章已发布");
        Notifier.get().showNotification("考试提醒", "销售精英训练营考试明天开始");
        assertEquals(1, shadow.size());
        Notification notification = shadow.getNotification(Notifier.NOTIFICATION_ID);
        assertEquals("考试提醒", notification.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        assertEquals("销售精英训练营考试明天开始", notification.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        Intent open = shadowOf(notification.contentIntent).getSavedIntent();
        assertEquals(MainActivity.class.getName(), open.getComponent().getClassName());

        Notifier.get().cancel();
        assertEquals(0, shadow.size());
    }
}
