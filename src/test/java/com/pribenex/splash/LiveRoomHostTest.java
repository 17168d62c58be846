package com.pribenex.splash;

import android.content.Intent;

import com.aliyun.standard.liveroom.lib.LiveActivity;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.pribenex.base.bean.LiveMeetingTitleAndSpeaker;
import com.pribenex.base.bean.User;
import com.pribenex.base.player.Constants;
import com.pribenex.base.player.util.SpHelper;
import com.pribenex.testing.Waits;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.InputStreamReader;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import backend.BackendServer;

import static org.junit.Assert.assertNotEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * Job 8, the host: a speaker whose live has no room yet opens a new one, and once the live starts
 * the main screen binds that room to the live on the server.
 */
@RunWith(RobolectricTestRunner.class)
public class LiveRoomHostTest {
    static {
        BackendServer.start();
    }

    /** The live's room id as the server has it now. */
    private static String serverRoomId() {
        try (InputStreamReader in = new InputStreamReader(new URL(System.getProperty(BackendServer.PROPERTY)
                + "api.example/api/live/info?id=1&hash=hash-1003").openStream(), StandardCharsets.UTF_8)) {
            return new Gson().fromJson(in, JsonObject.class).getAsJsonObject("data").get("room_id").getAsString();
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    @Test
    public void startedLiveIsBoundToItsNewRoom() {
        SpHelper.INSTANCE.encode(Constants.Token, "hash-1003");
        SpHelper.INSTANCE.encodeParcelable("user_info", new Gson().fromJson("{\"id\":1003,\"name\":\"李华\"}", User.class));
        Robolectric.buildActivity(MainActivity.class).setup();
        SpHelper.INSTANCE.encodeParcelable(Constants.LIVE_SPEAKER_SP_KEY,
                new LiveMeetingTitleAndSpeaker("李华", null, null, "领导力直播课", "1", "", true, "phone", false));

        Intent launch = new Intent(RuntimeEnvironment.getApplication(), AliyunLiveLauncherActivity.class).putExtra("type", "anchor");
        Robolectric.buildActivity(AliyunLiveLauncherActivity.class, launch).setup();
        Intent roomIntent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        String room = roomIntent.getStringExtra("liveId");
        assertNotEquals(room, serverRoomId());
        LiveActivity host = Robolectric.buildActivity(LiveActivity.class, roomIntent).setup().get();
        Waits.until(() -> host.findViewById(R.id.room_start_live) != null && host.findViewById(R.id.room_start_live).isShown(), 10000);

        host.findViewById(R.id.room_start_live).performClick();
        Waits.until(() -> room.equals(serverRoomId()), 10000);
    }
}
