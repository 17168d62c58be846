/*
 * Shows the chat for one live session: it logs into the IM service with a signature fetched by the
 * view model, joins the session's group, then loads that group's message history and renders it in
 * a chat layout. Control runs through two LiveData observers: a userSign value starts login, then
 * join, then loadHistoryInf, and each historyInfo value is turned into a list of MessageInfo
 * objects handed to the chat layout through ChatInfo. The same group id, a fixed prefix plus
 * livingId, is used for the join, the history load and ChatInfo.id.
 */
package com.pribenex.emba.openLiving

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import com.google.gson.Gson
import com.tencent.imsdk.v2.V2TIMCallback
import com.tencent.imsdk.v2.V2TIMConversation
import com.tencent.imsdk.v2.V2TIMManager
import com.pribenex.base.bean.MessageLogBean
import com.pribenex.base.player.Constants
import com.pribenex.base.player.im.uikit.CustomHelloMessage
import com.pribenex.base.player.im.uikit.TUIKit
import com.pribenex.base.player.im.uikit.base.IUIKitCallBack
import com.pribenex.base.player.im.uikit.helper.ChatLayoutHelper
import com.pribenex.base.player.im.uikit.modules.chat.base.ChatInfo
import com.pribenex.base.player.im.uikit.modules.chat.layout.message.MessageLayout
import com.pribenex.base.player.im.uikit.modules.message.MessageInfo
import com.pribenex.base.player.util.SpHelper
import com.pribenex.base.utils.KLog
import com.pribenex.emba.databinding.FgOpenLivingOfficalBinding

class OpenChatFragment : Fragment() {
    lateinit var binding: FgOpenLivingOfficalBinding
    val vm: OpenLivingViewModel by viewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FgOpenLivingOfficalBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Read from the arguments bundle written by newInstance; requireArguments throws if the
        // fragment was created without arguments.
        val livingId = requireArguments().getString("livingId")
        val userId = SpHelper.decodeInt(Constants.EmabUserId)
        vm.getIMSign(userId.toString())
        vm.userSign.observe(viewLifecycleOwner) {
            TUIKit.login(userId.toString(), it.userSig, object : IUIKitCallBack {
                override fun onSuccess(data: Any?) {
                    // Runs only after login succeeds, so the join always uses the session that was
                    // just opened.
                    TUIKit.joinGroup("zxsxy$livingId", "测试", object : V2TIMCallback {
                        override fun onSuccess() {
                            vm.loadHistoryInf("zxsxy$livingId")
                        }

                        // Failures are only logged, so the history is not loaded when the join
                        // fails.
                        override fun onError(errorCode: Int, errorMessage: String?) {
                            KLog.e(errorMessage)
                        }
                    })

                }

                override fun onError(module: String?, errCode: Int, errMsg: String?) {
                    KLog.e(errMsg)
                }
            })
        }

        // Each emission rebuilds the whole list and re-initializes the chat layout.
        vm.historyInfo.observe(viewLifecycleOwner) {
            val messageInfos = mutableListOf<MessageInfo>()
            for (message in it) {
                try {
                    // Only the first body element of each entry is read; an entry with an empty
                    // body or another element type throws and is skipped by the catch below.
                    val msg =
                        message.msgBody[0] as MessageLogBean.MsgBodyBean
                    // Custom elements carry their payload in data and other types carry it in
                    // text, e.g. msgType "TIMCustomElem" takes msgContent.data.
                    val extra = if ("TIMCustomElem" == msg.msgType) msg.msgContent.data
                    else msg.msgContent.text

                    // The text is wrapped as a version 4 CustomHelloMessage in JSON, and its bytes
                    // become a custom IM message, so every history entry is shown through the same
                    // custom-message path.
                    val result = Gson().toJson(CustomHelloMessage().apply{
                        text = extra
                        version=4
                    })
                    //转换成消息体
                    val baseMessageV2 = V2TIMManager.getMessageManager()
                        .createCustomMessage(result.toByteArray())
                    val messageInfo = MessageInfo().apply {
                        isSelf = false
                        isRead = true
                        isGroup = true
                        timMessage = baseMessageV2
                        // Stamped with the current time in seconds, not the entry's original time,
                        // so all loaded history shows the load time.
                        msgTime = System.currentTimeMillis() / 1000
                        msgType = MessageInfo.MSG_TYPE_TEXT
                        fromUser = message.userId
                        // Falls back to a fixed name and an empty avatar URL when userInfo is
                        // null.
                        chatName = message.userInfo?.name ?: "示例机构"
                        groupNameCard = "zxsxy$livingId"
                        chatUrl = message.userInfo?.face ?: ""
                        this.extra = extra
                    }

                    messageInfos.add(messageInfo)
                }catch (e : Exception){

                }

            }
            val chatInfo = ChatInfo().apply {
                groupInfos = messageInfos
                chatName = "互动IM"
                type = V2TIMConversation.V2TIM_GROUP
                id = "zxsxy$livingId"
            }

            binding.chatLayout.initDefault()
            binding.chatLayout.setChatInfo(chatInfo) //在组件的对应参数中传入数据源

            binding.chatLayout.messageLayout.onItemClickListener = object : MessageLayout.OnItemClickListener {
                override fun onMessageLongClick(view: View?, position: Int, messageInfo: MessageInfo?) {
                    // The index passed on is one less than the clicked position, e.g. position 3
                    // opens the menu for index 2.
                    binding.chatLayout.messageLayout.showItemPopMenu((position - 1), messageInfo, view)
                }

                override fun onUserIconClick(view: View?, position: Int, messageInfo: MessageInfo?) {
                }

            }
            ChatLayoutHelper.getInstance().customizeChatLayout(binding.chatLayout)
        }
    }

    /**
     * Lets the host close the chat input's keyboard.
     */
    fun hideSoftBord(){
        binding.chatLayout.inputLayout.hideSoftInput()
    }
    override fun onDestroy() {
        super.onDestroy()
        // Leaves the chat before the shared helper singleton is torn down.
        binding.chatLayout.exitChat()
        ChatLayoutHelper.getInstance().desctoryHelper()
    }


    companion object {
        /**
         * Stores livingId under the key that onViewCreated reads back.
         */
        fun newInstance(livingId: String) =
            OpenChatFragment().apply {
                arguments = Bundle().apply {
                    putString("livingId", livingId)
                }
            }
    }
}
