package com.pribenex.base.player.widget;

import android.os.SystemClock;
import android.util.Base64;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.aliyun.player.IPlayer;
import com.aliyun.player.source.UrlSource;
import com.aliyun.player.source.VidAuth;
import com.pribenex.base.bean.VideoReportContent;
import com.pribenex.base.playcontroller.PlayControlManager;
import com.pribenex.testing.Waits;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * The video view plays a lesson video, hands it on to the mini play-control bar, pauses and resumes
 * on a tap, seeks on a swipe, replays at the end and offers retry.
 */
@RunWith(RobolectricTestRunner.class)
public class AliyunVodPlayerViewTest {
    static {
        backend.BackendServer.start();
    }

    @Test
    public void playsPausesEndsAndRetries() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        AliyunVodPlayerView view = new AliyunVodPlayerView(activity);
        activity.setContentView(view);
        List<Integer> taps = new ArrayList<>();
        view.setOnPlayStateBtnClickListener(taps::add);
        view.setAutoPlay(true);

        VidAuth auth = new VidAuth();
        auth.setVid("v1");
        auth.setPlayAuth(Base64.encodeToString("{\"VideoMeta\":{\"Duration\":20}}".getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP));
        VideoReportContent content = new VideoReportContent();
        content.setChapterId("7");
        content.setChapterName("第七节 组织");
        view.setFromRoute("/home/chapter/detail");
        view.setAuthInfo(auth, "plan", content);
        Waits.until(view::isPlaying, 5000);
        assertEquals("7", view.videoReportBean.getChapterId());
        PlayControlManager.State bar = PlayControlManager.INSTANCE.getState().getValue();
        assertTrue(bar instanceof PlayControlManager.State.Video && bar.getOpen());
        assertEquals("第七节 组织", bar.getTextDisplayState().getTitle());
        assertEquals("/home/chapter/detail", ((PlayControlManager.State.Video) bar).getFromRoute());

        View picture = view.getChildAt(0);
        picture.performClick();
        Waits.until(() -> view.getPlayerState() == IPlayer.paused, 5000);
        assertEquals(Integer.valueOf(IPlayer.started), taps.get(0));
        // A swipe across nine tenths of the picture moves on by nine tenths of the 20 s: to 00:18.
        View gestures = view.getChildAt(1);
        float y = gestures.getHeight() / 2f, from = gestures.getWidth() * 0.05f, to = gestures.getWidth() * 0.95f;
        long t = SystemClock.uptimeMillis();
        gestures.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, from, y, 0));
        gestures.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, (from + to) / 2, y, 0));
        gestures.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_MOVE, to, y, 0));
        gestures.dispatchTouchEvent(MotionEvent.obtain(t, t + 150, MotionEvent.ACTION_UP, to, y, 0));
        TextView time = (TextView) view.mControlView.getChildAt(1);
        Waits.until(() -> time.getText().toString().equals("00:18 / 00:20"), 5000);
        picture.performClick();
        Waits.until(view::isCompletion, 10000);
        assertEquals(100, PlayControlManager.INSTANCE.getState().getValue().getPlayState().getProgress());
        assertEquals(View.VISIBLE, view.getChildAt(3).getVisibility());
        // 重播 plays the video again.
        ((ViewGroup) ((ViewGroup) view.getChildAt(3)).getChildAt(0)).getChildAt(1).performClick();
        Waits.until(view::isPlaying, 5000);

        UrlSource missing = new UrlSource();
        missing.setUri("file:///no/such/video.mp4");
        view.setLocalSource(missing, "video", null);
        assertEquals(View.GONE, view.getChildAt(3).getVisibility());
        Waits.until(() -> view.getChildAt(3).getVisibility() == View.VISIBLE, 5000);
    }
}
