/*
 * Shows a live session's group chat and, when a switch is turned on, loads that group's message
 * history into the same chat view. initParam reads the live ID from the arguments and the stored
 * hash and user ID. initData asks the view model for a user signature, and setUserSign passes it
 * to login. A successful login leads to initView, which joins the group and then runs setData to
 * build the ChatInfo and record the group owner. Turning the switch on requests history, which
 * setHistory converts into MessageInfo objects; turning it off clears them. mChatInfo,
 * mChatLayout, groupId and ownerId are shared across these asynchronous callbacks.
 */
package com.pribenex.emba.fragment;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProviders;

import com.google.gson.Gson;
import com.tencent.imsdk.v2.V2TIMCallback;
import com.tencent.imsdk.v2.V2TIMConversation;
import com.tencent.imsdk.v2.V2TIMGroupInfo;
import com.tencent.imsdk.v2.V2TIMGroupInfoResult;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.imsdk.v2.V2TIMValueCallback;
import com.pribenex.base.base.BaseFragment;
import com.pribenex.base.bean.MessageLogBean;
import com.pribenex.base.bean.UserSigBean;
import com.pribenex.base.player.Constants;
import com.pribenex.base.player.im.uikit.CustomHelloMessage;
import com.pribenex.base.player.im.uikit.TUIKit;
import com.pribenex.base.player.im.uikit.base.IUIKitCallBack;
import com.pribenex.base.player.im.uikit.helper.ChatLayoutHelper;
import com.pribenex.base.player.im.uikit.modules.chat.ChatLayout;
import com.pribenex.base.player.im.uikit.modules.chat.GroupChatManagerKit;
import com.pribenex.base.player.im.uikit.modules.chat.base.ChatInfo;
import com.pribenex.base.player.im.uikit.modules.chat.layout.message.MessageLayout;
import com.pribenex.base.player.im.uikit.modules.message.MessageInfo;
import com.pribenex.base.player.im.uikit.utils.TUIKitConstants;
import com.pribenex.base.player.util.SpHelper;
import com.pribenex.base.player.widget.SwitchButton;
import com.pribenex.base.utils.KLog;
import com.pribenex.base.utils.ThreadUtils;
import com.pribenex.emba.BR;
import com.pribenex.emba.EmbaViewModelFactory;
import com.pribenex.emba.R;
import com.pribenex.emba.databinding.EmbaFragmentInteractionBinding;
import com.pribenex.emba.view.EmbaImView;
import com.pribenex.emba.viewmodel.EmbaViewModel;

import java.util.ArrayList;
import java.util.List;

/**
 * @Desc: 互动
 */

public class InteractionFragment extends BaseFragment<EmbaFragmentInteractionBinding, EmbaViewModel> implements EmbaImView {
    /**
     * Read from the fragment arguments in initParam and appended to "zxsxy" to form the group ID
     * used for joining, chat info and history.
     */
    private long liveId;
    private String hash;
    public ChatLayout mChatLayout;
    private ChatInfo mChatInfo;
    /**
     * Only assigned when the switch is turned on, so setHistory puts null into each message's name
     * card if history arrives by another route first.
     */
    private String groupId;
    /**
     * Filled asynchronously by the getGroupsInfo callback in setData; it stays null if that call
     * fails or has not returned before setHistory runs.
     */
    private String ownerId;
    private int userID;

    /**
     * The live ID travels in the arguments Bundle, so initParam can read it again whenever the
     * fragment is recreated.
     */
    public static InteractionFragment newInstance(long liveId) {
        InteractionFragment fragment = new InteractionFragment();
        Bundle bundle = new Bundle();
        bundle.putLong("liveId", liveId);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.emba_fragment_interaction;
    }

    @Override
    public int initVariableId() {
        return BR.viewmodle;
    }

    @Override
    public EmbaViewModel initViewModel() {
        EmbaViewModelFactory factory = EmbaViewModelFactory.getInstance(getActivity().getApplication());
        return ViewModelProviders.of(this, factory).get(EmbaViewModel.class);
    }

    @Override
    public void initParam() {
        super.initParam();
        // getArguments() is non-null only when the fragment was built through newInstance.
        liveId = getArguments().getLong("liveId");
        hash = SpHelper.INSTANCE.decodeString(Constants.Emab);
        userID = SpHelper.INSTANCE.decodeInt(Constants.EmabUserId);
    }

    @Override
    public void initData() {
        super.initData();
        // With no stored hash, neither the signature request nor the switch listener is set up,
        // and mChatLayout stays null.
        if(hash==null){
            return;
        }
        // Registers this fragment as the view model's EmbaImView, whose setUserSign and setHistory
        // methods take the signature and history results.
        viewModel.setImView(this);
        viewModel.getUserSign(hash, String.valueOf(userID));
        mChatLayout = binding.chatLayout;
        binding.switchButton.setOnCheckedChangeListener(new SwitchButton.OnCheckedChangeListener(){
            @Override
            public void onCheckedChanged(SwitchButton view, boolean isChecked) {
                if(isChecked){
                    groupId="zxsxy"+liveId;
                    viewModel.gethistory(hash,groupId);
                }else {
                    // If the switch is turned off before setData has run, mChatInfo is null; the
                    // exception is caught and logged rather than crashing.
                    try {
                        // Clears the history list on the ChatInfo and pushes it back into the
                        // layout, which reverses what setHistory added.
                        mChatInfo.setGroupInfos(null);
                        mChatLayout.setChatInfo(mChatInfo);
                        GroupChatManagerKit.getInstance().controlMessageshow(null,false);
                    }catch (Exception e){
                        Log.i("interactionFragment",e.getMessage());
                    }
                }
                    Log.i("anon",isChecked+"");
            }
        });
    }


    private void login(String sig) {
        // A null signature ends the flow here, so the chat view is never set up and the empty
        // state is not shown.
        if(sig==null){

            return;
        }
        TUIKit.login(String.valueOf(userID), sig, new IUIKitCallBack() {
            @Override
            public void onSuccess(Object data) {
                // Layout work is posted to the UI thread, so it runs there whichever thread
                // delivers the login callback.
                ThreadUtils.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        initView();
                    }
                });
            }

            @Override
            public void onError(String module, final int code, final String desc) {
                KLog.a("module: " + module + " code: " + code + "desc: " + desc);
                ThreadUtils.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // A failed login shows the empty placeholder in place of the chat.
                        binding.emptyLayout.setEmptyImage(R.mipmap.pic_no_chat);
                        binding.emptyLayout.showEmpty();
                    }
                });
            }
        });
    }

    private void initView() {
        TUIKit.joinGroup("zxsxy"+liveId,"互动IM", new V2TIMCallback() {
            @Override
            public void onSuccess() {
                setData();
            }

            @Override
            public void onError(int code, String desc) {
                // Error code 10013 is handled like success, so setData still runs; any other code
                // shows the empty placeholder.
                if (code == 10013) {
                    // 已在群中，照常加载
                    setData();
                } else {
                    binding.emptyLayout.setEmptyImage(R.mipmap.pic_no_chat);
                    binding.emptyLayout.showEmpty();
                }
            }
        });
    }


    /**
     * Builds a group-type ChatInfo for "zxsxy" plus liveId and attaches it to the layout. It then
     * starts an asynchronous lookup of the group owner, which setHistory later uses.
     */
    public void setData() {
        mChatInfo = new ChatInfo();
        //单聊组聊区别，2 为群聊
        int chatType = V2TIMConversation.V2TIM_GROUP;
        String chatId = ("zxsxy"+liveId);
        String chatName = "互动IM";
        mChatInfo.setType(chatType);
        mChatInfo.setId(chatId);
        mChatInfo.setChatName(chatName);
        // initDefault runs before setChatInfo and before the message-layout listener and the
        // customization are applied.
        mChatLayout.initDefault();
        mChatLayout.setChatInfo(mChatInfo);
        mChatLayout.getMessageLayout().setOnItemClickListener(new MessageLayout.OnItemClickListener() {

            @Override
            public void onMessageLongClick(View view, int position, final MessageInfo messageInfo) {
                // The menu is shown for position minus one, so a long click reported at position 5
                // opens the menu for entry 4.
                mChatLayout.getMessageLayout().showItemPopMenu(position - 1, messageInfo, view);
            }

            @Override
            public void onUserIconClick(View view, int position, MessageInfo messageInfo) {
            }
        });
        ChatLayoutHelper.getInstance().customizeChatLayout(mChatLayout);
        //获取群信息，记录群主 ID
        List<String> groupId = new ArrayList<>();
        groupId.add(("zxsxy"+liveId));
        V2TIMManager.getGroupManager().getGroupsInfo(groupId, new V2TIMValueCallback<List<V2TIMGroupInfoResult>>() {
            @Override
            public void onSuccess(List<V2TIMGroupInfoResult> v2TIMGroupInfoResults) {
                // Only the first result is read, since exactly one group ID was requested; an
                // empty list or a null group info leaves ownerId unchanged.
                if (v2TIMGroupInfoResults.size() > 0) {
                    V2TIMGroupInfo info = v2TIMGroupInfoResults.get(0).getGroupInfo();
                    if (null != info) {
                        ownerId=info.getOwner();
                    }
                }
            }

            @Override
            public void onError(int i, String s) {
            }
        });
    }


    @Override
    public void setUserSign(UserSigBean input) {
     // A null bean is ignored, and login itself also returns early on a null signature.
     if(input!=null){
         login(input.getUserSig());
     }
    }

    @Override
    public void setHistory(List<MessageLogBean> input) {
        // Called with the recorded owner and true, where the switch-off path passes null and
        // false; ownerId may still be null at this point.
        GroupChatManagerKit.getInstance().controlMessageshow(ownerId,true);
        List<MessageInfo> infos = new ArrayList<>();
        if (input!=null){
            String url=null;
            // These are declared outside the loop but reset for each image entry, so an image
            // without an image array gets a null URL and 0x0. For example, [image 640x480, image
            // with no array] yields 640x480 and then null at 0x0, not a copy of the first.
            int imgWidth=0,imgHeight=0;
            for (MessageLogBean info : input) {
                try {
                    List<MessageLogBean.MsgBodyBean> bodyBeans = info.getMsgBody();
                    // Only the first body element of each log entry is converted; an empty body
                    // list throws, and the catch below skips that entry.
                    MessageLogBean.MsgBodyBean bodyBean=bodyBeans.get(0);
                    String msgType=bodyBean.getMsgType();
                    String message=bodyBean.getMsgContent().getText();
                    MessageInfo messageInfo = new MessageInfo();
                    // Text entries become real text messages. Image entries become custom messages
                    // whose payload is CustomHelloMessage serialized as JSON bytes, carrying the
                    // first image's URL. Any other type is still added, with no TIM message and no
                    // type set.
                    if(msgType!=null&&msgType.equals("TIMTextElem")) {
                        V2TIMMessage v2TIMMessage = V2TIMManager.getMessageManager().createTextMessage(message);
                        messageInfo.setTimMessage(v2TIMMessage);
                        messageInfo.setExtra(message);
                        messageInfo.setMsgType(MessageInfo.MSG_TYPE_TEXT);
                    }else if(msgType!=null&&msgType.equals("TIMImageElem")){
                        Gson gson = new Gson();
                        CustomHelloMessage customHelloMessage = new CustomHelloMessage();
                        customHelloMessage.version = TUIKitConstants.version;
                        customHelloMessage.text = message!=null?message:"";
                        List<MessageLogBean.MsgBodyBean.MsgContentBean.ImageInfoArrayBean> msgContentBeans =bodyBean.getMsgContent().getImageInfoArray();
                        url=null; imgWidth=0; imgHeight=0;
                        if (msgContentBeans!=null&&msgContentBeans.size()>0) {
                            url=msgContentBeans.get(0).getURL();
                            imgWidth=msgContentBeans.get(0).getWidth();
                            imgHeight=msgContentBeans.get(0).getHeight();
                        }
                        customHelloMessage.imgUrl =url;
                        String customInfo = gson.toJson(customHelloMessage);
                        byte[] data = customInfo.getBytes();
                        V2TIMMessage v2TIMMessage = V2TIMManager.getMessageManager().createCustomMessage(data);
                        messageInfo.setTimMessage(v2TIMMessage);
                        messageInfo.setImgWidth(imgWidth);
                        messageInfo.setImgHeight(imgHeight);
                        messageInfo.setMsgType(MessageInfo.MSG_TYPE_CUSTOM);
                        messageInfo.setExtra("[自定义消息]");
                    }
                    // Every history entry is marked as received, read and from a group.
                    messageInfo.setSelf(false);
                    messageInfo.setRead(true);
                    messageInfo.setGroup(true);
                    // The timestamp is the current time in seconds, not the entry's original send
                    // time, so all history messages share roughly the same time.
                    messageInfo.setMsgTime(System.currentTimeMillis()/1000);
                    messageInfo.setFromUser(info.getUserId());
                    messageInfo.setGroupNameCard(groupId);
                    if (info.getUserInfo()!=null){
                        messageInfo.setChatName(info.getUserInfo().getName());
                        messageInfo.setChatUrl(info.getUserInfo().getFace());
                    }
                    infos.add(messageInfo);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            // The layout is updated once, after all entries are converted, not after each entry.
            if (mChatInfo!=null){
                mChatInfo.setGroupInfos(infos);
                mChatLayout.setChatInfo(mChatInfo);
            }
        }else if (mChatInfo!=null){
            mChatInfo.setGroupInfos(infos);
            mChatLayout.setChatInfo(mChatInfo);
        }
    }

}
