package com.pribenex.base.player.widget;

import android.util.Base64;
import android.view.View;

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
 * Job 2: the video view plays a lesson video, hands it on to the mini play-control bar, pauses and resumes
 * on a tap, and offers replay or retry.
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
        auth.setPlayAuth(Base64.encodeToString("{\"VideoMeta\":{\"Duration\":2}}".getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP));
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
        picture.performClick();
        Waits.until(view::isCompletion, 10000);
        assertEquals(100, PlayControlManager.INSTANCE.getState().getValue().getPlayState().getProgress());
        assertEquals(View.VISIBLE, view.getChildAt(2).getVisibility());

        UrlSource missing = new UrlSource();
        missing.setUri("file:///no/such/video.mp4");
        view.setLocalSource(missing, "video", null);
        assertEquals(View.GONE, view.getChildAt(2).getVisibility());
        Waits.until(() -> view.getChildAt(2).getVisibility() == View.VISIBLE, 5000);
    }
}
