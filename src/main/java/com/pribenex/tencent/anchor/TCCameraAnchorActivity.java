package com.pribenex.tencent.anchor;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.pribenex.base.bean.Compere;
import com.pribenex.base.bean.Invited;
import com.pribenex.base.utils.NewStatusUtil;
import com.pribenex.base.utils.ToastUtils;
import com.pribenex.tencent.R;
import com.pribenex.tencent.basic.UserModel;
import com.pribenex.tencent.basic.UserModelManager;
import com.pribenex.tencent.common.CompereList;
import com.pribenex.tencent.common.ExitCupertinoDialog;
import com.pribenex.tencent.common.LinkMicUsers;
import com.pribenex.tencent.common.PptBottomDialog;
import com.pribenex.tencent.common.adapter.GridMicContainer;
import com.pribenex.tencent.common.msg.TCChatEntity;
import com.pribenex.tencent.common.msg.TCChatMsgListAdapter;
import com.pribenex.tencent.common.utils.TCConstants;
import com.pribenex.tencent.model.TRTCLiveRoom;
import com.pribenex.tencent.model.TRTCLiveRoomDef;
import com.pribenex.tencent.model.TRTCLiveRoomDelegate;
import com.pribenex.tencent.widget.InputTextMsgDialog;
import com.pribenex.tencent.widget.feature.AudienceListFragment;
import com.pribenex.tencent.widget.feature.UserListFragment;
import com.tencent.rtmp.ui.TXCloudVideoView;

import org.json.JSONArray;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;

/**
 * Module:   TCCameraAnchorActivity
 * <p>
 * Function: 主播推流
 * 1. 进房、本地预览并推流
 * 2. 主播列表与举手观众 (UserListFragment): 邀请上麦、取消邀请、移下麦; 观众列表 (AudienceListFragment) 里邀请观众连麦
 * 3. 退出时选择结束直播或暂时离开 (ExitCupertinoDialog)
 */
public class TCCameraAnchorActivity extends AppCompatActivity implements View.OnClickListener, InputTextMsgDialog.OnTextSendListener {
    // 同时上麦的最多人数 (与 GridMicContainer 一致)
    private static final int MAX_LINK_MIC = 4;

    private TRTCLiveRoom mLiveRoom;
    private GridMicContainer micRenderContainer;
    private ListView mListIMMessage;
    private TCChatMsgListAdapter mChatMsgListAdapter;
    private final ArrayList<TCChatEntity> mArrayListChatEntity = new ArrayList<>();
    private InputTextMsgDialog mInputTextMsgDialog;
    private PptBottomDialog bottomSheetDialog;
    private TextView mTextRoomId;
    private TextView mTextLikeNum;
    private View mHandRedPoint;
    private View mUserListContainer;
    private View mAudienceListContainer;
    private UserListFragment mUserListFragment;
    private AudienceListFragment mAudienceListFragment;

    private final Map<String, TXCloudVideoView> userId2View = new HashMap<>();
    // 主播列表 (主持人)
    private final ConcurrentMap<String, TRTCLiveRoomDef.TRTCLiveUserInfo> mAnchorMap = new ConcurrentHashMap<>();
    // 举手或被邀请连麦的观众
    private final ConcurrentMap<String, TRTCLiveRoomDef.TRTCLiveUserInfo> mHandMap = new ConcurrentHashMap<>();
    // 房间里的观众
    private final ConcurrentMap<String, TRTCLiveRoomDef.TRTCLiveUserInfo> mAudienceMap = new ConcurrentHashMap<>();

    private int mRoomId;
    private String mSelfUserId;
    private long mCurrentAudienceCount;
    private long mLikeCount;
    private boolean isEnterRoom;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTheme(R.style.TRTCLiveRoomBeautyTheme);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        NewStatusUtil.setStatusBarColor(this, R.color.transparent);
        NewStatusUtil.setLightStatusBar(this, false);
        setContentView(R.layout.trtcliveroom_activity_anchor);

        Intent intent = getIntent();
        mRoomId = intent.getIntExtra("group_id", 0);
        mCurrentAudienceCount = intent.getIntExtra("audience_num", 0);
        UserModel userModel = UserModelManager.getInstance().getUserModel();
        userModel.userType = UserModel.UserType.LIVE_ROOM;
        mSelfUserId = userModel.userId;
        CompereList list = (CompereList) intent.getSerializableExtra("list");
        if (list != null && list.compereList != null) {
            for (Object item : list.compereList) {
                Compere compere = (Compere) item;
                TRTCLiveRoomDef.TRTCLiveUserInfo info = new TRTCLiveRoomDef.TRTCLiveUserInfo();
                info.userId = compere.getId();
                info.userName = compere.getName();
                info.userAvatar = compere.getAvatarResource() == null ? null : compere.getAvatarResource().getPreview();
                info.invit = mSelfUserId.equals(info.userId) ? Invited.INVITED : Invited.UNINVITED;
                mAnchorMap.put(info.userId, info);
            }
        }

        mLiveRoom = TRTCLiveRoom.sharedInstance(this);
        mLiveRoom.setDelegate(mTRTCLiveRoomDelegate);
        initView();
        enterRoom();
    }

    private void initView() {
        micRenderContainer = findViewById(R.id.mic_render_container);
        micRenderContainer.setCallback(userId2View::get);
        micRenderContainer.setLiveRoom(mLiveRoom);
        mListIMMessage = findViewById(R.id.lv_im_msg);
        mChatMsgListAdapter = new TCChatMsgListAdapter(this, mListIMMessage, mArrayListChatEntity);
        mListIMMessage.setAdapter(mChatMsgListAdapter);
        mInputTextMsgDialog = new InputTextMsgDialog(this, R.style.TRTCLiveRoomInputDialog);
        mInputTextMsgDialog.setmOnTextSendListener(this);
        mTextRoomId = findViewById(R.id.tv_room_id);
        mTextLikeNum = findViewById(R.id.view_like_count);
        mHandRedPoint = findViewById(R.id.iv_hand_red);
        mUserListContainer = findViewById(R.id.fl_user_list);
        mAudienceListContainer = findViewById(R.id.fl_audience_list);
        showAudienceCount();
        mTextLikeNum.setText(getString(R.string.trtcliveroom_room_like, String.valueOf(mLikeCount)));

        List<String> pptList = new ArrayList<>();
        try {
            String ppt = getIntent().getStringExtra(TCConstants.PPT);
            if (ppt != null && !ppt.isEmpty()) {
                JSONArray jsonArray = new JSONArray(ppt);
                for (int i = 0; i < jsonArray.length(); i++) {
                    pptList.add("https://cdn.example/" + jsonArray.get(i));
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (pptList.size() > 0) {
            bottomSheetDialog = new PptBottomDialog(this, R.style.BottomDialog, pptList);
        }
        findViewById(R.id.audience_btn_ppt).setVisibility(pptList.size() > 0 ? View.VISIBLE : View.GONE);

        mAudienceListFragment = new AudienceListFragment();
        getSupportFragmentManager().beginTransaction()
                .add(R.id.fl_audience_list, mAudienceListFragment)
                .commitNow();
    }

    private void enterRoom() {
        mLiveRoom.enterRoom(mRoomId, (code, msg) -> {
            if (code == 0) {
                isEnterRoom = true;
                startPush();
            } else {
                ToastUtils.showShort(msg);
                finish();
            }
        });
    }

    /**
     * 本地预览成功后开始推流
     */
    private void startPush() {
        userId2View.put(mSelfUserId, new TXCloudVideoView(this));
        micRenderContainer.setStartPlayCallBack((code, msg) -> {
            if (code == 0) {
                mLiveRoom.startPublish(mSelfUserId + "_stream", null);
            } else {
                Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
            }
        });
        LinkMicUsers self = new LinkMicUsers();
        self.userId = mSelfUserId;
        self.isAnchor = true;
        self.isMyself = true;
        micRenderContainer.add(self);
    }

    /**
     * 点了"上麦 / 取消邀请 / 下麦": 按点击前的状态邀请上麦、撤回邀请或移下麦 (列表页随后改状态)
     */
    private void onLinkMicClick(TRTCLiveRoomDef.TRTCLiveUserInfo info) {
        if (info.invit == Invited.UNINVITED) {
            mLiveRoom.sendRoomC2CTextMsg("invitation_link", info.userId, null);
        } else if (info.invit == Invited.INVITING) {
            mLiveRoom.sendRoomC2CTextMsg("anchor_invitation_cancel", info.userId, null);
        } else {
            mLiveRoom.kickoutJoinAnchor(info.userId, null);
        }
    }

    /**
     * 观众列表里点了一位观众: 邀请其上麦, 并放进"观众连麦"列表
     */
    public void inviteToLinker(TRTCLiveRoomDef.TRTCLiveUserInfo item) {
        if (micRenderContainer.getViewNum() >= MAX_LINK_MIC) {
            ToastUtils.showShort("最多支持4人同时上麦");
            return;
        }
        if (item.invit != Invited.UNINVITED) {
            ToastUtils.showShort(item.invit == Invited.INVITED ? "已在连麦中" : "已邀请");
            return;
        }
        mLiveRoom.sendRoomC2CTextMsg("invitation_link", item.userId, null);
        item.invit = Invited.INVITING;
        mHandMap.put(item.userId, item);
        ToastUtils.showShort("已邀请" + item.userName + "上麦");
        hideAudienceUi();
        refreshUserList();
    }

    public void hideAnchorListUi() {
        mUserListContainer.setVisibility(View.GONE);
    }

    public void hideAudienceUi() {
        mAudienceListFragment.removeSearchUi();
        mAudienceListContainer.setVisibility(View.GONE);
    }

    /**
     * 打开主播列表与举手观众面板: 以当前的两个列表新建, 有新举手时"观众连麦"标签带红点
     */
    private void showUserList() {
        mUserListFragment = new UserListFragment(mAnchorMap, mHandMap, mHandRedPoint.getVisibility() == View.VISIBLE);
        mUserListFragment.setMicConTainer(micRenderContainer, mSelfUserId);
        mUserListFragment.setOnCompareItemClickListener(new UserListFragment.OnCompareItemClickListener() {
            @Override
            public void btnClick(String userId, String state) {
                TRTCLiveRoomDef.TRTCLiveUserInfo info = "anchor".equals(state) ? mAnchorMap.get(userId) : mHandMap.get(userId);
                if (info != null) {
                    onLinkMicClick(info);
                }
            }

            @Override
            public void showAudience() {
                mAudienceListContainer.setVisibility(View.VISIBLE);
                mAudienceListFragment.updata(mAudienceMap);
            }
        });
        getSupportFragmentManager().beginTransaction().replace(R.id.fl_user_list, mUserListFragment).commitNow();
        mHandRedPoint.setVisibility(View.GONE);
        mUserListContainer.setVisibility(View.VISIBLE);
    }

    private void refreshUserList() {
        if (mUserListFragment != null && mUserListFragment.getView() != null) {
            mUserListFragment.upDataAnchorList(mAnchorMap);
            mUserListFragment.upDataHandList(mHandMap);
        }
    }

    private void showAudienceCount() {
        mTextRoomId.setText(getString(R.string.trtcliveroom_room_id, String.valueOf(mCurrentAudienceCount)));
    }

    private void notifyMsg(String senderName, String content) {
        TCChatEntity entity = new TCChatEntity();
        entity.setSenderName(senderName);
        entity.setContent(content);
        entity.setType(0);
        mArrayListChatEntity.add(entity);
        mChatMsgListAdapter.notifyDataSetChanged();
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.btn_close) {
            showExitDialog();
        } else if (id == R.id.btn_message_input) {
            mInputTextMsgDialog.show();
        } else if (id == R.id.audience_btn_ppt) {
            if (bottomSheetDialog != null && !bottomSheetDialog.isShowing()) {
                bottomSheetDialog.show();
            }
        } else if (id == R.id.btn_user_list) {
            showUserList();
        }
    }

    @Override
    public void onTextSend(String msg, boolean tograph) {
        if (msg.length() == 0) {
            return;
        }
        notifyMsg(getString(R.string.trtcliveroom_me), msg);
        mLiveRoom.sendRoomTextMsg(msg, (code, errMsg) -> {
            if (code != 0) {
                ToastUtils.showShort(getString(R.string.trtcliveroom_message_send_fail, code, errMsg));
            }
        });
    }

    /**
     * 结束直播 (通知观众 live_end) 或暂时离开, 都会退房
     */
    private void showExitDialog() {
        ExitCupertinoDialog.newInstance(() -> {
            mLiveRoom.sendRoomTextMsg("live_end", null);
            exitRoom();
            finish();
            return true;
        }, () -> {
            exitRoom();
            finish();
            return true;
        }, () -> true).show(getSupportFragmentManager(), "anchorExit");
    }

    private void exitRoom() {
        if (isEnterRoom) {
            mLiveRoom.stopCameraPreview();
            mLiveRoom.exitRoom(null);
            isEnterRoom = false;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            showExitDialog();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        exitRoom();
        micRenderContainer.removeAll();
        micRenderContainer.setCallback(null);
        UserModelManager.getInstance().getUserModel().userType = UserModel.UserType.NONE;
        TRTCLiveRoom.destroySharedInstance();
    }

    private final TRTCLiveRoomDelegate mTRTCLiveRoomDelegate = new TRTCLiveRoomDelegate() {
        @Override
        public void onError(int code, String message) {
        }

        @Override
        public void onWarning(int code, String message) {
        }

        @Override
        public void onDebugLog(String message) {
        }

        @Override
        public void onRoomInfoChange(TRTCLiveRoomDef.TRTCLiveRoomInfo roomInfo) {
        }

        @Override
        public void onRoomDestroy(String roomId) {
        }

        @Override
        public void onAnchorEnter(String userId) {
        }

        @Override
        public void onAnchorExit(String userId) {
        }

        /**
         * 受邀的人上麦推流: 标为连麦中, 画面加进宫格
         */
        @Override
        public void onTRTCStreamAvailable(String userId) {
            TRTCLiveRoomDef.TRTCLiveUserInfo info = mHandMap.containsKey(userId) ? mHandMap.get(userId) : mAnchorMap.get(userId);
            if (info != null) {
                info.invit = Invited.INVITED;
            }
            userId2View.put(userId, new TXCloudVideoView(TCCameraAnchorActivity.this));
            LinkMicUsers user = new LinkMicUsers();
            user.userId = userId;
            micRenderContainer.add(user);
            refreshUserList();
        }

        @Override
        public void onTRTCStreamUnavailable(String userId) {
            TRTCLiveRoomDef.TRTCLiveUserInfo info = mHandMap.containsKey(userId) ? mHandMap.remove(userId) : mAnchorMap.get(userId);
            if (info != null) {
                info.invit = Invited.UNINVITED;
            }
            micRenderContainer.remove(userId);
            userId2View.remove(userId);
            mLiveRoom.stopPlay(userId, null);
            refreshUserList();
        }

        @Override
        public void onAudienceEnter(TRTCLiveRoomDef.TRTCLiveUserInfo userInfo) {
            if (!mAudienceMap.containsKey(userInfo.userId)) {
                mAudienceMap.put(userInfo.userId, userInfo);
                mCurrentAudienceCount++;
                showAudienceCount();
                mAudienceListFragment.updata(mAudienceMap);
            }
        }

        @Override
        public void onAudienceExit(TRTCLiveRoomDef.TRTCLiveUserInfo userInfo) {
            if (mAudienceMap.remove(userInfo.userId) != null) {
                mCurrentAudienceCount--;
                showAudienceCount();
            }
            mHandMap.remove(userInfo.userId);
            mAudienceListFragment.updata(mAudienceMap);
            refreshUserList();
        }

        @Override
        public void onRequestJoinAnchor(TRTCLiveRoomDef.TRTCLiveUserInfo userInfo, String reason, int timeout) {
        }

        @Override
        public void onAudienceRequestJoinAnchorTimeout(String userId) {
        }

        @Override
        public void onKickoutJoinAnchor() {
        }

        @Override
        public void onRequestRoomPK(TRTCLiveRoomDef.TRTCLiveUserInfo userInfo, int timeout) {
        }

        @Override
        public void onAnchorRequestRoomPKTimeout(String userId) {
        }

        @Override
        public void onQuitRoomPK() {
        }

        @Override
        public void onRecvRoomTextMsg(String message, TRTCLiveRoomDef.TRTCLiveUserInfo userInfo) {
            notifyMsg(userInfo.userName, message);
        }

        /**
         * 观众的连麦信令: 举手、取消举手、拒绝邀请、邀请超时
         */
        @Override
        public void onRecvCTCRoomTextMsg(String message, TRTCLiveRoomDef.TRTCLiveUserInfo userInfo) {
            if (TCConstants.AUDINCE_HAND.equals(message)) {
                if (!mHandMap.containsKey(userInfo.userId)) {
                    mHandMap.put(userInfo.userId, userInfo);
                }
                mHandRedPoint.setVisibility(View.VISIBLE);
                ToastUtils.showShort(userInfo.userName + "举手了");
            } else if (TCConstants.AUDINCE_HAND_CANCEL.equals(message)) {
                TRTCLiveRoomDef.TRTCLiveUserInfo info = mHandMap.get(userInfo.userId);
                if (info != null && info.invit != Invited.INVITED) {
                    mHandMap.remove(userInfo.userId);
                }
            } else if (TCConstants.AUDINCE_HAND_REFUSE.equals(message) || TCConstants.AUDINCE_HAND_TIMEOUT.equals(message)) {
                TRTCLiveRoomDef.TRTCLiveUserInfo info = mHandMap.containsKey(userInfo.userId) ? mHandMap.get(userInfo.userId) : mAnchorMap.get(userInfo.userId);
                if (info != null) {
                    info.invit = Invited.UNINVITED;
                }
                ToastUtils.showShort(userInfo.userName + (TCConstants.AUDINCE_HAND_REFUSE.equals(message) ? "拒绝了上麦邀请" : "未响应上麦邀请"));
            }
            refreshUserList();
        }

        @Override
        public void onRecvRoomCustomMsg(String cmd, String message, TRTCLiveRoomDef.TRTCLiveUserInfo userInfo) {
            if ("4".equals(cmd)) {
                mLikeCount++;
                mTextLikeNum.setText(getString(R.string.trtcliveroom_room_like, String.valueOf(mLikeCount)));
            } else if ("5".equals(cmd)) {
                notifyMsg(userInfo.userName, message);
            }
        }
    };
}
