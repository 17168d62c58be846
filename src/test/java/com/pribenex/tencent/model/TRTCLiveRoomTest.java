package com.pribenex.tencent.model;

import android.app.Application;
import android.os.Looper;

import com.tencent.imsdk.v2.V2TIMCallback;
import com.tencent.imsdk.v2.V2TIMManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The room's state comes from its IM group: a viewer who enters after the host started publishing
 * (or stopped) learns it from the group's history, and the host's own signals never come back to it.
 */
@RunWith(RobolectricTestRunner.class)
public class TRTCLiveRoomTest {

    @Test
    public void lateViewerLearnsTheStreamsFromTheRoomsHistory() {
        Application app = RuntimeEnvironment.getApplication();
        V2TIMManager.getInstance().initSDK(app, 0);
        List<String> events = new ArrayList<>();
        TRTCLiveRoom.destroySharedInstance();
        TRTCLiveRoom room = TRTCLiveRoom.sharedInstance(app);
        room.setDelegate((TRTCLiveRoomDelegate) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[]{TRTCLiveRoomDelegate.class}, (proxy, method, args) -> {
                    events.add(method.getName() + (args != null && args[0] instanceof String ? " " + args[0] : ""));
                    return null;
                }));

        V2TIMManager.getInstance().login("1001", "sig", noResult());
        room.enterRoom(7, null);
        room.startPublish("1001_stream", null);
        room.stopPublish(null);
        room.startPublish("1001_stream", null);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("[]", events.toString());

        V2TIMManager.getInstance().login("1004", "sig", noResult());
        room.enterRoom(7, null);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("[onAnchorEnter 1001, onTRTCStreamAvailable 1001]", events.toString());

        V2TIMManager.getInstance().login("1003", "sig", noResult());
        events.clear();
        room.enterRoom(7, null);
        List<String> audience = new ArrayList<>();
        room.getAudienceList((code, msg, list) -> list.forEach(u -> audience.add(u.userId)));
        assertTrue(audience.contains("1004"));
        assertEquals("[onAnchorEnter 1001, onTRTCStreamAvailable 1001]", events.toString());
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
