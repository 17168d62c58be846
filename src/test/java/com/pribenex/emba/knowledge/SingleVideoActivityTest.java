package com.pribenex.emba.knowledge;

import android.content.Intent;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;

import com.pribenex.base.player.Constants;
import com.pribenex.base.player.util.SpHelper;
import com.pribenex.base.player.widget.AliyunVodPlayerView;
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

/**
 * A featured-course video (/emba/singlevideo) shows its title and is handed to the player.
 */
@RunWith(RobolectricTestRunner.class)
public class SingleVideoActivityTest {
    static {
        BackendServer.start();
    }

    private static AliyunVodPlayerView player(View view) {
        if (view instanceof AliyunVodPlayerView) return (AliyunVodPlayerView) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                AliyunVodPlayerView found = player(((ViewGroup) view).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    @Test
    public void showsTheVideo() {
        SpHelper.INSTANCE.encode(Constants.Emab, "hash-1001");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SingleVideoActivity.class).putExtra("videoId", "21");
        SingleVideoActivity activity = Robolectric.buildActivity(SingleVideoActivity.class, intent).setup().get();
        View root = activity.getWindow().getDecorView();

        Waits.until(() -> Views.texts(root).contains("精品课：谈判"), 15000);
        AliyunVodPlayerView player = player(root);
        Waits.until(() -> player.videoReportBean != null, 15000);
        assertTrue(player.videoReportBean.getChapterName(), "精品课：谈判".equals(player.videoReportBean.getChapterName()));
    }

    /** The screen opens at the phone's brightness: a system setting of 128 of 255 is half brightness. */
    @Test
    public void opensAtTheSystemBrightness() {
        SpHelper.INSTANCE.encode(Constants.Emab, "hash-1001");
        Settings.System.putInt(RuntimeEnvironment.getApplication().getContentResolver(), Settings.System.SCREEN_BRIGHTNESS, 128);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SingleVideoActivity.class).putExtra("videoId", "21");
        SingleVideoActivity activity = Robolectric.buildActivity(SingleVideoActivity.class, intent).setup().get();

        assertEquals(0.5f, activity.getWindow().getAttributes().screenBrightness, 0.001f);
    }
}
