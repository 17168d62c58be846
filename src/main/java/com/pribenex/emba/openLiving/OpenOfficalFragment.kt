/*
 * Shows a live session's system messages in a chat layout. newInstance stores the session id in
 * the arguments; onViewCreated reads it, requests the system list for a group id built from it,
 * and observes systemInfo. On each list emission, the JSON strings are turned into custom
 * MessageInfo entries, and the chat layout is set up again with a ChatInfo that carries them.
 * onDestroyView leaves the chat and tears down the ChatLayoutHelper instance.
 */
package com.pribenex.emba.openLiving

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import com.google.gson.Gson
import com.tencent.imsdk.v2.V2TIMConversation
import com.tencent.imsdk.v2.V2TIMManager
import com.pribenex.base.player.im.uikit.CustomHelloMessage
import com.pribenex.base.player.im.uikit.helper.ChatLayoutHelper
import com.pribenex.base.player.im.uikit.helper.ChatLayoutInteractionHelper
import com.pribenex.base.player.im.uikit.modules.chat.base.ChatInfo
import com.pribenex.base.player.im.uikit.modules.chat.layout.message.MessageLayout
import com.pribenex.base.player.im.uikit.modules.message.MessageInfo
import com.pribenex.emba.databinding.FgOpenLivingOfficalBinding
import org.json.JSONObject

class OpenOfficalFragment : Fragment() {

    companion object {
        fun newInstance(livingId: String) = OpenOfficalFragment().apply {
            arguments = Bundle().apply {
                putString("livingId",livingId)
            }
        }
    }

    lateinit var binding:FgOpenLivingOfficalBinding
    /**
     * Scoped to this fragment, so the view model and its last posted list outlive view recreation,
     * and a new observer receives the stored list again.
     */
    private val vm:OpenLivingViewModel by viewModels ()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding =FgOpenLivingOfficalBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A missing argument yields null, and the string template then inserts the text null. A
        // livingId of 42 gives the group id zxsxy42.
        val livingId = requireArguments().getString("livingId")
        vm.loadSystemInfo("zxsxy$livingId")
        // Observing with viewLifecycleOwner removes this observer when the view is destroyed.
        vm.systemInfo.observe(viewLifecycleOwner){
            // Rebuilt from the full list on every emission.
            var msgs = mutableListOf<MessageInfo>()
            it.forEach {
                try {
                    // An entry that is not valid JSON throws here and is skipped by the empty
                    // catch. Missing keys read as empty strings or 0.
                    val obj = JSONObject(it)
                    val type = obj.optString("type")
                    val content = obj.optString("content")
                    val image = obj.optString("image")
                    val imageW = obj.optLong("imageW")
                    val imageH = obj.optLong("imageH")
                    val headImageUrl = obj.optString("headImageUrl")
                    val name = obj.optString("name")

                    // Only entries whose type is msg become messages; all others are dropped.
                    if (type == "msg"){
                        val gson = Gson()
                        val customMsg = CustomHelloMessage()
                        customMsg.text = content
                        customMsg.version = 4
                        customMsg.imgUrl=image

                        // The serialized CustomHelloMessage becomes the byte payload of the custom
                        // IM message, carrying the text, the image URL and the version.
                        val data = gson.toJson(customMsg)


                        val timMessage =
                            V2TIMManager.getMessageManager().createCustomMessage(data.toByteArray())
                        val info = MessageInfo();
                        info.isSelf = false
                        info.isRead = true
                        info.isGroup = true
                        info.timMessage = timMessage
                        // The timestamp is in seconds and set to the time of display, because no
                        // time is read from the entry.
                        info.msgTime = System.currentTimeMillis() / 1000;
                        // The size is read as Long and narrowed to Int; a missing size gives 0.
                        info.imgWidth = imageW.toInt()
                        info.imgHeight = imageH.toInt();
                        info.msgType = MessageInfo.MSG_TYPE_CUSTOM
                        info.fromUser = "示例机构"
                        // An empty name falls back to the fixed sender label.
                        info.chatName = name.ifEmpty { "示例机构" }
                        info.groupNameCard = "示例机构"
                        info.chatUrl = headImageUrl
                        info.extra = "[自定义消息]"
                        msgs.add(info)
                    }
                }catch (e:Exception){

                }
            }

            // A group conversation whose id is the same group id used for the request.
            var chatInfo = ChatInfo()
            chatInfo.setSystemInfos(msgs)
            chatInfo.chatName = "测试"
            chatInfo.type = V2TIMConversation.V2TIM_GROUP
            chatInfo.id="zxsxy$livingId"

            // The layout, the click listener and the customization are all applied again on each
            // emission, not once per view.
            binding.chatLayout.initDefault()
            // 传入 chatInfo 实体
            binding.chatLayout.setChatInfo(chatInfo)

            binding.chatLayout.messageLayout.setOnItemClickListener(object : MessageLayout.OnItemClickListener{
                override fun onMessageLongClick(view: View, position: Int, messageInfo: MessageInfo) {
                    binding.chatLayout.messageLayout.showItemPopMenu(position-1, messageInfo, view)
                }

                override fun onUserIconClick(view: View, position: Int, messageInfo: MessageInfo) {
                }
            })

            val helper = ChatLayoutInteractionHelper(requireActivity());
            helper.customizeChatLayout(binding.chatLayout);
        }
    }

    /**
     * Chat teardown runs when the fragment's view is destroyed, and it uses the binding of that
     * view.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        binding.chatLayout.exitChat()
        ChatLayoutHelper.getInstance().desctoryHelper();
    }
}
