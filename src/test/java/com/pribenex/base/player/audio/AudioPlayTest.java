package com.pribenex.base.player.audio;

import android.app.Application;
import android.app.Notification;
import android.content.Intent;
import android.media.AudioManager;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.os.Looper;
import android.os.Parcel;
import android.util.Base64;
import android.widget.FrameLayout;
import android.widget.RemoteViews;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.aliyun.player.source.VidAuth;
import com.google.gson.Gson;
import com.pribenex.base.R;
import com.pribenex.base.bean.PlayAuthorBean;
import com.pribenex.base.bean.VideoReportContent;
import com.pribenex.base.playcontroller.DefaultPlayControlBarPlacer;
import com.pribenex.base.playcontroller.PlayControlBar;
import com.pribenex.base.playcontroller.PlayControlBarSupportKt;
import com.pribenex.base.playcontroller.PlayControlManager;
import com.pribenex.base.player.PlayerNotificator;
import com.pribenex.base.player.util.SpHelper;
import com.pribenex.base.player.widget.AliyunVodPlayerView;
import com.pribenex.base.widget.SingletonViewGroup;
import com.pribenex.testing.Waits;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;

import java.lang.reflect.Proxy;
import java.nio.charset.StandardCharsets;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * An audio lesson plays, the mini play-control bar follows it into the screen with its title and
 * is kept for a restart, the player notification shows it, a video lesson that starts pauses it (the audio
 * focus), the bar plays and pauses it, and the notification's close ends it. A player closed and opened
 * again hears each change of the connection once.
 */
@RunWith(RobolectricTestRunner.class)
public class AudioPlayTest {
    static {
        backend.BackendServer.start();
    }

    /** A screen that hosts the mini bar, as the app's main screen does. */
    public static class Host extends AppCompatActivity {
        FrameLayout root;

        @Override
        protected void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            root = new FrameLayout(this);
            setContentView(root);
            PlayControlBarSupportKt.installPlayControlBar(this, new DefaultPlayControlBarPlacer(root));
        }
    }

    private static int size(RemoteViews views) {
        Parcel parcel = Parcel.obtain();
        views.writeToParcel(parcel, 0);
        int size = parcel.dataSize();
        parcel.recycle();
        return size;
    }

    @Test
    public void playsInBarAndNotificationThenPausesAndCloses() {
        Application app = RuntimeEnvironment.getApplication();
        Host host = Robolectric.buildActivity(Host.class).setup().get();
        AudioPlayManager player = AudioPlayManager.get();
        player.initAudio(host);
        VideoReportContent content = new VideoReportContent();
        content.setChapterId("11");
        content.setChapterName("第一课 商业模式");
        content.setSubTitle("每日商道");
        player.setCurrentContent(content);
        String auth = Base64.encodeToString("{\"VideoMeta\":{\"Duration\":30}}".getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP);
        player.setPlaySource(new Gson().fromJson("{\"PlayAuth\":\"" + auth + "\",\"VideoMeta\":{\"VideoId\":\"a11\"}}", PlayAuthorBean.class));
        Waits.until(player::isPrepared, 5000);
        player.start();
        Waits.until(player::isPlaying, 5000);

        Waits.until(() -> host.root.getChildCount() == 1, 5000);
        PlayControlBar bar = SingletonViewGroup.obtain(PlayControlBar.class, null).getContent();
        Waits.until(() -> "第一课 商业模式".contentEquals(bar.getBinding().title.getText()), 5000);

        // What a restart restores the bar from.
        Waits.until(() -> SpHelper.INSTANCE.decodeString("PLAY_CONTROL_KEY") != null, 5000);
        PlayControlManager.State restored = PlayControlManager.State.Companion.tryDeserialize(SpHelper.INSTANCE.decodeString("PLAY_CONTROL_KEY"));
        assertTrue(restored instanceof PlayControlManager.State.Audio && restored.getOpen());
        assertEquals("第一课 商业模式", restored.getTextDisplayState().getTitle());

        Intent started = shadowOf(app).getNextStartedService();
        assertEquals(PlayerNotificator.class.getName(), started.getComponent().getClassName());
        ServiceController<PlayerNotificator> service = Robolectric.buildService(PlayerNotificator.class, started).create();
        Notification notification = shadowOf(service.get()).getLastForegroundNotification();
        FrameLayout shown = new FrameLayout(app);
        Waits.until(() -> "第一课 商业模式".contentEquals(((TextView) notification.bigContentView.apply(app, shown)
                .findViewById(R.id.title)).getText()), 5000);

        // A video lesson that starts takes the audio focus; told that it lost it, as the system tells it, the audio pauses.
        AudioManager.OnAudioFocusChangeListener audio = shadowOf(app.getSystemService(AudioManager.class)).getLastAudioFocusRequest().listener;
        AliyunVodPlayerView video = new AliyunVodPlayerView(host);
        video.setAutoPlay(true);
        VidAuth vid = new VidAuth();
        vid.setVid("v1");
        vid.setPlayAuth(auth);
        video.setAuthInfo(vid, "plan", new VideoReportContent());
        Waits.until(video::isPlaying, 5000);
        assertNotSame(audio, shadowOf(host.getSystemService(AudioManager.class)).getLastAudioFocusRequest().listener);
        audio.onAudioFocusChange(AudioManager.AUDIOFOCUS_LOSS);
        Waits.until(player::isPaused, 5000);
        video.onDestroy();
        shadowOf(Looper.getMainLooper()).idle();
        int pausedSize = size(notification.bigContentView);

        bar.getBinding().playState.performClick();
        Waits.until(player::isPlaying, 5000);
        bar.getBinding().playState.performClick();
        Waits.until(player::isPaused, 5000);
        assertTrue(PlayControlManager.INSTANCE.getState().getValue().getPlayState() instanceof PlayControlManager.PlayState.Paused);
        // Played and paused again, the notification shows what it showed before, and is no larger.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(pausedSize, size(notification.bigContentView));

        app.sendBroadcast(new Intent("CLICK_CLOSE"));
        Waits.until(() -> shadowOf(service.get()).isStoppedBySelf(), 5000);
        assertEquals(0, host.root.getChildCount());
        assertTrue(!PlayControlManager.INSTANCE.getState().getValue().getOpen());
        Waits.until(() -> SpHelper.INSTANCE.decodeString("PLAY_CONTROL_KEY") == null, 5000);
    }

    @Test
    public void reopenedPlayerHearsTheConnectionOnce() {
        Application app = RuntimeEnvironment.getApplication();
        Host host = Robolectric.buildActivity(Host.class).setup().get();
        AudioPlayManager player = AudioPlayManager.get();
        // closed and opened again, as each audio lesson opened anew does
        player.onDestory();
        player.initAudio(host);
        player.onDestory();
        player.initAudio(host);
        int[] heard = {0};
        player.setMediaPlayerListener((AudioPlayerListener<?>) Proxy.newProxyInstance(AudioPlayerListener.class.getClassLoader(),
                new Class<?>[]{AudioPlayerListener.class}, (proxy, method, args) -> {
                    if (method.getName().equals("onReNetConnected") || method.getName().equals("onNetUnConnected")) {
                        heard[0]++;
                    }
                    return null;
                }));
        app.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        shadowOf(Looper.getMainLooper()).idle();
        player.onDestory();
        assertEquals(1, heard[0]);
    }
}
