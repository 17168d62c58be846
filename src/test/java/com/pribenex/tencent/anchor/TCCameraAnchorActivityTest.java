package com.pribenex.tencent.anchor;

import android.app.Application;
import android.content.Intent;
import android.view.KeyEvent;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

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
import com.pribenex.tencent.basic.UserModel;
import com.pribenex.tencent.basic.UserModelManager;
import com.pribenex.tencent.common.adapter.GridMicContainer;
import com.pribenex.tencent.common.utils.TCConstants;
import com.pribenex.tencent.model.TRTCLiveRoom;
import com.pribenex.tencent.model.TRTCLiveRoomDef;
import com.pribenex.tencent.widget.feature.AnchorListBottomDialog;
import com.pribenex.tencent.widget.feature.AnchorListFragment;
import com.pribenex.tencent.widget.feature.UserListFragment;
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
import org.robolectric.android.controller.ActivityController;

import java.nio.charset.StandardCharsets;
import java.util.Collections;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The host's room (/tencent/detail type anchor) publishes the host's camera; a viewer who
 * raises a hand shows in the raised-hands tab, the host invites them (after the online check), and
 * once they publish they join the mic grid as linked.
 */
@RunWith(RobolectricTestRunner.class)
public class TCCameraAnchorActivityTest {
    static {
        backend.BackendServer.start();
    }

    @Test
    public void hostInvitesARaisedHandOntoTheMic() {
        Application app = RuntimeEnvironment.getApplication();
        SpHelper.INSTANCE.encode(Constants.Token, "hash-1001");
        SpHelper.INSTANCE.encodeParcelable("user_info", new Gson().fromJson("{\"id\":1001,\"name\":\"张明\"}", User.class));
        SpHelper.INSTANCE.encodeParcelable(Constants.LIVE_SPEAKER_SP_KEY,
                new LiveMeetingTitleAndSpeaker("张明", null, null, "新产品发布会", "4", "room-4", true, "push", false));
        ARouter.getInstance().build("/tencent/detail")
                .withString("type", "anchor")
                .withObject("list", Collections.singletonList(new Compere("1001", "张明", null, Invited.INVITED)))
                .withString("mCurrentAudienceCount", "0")
                .navigation(app);
        Intent dispatch = shadowOf(app).getNextStartedActivity();
        Robolectric.buildActivity(TCLiveDetailActivity.class, dispatch).setup();
        Intent[] room = new Intent[1];
        Waits.until(() -> (room[0] = shadowOf(app).getNextStartedActivity()) != null, 10000);
        assertEquals(TCCameraAnchorActivity.class.getName(), room[0].getComponent().getClassName());
        TCCameraAnchorActivity host = Robolectric.buildActivity(TCCameraAnchorActivity.class, room[0]).setup().get();
        GridMicContainer grid = host.findViewById(R.id.mic_render_container);
        Waits.until(() -> grid.getViewNum() == 1, 2000);

        // Viewer 1003 raises a hand, then (below) accepts by publishing in the room.
        UserModel self = UserModelManager.getInstance().getUserModel();
        self.userName = "李华";
        V2TIMManager.getInstance().login("1003", "sig", noResult());
        TRTCLiveRoom.sharedInstance(app).sendRoomC2CTextMsg(TCConstants.AUDINCE_HAND, "1001", null);
        V2TIMManager.getInstance().login("1001", "sig", noResult());
        self.userName = "张明";
        Waits.until(() -> host.findViewById(R.id.iv_hand_red).isShown(), 2000);

        host.findViewById(R.id.btn_user_list).performClick();
        Fragment users = host.getSupportFragmentManager().findFragmentById(R.id.fl_user_list);
        Waits.until(() -> users.getChildFragmentManager().getFragments().size() == 2, 2000);
        AnchorListFragment hands = (AnchorListFragment) users.getChildFragmentManager().getFragments().get(1);
        RecyclerView handList = hands.requireView().findViewById(R.id.recyclerView);
        Waits.until(() -> handList.getChildCount() > 0, 2000);
        TextView row = handList.getChildAt(0).findViewById(R.id.tv_name);
        assertEquals("李华", row.getText().toString());
        handList.getChildAt(0).findViewById(R.id.bt_state).performClick();
        AnchorListFragment page = hands;
        Waits.until(() -> page.getChildFragmentManager().findFragmentByTag("sureInvite") != null, 10000);
        DialogFragment confirm = (DialogFragment) page.getChildFragmentManager().findFragmentByTag("sureInvite");
        confirm.requireDialog().findViewById(R.id.confirm).performClick();
        Waits.until(() -> "取消邀请".contentEquals(((TextView) handList.getChildAt(0).findViewById(R.id.bt_state)).getText()), 2000);

        V2TIMManager.getInstance().login("1003", "sig", noResult());
        V2TIMManager.getInstance().joinGroup("4", "", noResult());
        TRTCLiveRoom.sharedInstance(app).startPublish("1003_stream", null);
        V2TIMManager.getInstance().login("1001", "sig", noResult());
        Waits.until(() -> grid.getViewNum() == 2, 2000);
        Waits.until(() -> "下麦".contentEquals(((TextView) handList.getChildAt(0).findViewById(R.id.bt_state)).getText()), 2000);
    }

    @Test
    public void audienceSearchShowsTheLatestResult() {
        TCCameraAnchorActivity host = openHostRoom().get();
        enter("1003", "李华");
        enter("1004", "王芳");
        host.findViewById(R.id.btn_user_list).performClick();
        Waits.until(() -> host.findViewById(R.id.to_audiece_list) != null, 2000);
        host.findViewById(R.id.to_audiece_list).performClick();
        RecyclerView audience = host.findViewById(R.id.recycler);
        Waits.until(() -> audience.getChildCount() == 2, 2000);

        // A second search after a first one shows its own hit, not the first one's.
        host.findViewById(R.id.rl_search).performClick();
        search(host, "李");
        Waits.until(() -> audience.getChildCount() == 1, 2000);
        assertEquals("李华", ((TextView) audience.getChildAt(0).findViewById(R.id.tv_name)).getText().toString());
        search(host, "王");
        Waits.until(() -> "王芳".contentEquals(((TextView) audience.getChildAt(0).findViewById(R.id.tv_name)).getText()), 2000);
    }

    @Test
    public void hostRoomWithTheUserListOpenIsRecreated() {
        ActivityController<TCCameraAnchorActivity> room = openHostRoom();
        room.get().findViewById(R.id.btn_user_list).performClick();
        Waits.until(() -> room.get().getSupportFragmentManager().findFragmentById(R.id.fl_user_list) != null, 2000);

        // A rotation recreates the room, and the fragment manager brings the user list back.
        room.recreate();
        Waits.until(() -> room.get().findViewById(R.id.mic_render_container) != null, 2000);
        assertTrue(room.get().getSupportFragmentManager().findFragmentById(R.id.fl_user_list) instanceof UserListFragment);
    }

    @Test
    public void hostRoomWithTheAnchorListSheetOpenIsRecreated() {
        ActivityController<TCCameraAnchorActivity> room = openHostRoom();
        AnchorListBottomDialog sheet = new AnchorListBottomDialog(room.get(), "1001");
        sheet.updataCompere(Collections.singletonMap("1001", host()), Collections.emptyMap(), false);
        sheet.show(room.get().getSupportFragmentManager(), "anchorList");
        Waits.until(() -> sheet.getChildFragmentManager().getFragments().size() == 2, 2000);

        // A rotation recreates the room, and the fragment manager brings the sheet back with its list.
        room.recreate();
        Waits.until(() -> room.get().getSupportFragmentManager().findFragmentByTag("anchorList") != null, 2000);
        DialogFragment restored = (DialogFragment) room.get().getSupportFragmentManager().findFragmentByTag("anchorList");
        assertTrue(restored instanceof AnchorListBottomDialog);
        assertTrue(restored.requireDialog().isShowing());
        Waits.until(() -> restored.getChildFragmentManager().getFragments().size() == 2, 2000);
        RecyclerView anchors = restored.getChildFragmentManager().getFragments().get(0).requireView().findViewById(R.id.recyclerView);
        Waits.until(() -> anchors.getChildCount() > 0, 2000);
        assertEquals("张明", ((TextView) anchors.getChildAt(0).findViewById(R.id.tv_name)).getText().toString());
    }

    @Test
    public void anchorListSheetFollowsTheShownPagesList() {
        TCCameraAnchorActivity room = openHostRoom().get();
        AnchorListBottomDialog sheet = new AnchorListBottomDialog(room, "1001");
        sheet.updataCompere(Collections.singletonMap("1001", host()), Collections.emptyMap(), false);
        sheet.show(room.getSupportFragmentManager(), "anchorList");
        Waits.until(() -> sheet.getChildFragmentManager().getFragments().size() == 2, 2000);
        ViewPager pager = sheet.requireView().findViewById(R.id.view_pager);
        Waits.until(() -> pager.getWidth() > 0, 2000);

        // The user turns to 举手观众 and drags its list down from the top: the sheet follows the finger.
        pager.setCurrentItem(1, false);
        Waits.until(() -> !pager.getRootView().isLayoutRequested(), 2000);
        RecyclerView hands = sheet.getChildFragmentManager().getFragments().get(1).requireView().findViewById(R.id.recyclerView);
        int[] consumed = new int[2];
        hands.startNestedScroll(ViewCompat.SCROLL_AXIS_VERTICAL);
        hands.dispatchNestedPreScroll(0, -40, consumed, null);
        hands.stopNestedScroll();
        assertEquals(-40, consumed[1]);
    }

    private static ActivityController<TCCameraAnchorActivity> openHostRoom() {
        Application app = RuntimeEnvironment.getApplication();
        SpHelper.INSTANCE.encode(Constants.Token, "hash-1001");
        SpHelper.INSTANCE.encodeParcelable("user_info", new Gson().fromJson("{\"id\":1001,\"name\":\"张明\"}", User.class));
        SpHelper.INSTANCE.encodeParcelable(Constants.LIVE_SPEAKER_SP_KEY,
                new LiveMeetingTitleAndSpeaker("张明", null, null, "新产品发布会", "4", "room-4", true, "push", false));
        ARouter.getInstance().build("/tencent/detail")
                .withString("type", "anchor")
                .withObject("list", Collections.singletonList(new Compere("1001", "张明", null, Invited.INVITED)))
                .withString("mCurrentAudienceCount", "0")
                .navigation(app);
        Robolectric.buildActivity(TCLiveDetailActivity.class, shadowOf(app).getNextStartedActivity()).setup();
        Intent[] room = new Intent[1];
        Waits.until(() -> (room[0] = shadowOf(app).getNextStartedActivity()) != null, 10000);
        ActivityController<TCCameraAnchorActivity> host = Robolectric.buildActivity(TCCameraAnchorActivity.class, room[0]).setup();
        GridMicContainer grid = host.get().findViewById(R.id.mic_render_container);
        Waits.until(() -> grid.getViewNum() >= 1, 2000);
        return host;
    }

    /** A viewer joins the room's group and announces the entry, as the viewer's phone does. */
    private static void enter(String userId, String name) {
        V2TIMManager.getInstance().login(userId, "sig", noResult());
        V2TIMManager.getInstance().joinGroup("4", "", noResult());
        String signal = "{\"action\":\"enter\",\"userName\":\"" + name + "\"}";
        V2TIMManager.getMessageManager().sendMessage(V2TIMManager.getMessageManager().createCustomMessage(signal.getBytes(StandardCharsets.UTF_8)),
                null, "4", new V2TIMSendCallback<V2TIMMessage>() {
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
        V2TIMManager.getInstance().login("1001", "sig", noResult());
        Waits.until(() -> true, 200);
    }

    /** The host as the room lists him on the mic. */
    private static TRTCLiveRoomDef.TRTCLiveUserInfo host() {
        TRTCLiveRoomDef.TRTCLiveUserInfo info = new TRTCLiveRoomDef.TRTCLiveUserInfo();
        info.userId = "1001";
        info.userName = "张明";
        info.invit = Invited.INVITED;
        return info;
    }

    private static void search(TCCameraAnchorActivity host, String text) {
        EditText field = host.findViewById(R.id.et);
        field.setText(text);
        field.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
        field.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_ENTER));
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
