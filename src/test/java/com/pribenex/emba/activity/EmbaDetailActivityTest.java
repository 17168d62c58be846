package com.pribenex.emba.activity;

import android.content.Intent;
import android.webkit.WebView;

import com.pribenex.base.player.Constants;
import com.pribenex.base.player.util.SpHelper;
import com.pribenex.base.player.widget.AliyunVodPlayerView;
import com.pribenex.emba.R;
import com.pribenex.testing.Views;
import com.pribenex.testing.Waits;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import backend.BackendServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * /emba/detail shows the term course (title, lecturer, handouts), then gets its play auth and hands the
 * video to the player with the EMBA learning report.
 */
@RunWith(RobolectricTestRunner.class)
public class EmbaDetailActivityTest {
    static {
        BackendServer.start();
    }

    @Test
    public void showsTheCourseAndPlaysItsVideo() {
        SpHelper.INSTANCE.encode(Constants.Emab, "hash-1001");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), EmbaDetailActivity.class)
                .putExtra("detailId", "1").putExtra("term_radio_id", "11").putExtra("type", "video");
        EmbaDetailActivity activity = Robolectric.buildActivity(EmbaDetailActivity.class, intent).setup().get();
        android.view.ViewGroup video = activity.findViewById(R.id.flVideo);
        AliyunVodPlayerView player = (AliyunVodPlayerView) video.getChildAt(video.getChildCount() - 1);
        Waits.until(() -> player.videoReportBean != null, 15000);

        assertEquals(true, Views.texts(activity.getWindow().getDecorView()).contains("导师：林老师 资深咨询顾问"));
        assertEquals("战略的本质", player.videoReportBean.getChapterName());
        assertEquals("emba", player.videoReportBean.getReportType());
        Waits.until(() -> shadowOf((WebView) activity.findViewById(R.id.web)).getLastLoadDataWithBaseURL() != null, 5000);
        assertTrue(shadowOf((WebView) activity.findViewById(R.id.web)).getLastLoadDataWithBaseURL().data.contains("战略的本质 讲义"));
    }
}
