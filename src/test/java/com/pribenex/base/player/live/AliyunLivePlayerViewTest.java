package com.pribenex.base.player.live;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.aliyun.player.source.LiveShift;
import com.pribenex.base.R;
import com.pribenex.base.bean.BudleLiveInfo;
import com.pribenex.base.bean.JIGouLiveInfo;
import com.pribenex.base.player.util.AliyunScreenMode;
import com.pribenex.testing.Waits;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * The live class view plays the pull stream, switches to the second (standard) stream and back
 * from its definition button, and goes full screen and back from its control buttons. Once destroyed, it
 * hears no change of the connection.
 */
@RunWith(RobolectricTestRunner.class)
public class AliyunLivePlayerViewTest {

    @Test
    public void playsSwitchesDefinitionAndScreenMode() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        AliyunLivePlayerView view = new AliyunLivePlayerView(activity);
        activity.setContentView(view);
        JIGouLiveInfo info = new JIGouLiveInfo();
        info.setPullUrl("rtmp://live.school.example/class/1");
        info.setPullUrl2("rtmp://live.school.example/class/1_sd");
        view.setJiGouLiveInfo(info);
        LiveShift shift = new LiveShift();
        shift.setUrl(info.getPullUrl());
        shift.setTimeLineUrl(info.getPullUrl());
        view.playVideo(shift, new BudleLiveInfo());
        Waits.until(view::isPlaying, 5000);

        TextView definition = view.findViewById(R.id.tv_definition_small);
        definition.performClick();
        assertEquals("标清", definition.getText().toString());
        assertEquals(info.getPullUrl2(), shift.getUrl());
        assertEquals(info.getPullUrl2(), shift.getTimeLineUrl());
        Waits.until(view::isPlaying, 5000);
        definition.performClick();
        assertEquals("高清", definition.getText().toString());
        assertEquals(info.getPullUrl(), shift.getUrl());
        Waits.until(view::isPlaying, 5000);

        view.findViewById(R.id.iv_change_model).performClick();
        assertEquals(AliyunScreenMode.Full, view.getCurrentScreenMode());
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, activity.getRequestedOrientation());
        view.findViewById(R.id.iv_back).performClick();
        assertEquals(AliyunScreenMode.Small, view.getCurrentScreenMode());
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, activity.getRequestedOrientation());
    }

    @Test
    public void destroyedViewHearsNoConnectionChange() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        AliyunLivePlayerView view = new AliyunLivePlayerView(activity);
        view.onDestory();
        activity.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, ShadowToast.shownToastCount());
    }
}
