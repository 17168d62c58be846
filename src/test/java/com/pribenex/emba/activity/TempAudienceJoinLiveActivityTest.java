package com.pribenex.emba.activity;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.pribenex.base.R;
import com.pribenex.base.bean.BudleLiveInfo;
import com.pribenex.base.player.Constants;
import com.pribenex.base.player.im.uikit.TUIKit;
import com.pribenex.base.player.im.uikit.helper.ConfigHelper;
import com.pribenex.base.player.util.SpHelper;
import com.pribenex.base.player.widget.SwitchButton;
import com.pribenex.testing.Views;
import com.pribenex.testing.Waits;
import com.tencent.imsdk.v2.V2TIMManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import backend.BackendServer;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * In the live class, the history switch shows the group chat's earlier messages (IM group zxsxy +
 * live id) beside the live's questions, and a line sent in it is signed with the sender's name.
 */
@RunWith(RobolectricTestRunner.class)
public class TempAudienceJoinLiveActivityTest {
    static {
        BackendServer.start();
    }

    private static SwitchButton find(View view) {
        if (view instanceof SwitchButton) return (SwitchButton) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                SwitchButton found = find(((ViewGroup) view).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    @Test
    public void showsTheChatHistoryAndQuestions() {
        SpHelper.INSTANCE.encode(Constants.Token, "hash-1001");
        SpHelper.INSTANCE.encode(Constants.Emab, "hash-1001");
        SpHelper.INSTANCE.encode(Constants.EmabUserId, 1001);
        TUIKit.init(RuntimeEnvironment.getApplication(), 0, new ConfigHelper().getConfigs());
        BudleLiveInfo info = new BudleLiveInfo();
        info.setLiveId("1");
        info.setRoomID("1");
        info.setPullUrl("http://127.0.0.1/live1.m3u8");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TempAudienceJoinLiveActivity.class).putExtra("live_info", info);
        TempAudienceJoinLiveActivity activity = Robolectric.buildActivity(TempAudienceJoinLiveActivity.class, intent).setup().get();
        View root = activity.getWindow().getDecorView();

        // the term page (EmbaFragment) has set up the IM SDK before a live is entered
        Waits.until(() -> V2TIMManager.getInstance().getLoginUser() != null, 15000);
        Waits.until(() -> true, 100);
        find(root).performClick();
        // the chat scrolls to the newest of the history's messages
        Waits.until(() -> Views.texts(root).contains("期待今天的课"), 15000);
        List<String> texts = Views.texts(root);
        assertTrue(texts.toString(), texts.contains("如何平衡短期业绩和长期战略？") && texts.contains("有1人想问"));

        // a line sent in the chat is signed with the sender's name, not his id
        ((EditText) root.findViewById(R.id.chat_message_input)).setText("我来晚了");
        root.findViewById(R.id.send_btn).performClick();
        Waits.until(() -> Views.texts(root).contains("我来晚了"), 15000);
        assertFalse(Views.texts(root).toString(), Views.texts(root).contains("1001"));
    }
}
