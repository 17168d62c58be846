package com.pribenex.tencent.audience;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.SystemClock;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.Gson;
import com.pribenex.base.bean.Compere;
import com.pribenex.base.bean.Invited;
import com.pribenex.base.bean.LiveMeetingTitleAndSpeaker;
import com.pribenex.base.bean.User;
import com.pribenex.base.player.Constants;
import com.pribenex.base.player.util.SpHelper;
import com.pribenex.tencent.R;
import com.pribenex.tencent.TCLiveDetailActivity;
import com.pribenex.tencent.model.TRTCLiveRoom;
import com.pribenex.testing.Waits;
import com.tencent.imsdk.v2.V2TIMCallback;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.imsdk.v2.V2TIMSendCallback;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.nio.charset.StandardCharsets;
import java.util.Collections;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

/**
 * /tencent/detail opens the live's Tencent room as audience; a sent message shows in the
 * chat, and when the host ends the live the rating given on exit is posted; a viewer the host
 * invites goes on the mic.
 */
@RunWith(RobolectricTestRunner.class)
public class TCAudienceActivityTest {
    static {
        backend.BackendServer.start();
    }

    private static TCAudienceActivity openRoom() {
        Application app = RuntimeEnvironment.getApplication();
        SpHelper.INSTANCE.encode(Constants.Token, "hash-1003");
        SpHelper.INSTANCE.encodeParcelable("user_info", new Gson().fromJson("{\"id\":1003,\"name\":\"李华\"}", User.class));
        SpHelper.INSTANCE.encodeParcelable(Constants.LIVE_SPEAKER_SP_KEY,
                new LiveMeetingTitleAndSpeaker("张明", null, null, "季度业务复盘", "2", "room-2", false, "push", true));
        ARouter.getInstance().build("/tencent/detail")
                .withString("type", "audience")
                .withBoolean("comment", true)
                .withObject("list", Collections.singletonList(new Compere("1001", "张明", null, Invited.INVITED)))
                .withString("mCurrentAudienceCount", "10")
                .navigation(app);
        Intent dispatch = shadowOf(app).getNextStartedActivity();
        assertEquals(TCLiveDetailActivity.class.getName(), dispatch.getComponent().getClassName());
        Robolectric.buildActivity(TCLiveDetailActivity.class, dispatch).setup();
        Intent[] room = new Intent[1];
        Waits.until(() -> (room[0] = shadowOf(app).getNextStartedActivity()) != null, 10000);
        return Robolectric.buildActivity(TCAudienceActivity.class, room[0]).setup().get();
    }

    /** The host (1001) sends a room text or a message to one viewer, from the same room. */
    private static void hostSends(String text, String toUser) {
        Application app = RuntimeEnvironment.getApplication();
        V2TIMManager.getInstance().login("1001", "sig", noResult());
        V2TIMManager.getInstance().joinGroup("2", "", noResult());
        if (toUser == null) {
            TRTCLiveRoom.sharedInstance(app).sendRoomTextMsg(text, null);
        } else {
            TRTCLiveRoom.sharedInstance(app).sendRoomC2CTextMsg(text, toUser, null);
        }
        V2TIMManager.getInstance().login("1003", "sig", noResult());
    }

    /** Viewer 1004, in the same room, sends one of the room's signals (enter, exit, a text). */
    private static void otherViewerSends(String signal) {
        V2TIMManager.getInstance().login("1004", "sig", noResult());
        V2TIMManager.getInstance().joinGroup("2", "", noResult());
        V2TIMManager.getMessageManager().sendMessage(V2TIMManager.getMessageManager().createCustomMessage(
                signal.getBytes(StandardCharsets.UTF_8)), null, "2", new V2TIMSendCallback<V2TIMMessage>() {
            @Override
            public void onProgress(int progress) {
            }

            @Override
            public void onSuccess(V2TIMMessage message) {
            }

            @Override
            public void onError(int code, String desc) {
            }
        });
        V2TIMManager.getInstance().login("1003", "sig", noResult());
    }

    @Test
    public void audienceChatsAndRatesTheLiveOnExit() {
        TCAudienceActivity audience = openRoom();
        assertEquals("11人在线", ((TextView) audience.findViewById(R.id.tv_room_id)).getText().toString());

        audience.findViewById(R.id.btn_message_input).performClick();
        Dialog input = ShadowDialog.getLatestDialog();
        ((EditText) input.findViewById(R.id.et_input_message)).setText("大家好");
        input.findViewById(R.id.confirm_btn).performClick();
        ListView chat = audience.findViewById(R.id.lv_im_msg);
        Waits.until(() -> chat.getAdapter().getCount() == 1, 2000);

        hostSends("live_end", null);
        Waits.until(() -> audience.findViewById(R.id.ll_over_comment).isShown(), 2000);

        ((RatingBar) audience.findViewById(R.id.ratingBar)).setRating(4);
        audience.findViewById(R.id.btn_exit_room).performClick();
        Waits.until(audience::isFinishing, 10000);
        assertEquals("评论成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void invitedViewerGoesOnTheMic() {
        TCAudienceActivity audience = openRoom();
        long opened = SystemClock.uptimeMillis();
        // Invitations count from 3 s after the room opened.
        Waits.until(() -> SystemClock.uptimeMillis() > opened + 3000, 10000);
        hostSends("invitation_link", "1003");
        Waits.until(() -> audience.getSupportFragmentManager().findFragmentByTag("BeginLinkMic") != null, 2000);
        DialogFragment invitation = (DialogFragment) audience.getSupportFragmentManager().findFragmentByTag("BeginLinkMic");
        invitation.requireDialog().findViewById(com.pribenex.base.R.id.confirm).performClick();
        View endLinkMic = audience.findViewById(R.id.audience_btn_linkmic);
        Waits.until(() -> endLinkMic.isShown() && endLinkMic.isEnabled(), 5000);
    }

    @Test
    public void anotherViewersEndTextIsOnlyAChatMessage() {
        TCAudienceActivity audience = openRoom();
        otherViewerSends("{\"action\":\"text\",\"msg\":\"live_end\",\"userName\":\"王五\"}");
        ListView chat = audience.findViewById(R.id.lv_im_msg);
        Waits.until(() -> chat.getAdapter().getCount() == 1, 2000);
        assertFalse(audience.findViewById(R.id.ll_over_comment).isShown());
    }

    @Test
    public void onlineCountCountsAViewerWhoLeavesAndRejoinsOnce() {
        TCAudienceActivity audience = openRoom();
        long opened = SystemClock.uptimeMillis();
        TextView online = audience.findViewById(R.id.tv_room_id);
        otherViewerSends("{\"action\":\"enter\",\"userName\":\"王五\"}");
        Waits.until(() -> "12人在线".contentEquals(online.getText()), 2000);
        // The room's audience list, fetched 2 s after entering, holds 1004 as well: counted once.
        Waits.until(() -> SystemClock.uptimeMillis() > opened + 3000, 10000);
        otherViewerSends("{\"action\":\"exit\",\"userName\":\"王五\"}");
        Waits.until(() -> "11人在线".contentEquals(online.getText()), 2000);
        otherViewerSends("{\"action\":\"enter\",\"userName\":\"王五\"}");
        Waits.until(() -> "12人在线".contentEquals(online.getText()), 2000);
    }

    private static V2TIMCallback noResult() {
        return new V2TIMCallback() {
            @Override
            public void onSuccess() {
            }

            @Override
            public void onError(int code, String desc) {
            }
        };
    }
}
