package com.pribenex.tencent.model;

import android.content.Context;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.tencent.imsdk.v2.V2TIMAdvancedMsgListener;
import com.tencent.imsdk.v2.V2TIMCallback;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.imsdk.v2.V2TIMSendCallback;
import com.tencent.imsdk.v2.V2TIMValueCallback;
import com.tencent.liteav.beauty.TXBeautyManager;
import com.tencent.rtmp.ui.TXCloudVideoView;
import com.pribenex.tencent.basic.UserModel;
import com.pribenex.tencent.basic.UserModelManager;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * 直播间: 进退房、房间消息与单聊消息、推流与拉流。
 * 房间是 IM 群组 (群 id 为房间号), 每条信令是群组或单聊里的一条自定义消息 (Signal 的 JSON);
 * 进房时读群组历史, 得出房间里已有的观众和正在推的流。
 */
public class TRTCLiveRoom {
    private static final int CODE_ERROR = -1;
    private static final int HISTORY_COUNT = 1000;
    private static final int ERR_ALREADY_GROUP_MEMBER = 10013;

    private static final String ACTION_ENTER = "enter";
    private static final String ACTION_EXIT = "exit";
    private static final String ACTION_TEXT = "text";
    private static final String ACTION_CUSTOM = "custom";
    private static final String ACTION_KICK = "kick";
    private static final String ACTION_STREAM_ON = "stream_on";
    private static final String ACTION_STREAM_OFF = "stream_off";

    private static TRTCLiveRoom sInstance;

    private final Gson mGson = new Gson();
    private final TXBeautyManager mBeautyManager = new TXBeautyManager();
    private final Map<String, TRTCLiveRoomDef.TRTCLiveUserInfo> mAudienceMap = new LinkedHashMap<>();
    private final Set<String> mStreams = new HashSet<>();
    private TRTCLiveRoomDelegate mDelegate;
    private String mRoomId;
    private String mSelfId;
    private String mStreamId;
    private boolean mFrontCamera = true;
    private boolean mMuteLocalAudio;

    /** 一条信令 */
    private static class Signal {
        String action;
        String cmd;
        String msg;
        String userName;
        String userAvatar;
    }

    private final V2TIMAdvancedMsgListener mMsgListener = new V2TIMAdvancedMsgListener() {
        @Override
        public void onRecvNewMessage(V2TIMMessage message) {
            onMessage(message);
        }
    };

    private TRTCLiveRoom() {
    }

    public static synchronized TRTCLiveRoom sharedInstance(Context context) {
        if (sInstance == null) {
            sInstance = new TRTCLiveRoom();
        }
        return sInstance;
    }

    public static synchronized void destroySharedInstance() {
        if (sInstance != null) {
            V2TIMManager.getMessageManager().removeAdvancedMsgListener(sInstance.mMsgListener);
            sInstance.mDelegate = null;
            sInstance = null;
        }
    }

    public void setDelegate(TRTCLiveRoomDelegate delegate) {
        mDelegate = delegate;
    }

    public TXBeautyManager getBeautyManager() {
        return mBeautyManager;
    }

    /**
     * 进房: 加入房间的 IM 群组, 由群组历史得出已在房间的观众和流, 再告知房间里的人
     */
    public void enterRoom(int roomId, final TRTCLiveRoomCallback.ActionCallback callback) {
        final String groupId = String.valueOf(roomId);
        V2TIMManager.getInstance().joinGroup(groupId, "", new V2TIMCallback() {
            @Override
            public void onSuccess() {
                onJoined(groupId, callback);
            }

            @Override
            public void onError(int code, String desc) {
                if (code == ERR_ALREADY_GROUP_MEMBER) {
                    onJoined(groupId, callback);
                } else if (callback != null) {
                    callback.onCallback(code, desc);
                }
            }
        });
    }

    private void onJoined(String groupId, final TRTCLiveRoomCallback.ActionCallback callback) {
        mRoomId = groupId;
        mSelfId = V2TIMManager.getInstance().getLoginUser();
        mAudienceMap.clear();
        mStreams.clear();
        V2TIMManager.getMessageManager().getGroupHistoryMessageList(groupId, HISTORY_COUNT, null, new V2TIMValueCallback<List<V2TIMMessage>>() {
            @Override
            public void onSuccess(List<V2TIMMessage> messages) {
                // 历史由新到旧, 从最旧的一条开始重放
                for (int i = messages.size() - 1; i >= 0; i--) {
                    V2TIMMessage message = messages.get(i);
                    Signal signal = parse(message);
                    if (signal == null || TextUtils.equals(mSelfId, message.getSender())) {
                        continue;
                    }
                    if (ACTION_ENTER.equals(signal.action)) {
                        mAudienceMap.put(message.getSender(), userInfo(message.getSender(), signal));
                    } else if (ACTION_EXIT.equals(signal.action)) {
                        mAudienceMap.remove(message.getSender());
                    } else if (ACTION_STREAM_ON.equals(signal.action)) {
                        mStreams.add(message.getSender());
                    } else if (ACTION_STREAM_OFF.equals(signal.action)) {
                        mStreams.remove(message.getSender());
                    }
                }
                for (String userId : mStreams) {
                    if (mDelegate != null) {
                        mDelegate.onAnchorEnter(userId);
                        mDelegate.onTRTCStreamAvailable(userId);
                    }
                }
            }

            @Override
            public void onError(int code, String desc) {
            }
        });
        V2TIMManager.getMessageManager().addAdvancedMsgListener(mMsgListener);
        send(ACTION_ENTER, null, null, null, null);
        if (callback != null) {
            callback.onCallback(0, "enter room success");
        }
    }

    /**
     * 退房: 停止推流, 告知房间里的人后退出群组
     */
    public void exitRoom(final TRTCLiveRoomCallback.ActionCallback callback) {
        if (mRoomId == null) {
            if (callback != null) {
                callback.onCallback(CODE_ERROR, "not in a room");
            }
            return;
        }
        stopPublish(null);
        send(ACTION_EXIT, null, null, null, null);
        V2TIMManager.getMessageManager().removeAdvancedMsgListener(mMsgListener);
        V2TIMManager.getInstance().quitGroup(mRoomId, new V2TIMCallback() {
            @Override
            public void onSuccess() {
                if (callback != null) {
                    callback.onCallback(0, "exit room success");
                }
            }

            @Override
            public void onError(int code, String desc) {
                if (callback != null) {
                    callback.onCallback(code, desc);
                }
            }
        });
        mRoomId = null;
        mAudienceMap.clear();
        mStreams.clear();
    }

    public void getAudienceList(TRTCLiveRoomCallback.UserListCallback callback) {
        if (mRoomId == null) {
            callback.onCallback(CODE_ERROR, "not in a room", new ArrayList<>());
        } else {
            callback.onCallback(0, "", new ArrayList<>(mAudienceMap.values()));
        }
    }

    public void sendRoomTextMsg(String message, TRTCLiveRoomCallback.ActionCallback callback) {
        send(ACTION_TEXT, null, message, null, callback);
    }

    public void sendRoomCustomMsg(String cmd, String message, TRTCLiveRoomCallback.ActionCallback callback) {
        send(ACTION_CUSTOM, cmd, message, null, callback);
    }

    /**
     * 单聊文本 (举手、邀请上麦等信令)
     */
    public void sendRoomC2CTextMsg(String message, String userId, TRTCLiveRoomCallback.ActionCallback callback) {
        send(ACTION_TEXT, null, message, userId, callback);
    }

    /**
     * 主播把连麦观众移下麦
     */
    public void kickoutJoinAnchor(String userId, TRTCLiveRoomCallback.ActionCallback callback) {
        send(ACTION_KICK, null, null, userId, callback);
    }

    /**
     * 本地预览: 这台机器没有摄像头, 画面留空
     */
    public void startCameraPreview(boolean isFront, TXCloudVideoView view, TRTCLiveRoomCallback.ActionCallback callback) {
        mFrontCamera = isFront;
        if (callback != null) {
            callback.onCallback(0, "success");
        }
    }

    public void stopCameraPreview() {
    }

    public void switchCamera() {
        mFrontCamera = !mFrontCamera;
    }

    public void muteLocalAudio(boolean mute) {
        mMuteLocalAudio = mute;
    }

    /**
     * 推流: 房间里的人收到 onTRTCStreamAvailable
     */
    public void startPublish(String streamId, TRTCLiveRoomCallback.ActionCallback callback) {
        if (mRoomId == null) {
            if (callback != null) {
                callback.onCallback(CODE_ERROR, "not in a room");
            }
            return;
        }
        mStreamId = streamId;
        send(ACTION_STREAM_ON, null, streamId, null, callback);
    }

    public void stopPublish(TRTCLiveRoomCallback.ActionCallback callback) {
        if (mStreamId != null && mRoomId != null) {
            mStreamId = null;
            send(ACTION_STREAM_OFF, null, null, null, callback);
        } else if (callback != null) {
            callback.onCallback(0, "success");
        }
    }

    public void startPlay(String userId, TXCloudVideoView view, TRTCLiveRoomCallback.ActionCallback callback) {
        int code = mStreams.contains(userId) ? 0 : CODE_ERROR;
        if (callback != null) {
            callback.onCallback(code, code == 0 ? "success" : "no stream of " + userId);
        }
    }

    public void stopPlay(String userId, TRTCLiveRoomCallback.ActionCallback callback) {
        if (callback != null) {
            callback.onCallback(0, "success");
        }
    }

    /**
     * 视频调试信息浮层 (画面留空, 没有可显示的信息)
     */
    public void showVideoDebugLog(boolean isShow) {
    }

    private void send(String action, String cmd, String msg, String receiver, final TRTCLiveRoomCallback.ActionCallback callback) {
        if (mRoomId == null && receiver == null) {
            if (callback != null) {
                callback.onCallback(CODE_ERROR, "not in a room");
            }
            return;
        }
        UserModel self = UserModelManager.getInstance().getUserModel();
        Signal signal = new Signal();
        signal.action = action;
        signal.cmd = cmd;
        signal.msg = msg;
        signal.userName = self.userName;
        signal.userAvatar = self.userAvatar;
        V2TIMMessage message = V2TIMManager.getMessageManager().createCustomMessage(mGson.toJson(signal).getBytes(StandardCharsets.UTF_8));
        V2TIMManager.getMessageManager().sendMessage(message, receiver, receiver == null ? mRoomId : null, new V2TIMSendCallback<V2TIMMessage>() {
            @Override
            public void onProgress(int progress) {
            }

            @Override
            public void onSuccess(V2TIMMessage v2TIMMessage) {
                if (callback != null) {
                    callback.onCallback(0, "send success");
                }
            }

            @Override
            public void onError(int code, String desc) {
                if (callback != null) {
                    callback.onCallback(code, desc);
                }
            }
        });
    }

    private Signal parse(V2TIMMessage message) {
        if (message.getElemType() != V2TIMMessage.V2TIM_ELEM_TYPE_CUSTOM) {
            return null;
        }
        try {
            return mGson.fromJson(new String(message.getCustomElem().getData(), StandardCharsets.UTF_8), Signal.class);
        } catch (Exception e) {
            return null;
        }
    }

    private TRTCLiveRoomDef.TRTCLiveUserInfo userInfo(String userId, Signal signal) {
        TRTCLiveRoomDef.TRTCLiveUserInfo info = new TRTCLiveRoomDef.TRTCLiveUserInfo();
        info.userId = userId;
        info.userName = signal.userName;
        info.userAvatar = signal.userAvatar;
        return info;
    }

    private void onMessage(V2TIMMessage message) {
        String sender = message.getSender();
        // 自己发出的信令, 其他房间的消息和发给别人的单聊都不处理
        if (mRoomId == null || TextUtils.equals(mSelfId, sender)) {
            return;
        }
        boolean c2c = message.getGroupID() == null;
        if (c2c ? !TextUtils.equals(mSelfId, message.getUserID()) : !mRoomId.equals(message.getGroupID())) {
            return;
        }
        Signal signal = parse(message);
        if (signal == null || mDelegate == null) {
            return;
        }
        TRTCLiveRoomDef.TRTCLiveUserInfo info = userInfo(sender, signal);
        switch (signal.action) {
            case ACTION_ENTER:
                mAudienceMap.put(sender, info);
                mDelegate.onAudienceEnter(info);
                break;
            case ACTION_EXIT:
                mAudienceMap.remove(sender);
                if (mStreams.remove(sender)) {
                    mDelegate.onTRTCStreamUnavailable(sender);
                    mDelegate.onAnchorExit(sender);
                }
                mDelegate.onAudienceExit(info);
                break;
            case ACTION_TEXT:
                if (c2c) {
                    mDelegate.onRecvCTCRoomTextMsg(signal.msg, info);
                } else {
                    mDelegate.onRecvRoomTextMsg(signal.msg, info);
                }
                break;
            case ACTION_CUSTOM:
                mDelegate.onRecvRoomCustomMsg(signal.cmd, signal.msg, info);
                break;
            case ACTION_KICK:
                mDelegate.onKickoutJoinAnchor();
                break;
            case ACTION_STREAM_ON:
                mStreams.add(sender);
                mDelegate.onAnchorEnter(sender);
                mDelegate.onTRTCStreamAvailable(sender);
                break;
            case ACTION_STREAM_OFF:
                mStreams.remove(sender);
                mDelegate.onTRTCStreamUnavailable(sender);
                break;
            default:
                break;
        }
    }
}
