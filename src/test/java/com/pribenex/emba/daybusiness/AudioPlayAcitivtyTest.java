package com.pribenex.emba.daybusiness;

import android.content.Intent;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.pribenex.base.player.Constants;
import com.pribenex.base.player.audio.AudioPlayManager;
import com.pribenex.base.player.util.SpHelper;
import com.pribenex.emba.R;
import com.pribenex.testing.Waits;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import backend.BackendServer;

import static org.robolectric.Shadows.shadowOf;

/**
 * The radio's audio player (/emba/audio/play): it loads the daily column's catalogue, plays the radio it was opened
 * on, and its next button plays the following one.
 */
@RunWith(RobolectricTestRunner.class)
public class AudioPlayAcitivtyTest {
    static {
        BackendServer.start();
    }

    @Test
    public void playsTheRadioAndTheNextOneFromTheCatalogue() {
        SpHelper.INSTANCE.encode(Constants.Emab, "hash-1001");
        ARouter.getInstance().build("/emba/audio/play").withInt("id", 9).navigation();
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        AudioPlayAcitivty activity = Robolectric.buildActivity(AudioPlayAcitivty.class, intent).setup().get();
        TextView title = activity.findViewById(R.id.tvTitle);
        Waits.until(() -> "早读：1 月的商业新闻".contentEquals(title.getText()) && AudioPlayManager.get().isPlaying(), 15000);

        activity.findViewById(R.id.iv_next).performClick();
        Waits.until(() -> "早读：2 月的商业新闻".contentEquals(title.getText()) && AudioPlayManager.get().isPlaying(), 15000);
    }
}
