package com.pribenex.splash;

import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.RatingBar;

import com.aliyun.standard.liveroom.lib.LiveActivity;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.pribenex.base.bean.LiveMeetingTitleAndSpeaker;
import com.pribenex.base.bean.User;
import com.pribenex.base.player.Constants;
import com.pribenex.base.player.util.SpHelper;
import com.pribenex.testing.Views;
import com.pribenex.testing.Waits;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.InputStreamReader;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import backend.BackendServer;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The host: a speaker whose live has no room yet opens a new one, and once the live starts
 * the main screen binds that room to the live on the server; a host who comes after an early
 * audience member starts the live in the room they entered (美颜 is the host's alone), the messages
 * each sends show on both sides, and the audience's rating shows once the host ends the live (and
 * again, not the host's start, to who comes back, whose second rating is refused); a live
 * on air is entered on air, by its host again and by the audience, without the start or the waiting
 * curtain.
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

    /** The live room that /splash/aliyun opens for this user, as "anchor" or "audience". */
    private static LiveActivity enter(String type, int userId, String nick) {
        SpHelper.INSTANCE.encodeParcelable("user_info", new Gson().fromJson("{\"id\":" + userId + ",\"name\":\"" + nick + "\"}", User.class));
        SpHelper.INSTANCE.encodeParcelable(Constants.LIVE_SPEAKER_SP_KEY,
                new LiveMeetingTitleAndSpeaker("张明", null, null, "年终总结会", "7", "room-7", "anchor".equals(type), "phone", true));
        Intent launch = new Intent(RuntimeEnvironment.getApplication(), AliyunLiveLauncherActivity.class).putExtra("type", type);
        Robolectric.buildActivity(AliyunLiveLauncherActivity.class, launch).setup();
        Intent room = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        return Robolectric.buildActivity(LiveActivity.class, room).setup().get();
    }

    private static void send(LiveActivity side, String text) {
        EditText input = side.findViewById(R.id.et_live_message);
        input.setText(text);
        input.onEditorAction(EditorInfo.IME_ACTION_SEND);
    }

    @Test
    public void hostAfterAnEarlyAudienceStartsChatsAndEndsIntoTheRating() {
        SpHelper.INSTANCE.encode(Constants.Token, "hash-1003");
        Robolectric.buildActivity(MainActivity.class).setup();
        LiveActivity audience = enter("audience", 1003, "李华");
        LiveActivity host = enter("anchor", 1001, "张明");
        Waits.until(() -> host.findViewById(R.id.room_start_live).isShown(), 10000);
        // 美颜 is the host's alone.
        assertTrue(Views.texts(host.getWindow().getDecorView()).contains("美颜"));
        assertFalse(Views.texts(audience.getWindow().getDecorView()).contains("美颜"));

        host.findViewById(R.id.room_start_live).performClick();
        Waits.until(() -> !host.findViewById(R.id.room_start_live).isShown(), 10000);
        assertFalse(audience.findViewById(R.id.btn_exit_room).isShown());
        send(audience, "老师好");
        send(host, "欢迎大家");
        for (LiveActivity side : new LiveActivity[]{audience, host}) {
            View messages = side.findViewById(R.id.et_live_message).getRootView();
            assertNotNull(Views.find(messages, "李华：老师好"));
            assertNotNull(Views.find(messages, "张明：欢迎大家"));
        }

        host.onBackPressed();
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Waits.until(() -> audience.findViewById(R.id.btn_exit_room).isShown(), 10000);

        // Who comes back to the ended live gets the rating, not the host's start, and a second
        // rating is refused in the server's words.
        ((RatingBar) audience.findViewById(R.id.ratingBar)).setRating(4);
        audience.findViewById(R.id.btn_exit_room).performClick();
        Waits.until(() -> "评论成功".equals(ShadowToast.getTextOfLatestToast()), 10000);
        LiveActivity again = enter("audience", 1003, "李华");
        Waits.until(() -> again.findViewById(R.id.btn_exit_room).isShown(), 10000);
        assertFalse(again.findViewById(R.id.room_start_live).isShown());
        ((RatingBar) again.findViewById(R.id.ratingBar)).setRating(5);
        again.findViewById(R.id.btn_exit_room).performClick();
        Waits.until(() -> "您已经评价过了".equals(ShadowToast.getTextOfLatestToast()), 10000);
    }

    @Test
    public void liveOnAirIsEnteredOnAir() {
        SpHelper.INSTANCE.encode(Constants.Token, "hash-1003");
        Robolectric.buildActivity(MainActivity.class).setup();
        LiveActivity host = enter("anchor", 1001, "张明");
        Waits.until(() -> host.findViewById(R.id.room_start_live).isShown(), 10000);
        host.findViewById(R.id.room_start_live).performClick();
        Waits.until(() -> !host.findViewById(R.id.room_start_live).isShown(), 10000);

        LiveActivity again = enter("anchor", 1001, "张明");
        LiveActivity audience = enter("audience", 1003, "李华");
        Waits.until(() -> !audience.findViewById(R.id.iv_loading).isShown(), 10000);
        assertFalse(again.findViewById(R.id.room_start_live).isShown());
        again.onBackPressed();
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    }
}
