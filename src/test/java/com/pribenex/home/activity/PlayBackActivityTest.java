package com.pribenex.home.activity;

import android.content.Intent;
import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.pribenex.base.player.Constants;
import com.pribenex.base.player.util.SpHelper;
import com.pribenex.base.player.widget.AliyunVodPlayerView;
import com.pribenex.base.widget.SingletonViewGroup;
import com.pribenex.home.R;
import com.pribenex.testing.Waits;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;

import backend.BackendServer;

import static com.pribenex.home.activity.LearnListActivityTest.texts;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * Live replay: an ended live's replay opened by its route plays the live's recording as a
 * live report and shows the live's details under the player.
 */
@RunWith(RobolectricTestRunner.class)
public class PlayBackActivityTest {

    static {
        BackendServer.start();
    }

    @Test
    public void playsTheRecordingWithTheDetails() {
        SpHelper.INSTANCE.encode(Constants.Token, "hash-1001");
        ARouter.getInstance().build("/home/live_detail/playback").withString("detailId", "3").navigation();
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        PlayBackActivity activity = Robolectric.buildActivity(PlayBackActivity.class, intent).setup().get();
        AliyunVodPlayerView player = SingletonViewGroup.obtain(AliyunVodPlayerView.class, null).getContent();
        View content = activity.findViewById(R.id.content);
        Waits.until(() -> content.getVisibility() == View.VISIBLE && player.isPlaying()
                && texts(content, new ArrayList<>()).stream().anyMatch(t -> t.contains("新产品发布会")), 15000);
        assertEquals("3", player.videoReportBean.getChapterId());
        assertEquals("live", player.videoReportBean.getReportType());
        // the recording lasts the live's video_duration (an hour)
        assertEquals(3600_000, player.getDuration());
    }
}
