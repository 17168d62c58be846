// Stand-in for the live-room SDK's room screen (com.aliyun.standard.liveroom.lib), which no registry serves.
// The room screen: it shows the LiveHook's layout, gathers the components of that layout's views and of the
// hook's slots, hands them the room's services (onInit), enters the room (onEnterRoomSuccess), tells them
// that the live and chat details arrived and, for the anchor, that his preview started or, for the
// audience, that playing was tried (onEvent), asks them about the back key and tells them when it is
// destroyed. There is no video: an audience sees the live "render" as soon as the live is on.
package com.aliyun.standard.liveroom.lib;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.alibaba.dingpaas.room.RoomDetail;
import com.aliyun.roompaas.biz.Room;
import com.aliyun.roompaas.biz.RoomEngine;
import com.aliyun.roompaas.biz.exposable.RoomChannel;
import com.aliyun.roompaas.chat.exposable.ChatService;
import com.aliyun.roompaas.live.LiveEvent;
import com.aliyun.roompaas.live.SampleLiveEventHandler;
import com.aliyun.roompaas.live.exposable.LivePusherService;
import com.aliyun.roompaas.live.exposable.LiveService;
import com.aliyun.roompaas.live.exposable.event.LiveCommonEvent;
import com.aliyun.standard.liveroom.lib.component.ComponentHolder;
import com.aliyun.standard.liveroom.lib.component.IComponent;

public class LiveActivity extends AppCompatActivity {
    static final String EXTRA_LIVE_ID = "liveId";
    static final String EXTRA_ROLE = "role";
    static final String EXTRA_NICK = "nick";

    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private LiveContext mLiveContext;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        RoomEngine engine = RoomEngine.getInstance();
        String userId = engine.getUserId();
        String role = getIntent().getStringExtra(EXTRA_ROLE);
        LivePrototype.Role liveRole = role == null ? LivePrototype.Role.AUDIENCE : LivePrototype.Role.valueOf(role);
        Room room = engine.openRoom(getIntent().getStringExtra(EXTRA_LIVE_ID), liveRole == LivePrototype.Role.ANCHOR ? userId : null);

        LiveService liveService = new LiveService(room, new LivePusherService(this, room, userId));
        mLiveContext = new LiveContext(this, liveRole, liveService, new RoomChannel(room, userId),
                new ChatService(room, userId, getIntent().getStringExtra(EXTRA_NICK)));
        liveService.addEventHandler(new SampleLiveEventHandler() {
            @Override
            public void onPusherEvent(LiveEvent event) {
                mLiveContext.setPushing(event == LiveEvent.PUSH_STARTED);
            }
        });

        LiveHook hook = LivePrototype.getInstance().getLiveHook();
        if (hook != null && hook.getLiveLayoutRes() != 0) {
            setContentView(hook.getLiveLayoutRes());
        } else {
            setContentView(new FrameLayout(this));
        }
        collect(findViewById(android.R.id.content));
        if (hook != null) {
            for (LiveHook.ComponentSlot slot : hook.getComponentSlots()) {
                IComponent component = slot.createComponent();
                if (component != null) {
                    mLiveContext.components.add(component);
                }
            }
        }
        for (IComponent component : mLiveContext.components) {
            component.onInit(mLiveContext);
        }
        mHandler.post(this::enterRoom);
    }

    private void collect(View view) {
        if (view instanceof ComponentHolder && ((ComponentHolder) view).getComponent() != null) {
            mLiveContext.components.add(((ComponentHolder) view).getComponent());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i));
            }
        }
    }

    private void enterRoom() {
        if (isFinishing()) {
            return;
        }
        RoomDetail roomDetail = mLiveContext.getRoomChannel().enterRoom();
        for (IComponent component : mLiveContext.components) {
            component.onEnterRoomSuccess(roomDetail);
        }
        mLiveContext.postEvent("GetLiveDetailSuccess");
        mLiveContext.postEvent("GetChatDetailSuccess");
        if (mLiveContext.getRole() == LivePrototype.Role.ANCHOR) {
            // The anchor's camera preview starts as he enters (a plain view: there is no camera).
            mLiveContext.postEvent("PreviewSuccess");
        } else {
            mLiveContext.postEvent("TryPlayLiveSuccess");
            // The audience's picture: there at once when the live is on, else from its start.
            final LiveService liveService = mLiveContext.getLiveService();
            liveService.addEventHandler(new SampleLiveEventHandler() {
                @Override
                public void onLiveStarted(LiveCommonEvent event) {
                    liveService.notifyRenderStart();
                }
            });
            if (liveService.hasLive()) {
                liveService.notifyRenderStart();
            }
        }
    }

    @Override
    public void onBackPressed() {
        for (IComponent component : mLiveContext.components) {
            if (component.interceptBackKey()) {
                return;
            }
        }
        super.onBackPressed();
    }

    @Override
    protected void onDestroy() {
        mHandler.removeCallbacksAndMessages(null);
        for (IComponent component : mLiveContext.components) {
            component.onActivityDestroy();
        }
        mLiveContext.getLiveService().removeAllEventHandlers();
        mLiveContext.getChatService().removeAllEventHandlers();
        mLiveContext.getRoomChannel().leaveRoom();
        mLiveContext.getRoomChannel().removeAllEventHandlers();
        super.onDestroy();
    }
}
