package com.pribenex.home.livemeeting.detail;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.pribenex.base.player.Constants;
import com.pribenex.base.player.util.SpHelper;
import com.pribenex.home.R;
import com.pribenex.testing.Views;
import com.pribenex.testing.Waits;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import backend.BackendServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/**
 * Live detail: the page shows the live from the backend, and its enter button
 * follows the live's status for a viewer: open while it is on air, closed before it starts; a live
 * with an exam and slides shows its 任务 and 文档 tabs.
 */
@RunWith(RobolectricTestRunner.class)
public class LiveMeetingDetailActivityTest {

    static {
        BackendServer.start();
    }

    private static TextView enterOf(String id) {
        SpHelper.INSTANCE.encode(Constants.Token, "hash-1001");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LiveMeetingDetailActivity.class).putExtra("id", id);
        LiveMeetingDetailActivity activity = Robolectric.buildActivity(LiveMeetingDetailActivity.class, intent).setup().get();
        TextView enter = activity.findViewById(R.id.enter);
        Waits.until(() -> enter.getText().length() > 0, 15000);
        return enter;
    }

    @Test
    public void enterFollowsTheLiveStatus() {
        TextView onAir = enterOf("6");
        assertEquals("客户成功分享", ((TextView) onAir.getRootView().findViewById(R.id.toolbarTitle)).getText().toString());
        assertEquals("观看直播", onAir.getText().toString());
        assertTrue(onAir.isEnabled());

        // 领导力直播课 waits for its host to go on air
        TextView soon = enterOf("1");
        assertEquals("直播即将开始，请耐心等待~", soon.getText().toString());
        assertFalse(soon.isEnabled());
    }

    @Test
    public void liveShowsItsTasksAndDocuments() {
        View root = enterOf("1").getRootView();
        Waits.until(() -> Views.find(root, "领导力直播随堂测") != null, 10000);
        assertNotNull(Views.find(root, "任务"));
        assertNotNull(Views.find(root, "文档"));
    }
}
