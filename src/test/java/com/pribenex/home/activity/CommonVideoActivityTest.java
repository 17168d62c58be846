package com.pribenex.home.activity;

import android.content.Intent;
import android.provider.Settings;
import android.widget.FrameLayout;

import com.alibaba.android.arouter.launcher.ARouter;
import com.pribenex.base.player.widget.AliyunVodPlayerView;
import com.pribenex.base.widget.SingletonViewGroup;
import com.pribenex.home.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import backend.BackendServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Common video player: opened through its route with a playUrl, the screen
 * places the shared player in flVideo and stays open to play it, at the system's brightness (0..255)
 * as the window's fraction.
 */
@RunWith(RobolectricTestRunner.class)
public class CommonVideoActivityTest {

    static {
        BackendServer.start();
    }

    @Test
    public void placesThePlayerForTheRoutedUrl() {
        Settings.System.putInt(RuntimeEnvironment.getApplication().getContentResolver(), Settings.System.SCREEN_BRIGHTNESS, 128);
        String url = System.getProperty("bschool.server") + "files/video/v1.mp4";
        ARouter.getInstance().build("/home/common/activity").withString("playUrl", url).navigation();
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        CommonVideoActivity activity = Robolectric.buildActivity(CommonVideoActivity.class, intent).setup().get();
        FrameLayout video = activity.findViewById(R.id.flVideo);
        assertFalse(activity.isFinishing());
        // flVideo holds the singleton group, and the group holds the player.
        assertTrue(((SingletonViewGroup<?>) video.getChildAt(0)).getContent() instanceof AliyunVodPlayerView);
        assertEquals(0.5f, activity.getWindow().getAttributes().screenBrightness, 0.001f);
    }
}
