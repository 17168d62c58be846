package com.pribenex.splash;

import android.content.Intent;

import com.google.gson.Gson;
import com.pribenex.base.bean.LiveMeetingTitleAndSpeaker;
import com.pribenex.base.bean.User;
import com.pribenex.base.player.Constants;
import com.pribenex.base.player.util.SpHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * /splash/aliyun opens the live room the detail page stored, as audience or as its host.
 */
@RunWith(RobolectricTestRunner.class)
public class AliyunLiveLauncherActivityTest {

    private static Intent open(String type, String roomId) {
        SpHelper.INSTANCE.encodeParcelable("user_info", new Gson().fromJson("{\"id\":1003,\"name\":\"李华\"}", User.class));
        SpHelper.INSTANCE.encodeParcelable(Constants.LIVE_SPEAKER_SP_KEY,
                new LiveMeetingTitleAndSpeaker("张明", null, null, "领导力直播课", "1", roomId, "anchor".equals(type), "phone", false));
        Intent launch = new Intent(RuntimeEnvironment.getApplication(), AliyunLiveLauncherActivity.class).putExtra("type", type);
        AliyunLiveLauncherActivity launcher = Robolectric.buildActivity(AliyunLiveLauncherActivity.class, launch).setup().get();
        assertEquals(true, launcher.isFinishing());
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    @Test
    public void audienceEntersTheStoredRoom() {
        Intent room = open("audience", "room-1");
        assertEquals("com.aliyun.standard.liveroom.lib.LiveActivity", room.getComponent().getClassName());
        assertEquals("room-1", room.getStringExtra("liveId"));
        assertEquals("AUDIENCE", room.getStringExtra("role"));
    }

    @Test
    public void hostWithoutRoomOpensANewOne() {
        Intent room = open("anchor", "");
        assertEquals("ANCHOR", room.getStringExtra("role"));
        assertNotEquals("", room.getStringExtra("liveId"));
    }
}
