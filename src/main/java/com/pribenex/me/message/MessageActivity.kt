package com.pribenex.me.message

import android.os.Bundle
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import com.pribenex.base.bean.MessageItem
import com.pribenex.base.player.Constants
import com.pribenex.base.player.util.SpHelper
import com.pribenex.base.utils.NewStatusUtil
import com.pribenex.me.R
import com.pribenex.me.adapter.MessageItemAdapter
import com.pribenex.me.databinding.MeActivityMyMessageBinding

/**
 * 消息中心: 公告和各类消息, 每类显示未读数
 */
class MessageActivity : AppCompatActivity() {

    private val vm: MessageViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = MeActivityMyMessageBinding.inflate(layoutInflater)
        setContentView(binding.root)
        NewStatusUtil.setStatusBarColor(this, R.color.color_FFF6F7F9)
        NewStatusUtil.setLightStatusBar(this, true)
        binding.root.setPadding(0, NewStatusUtil.getStatusBarHeight(this), 0, 0)
        binding.headTitle.setBackButton(R.mipmap.back_nav_dark) {
            finish()
        }
        binding.headTitle.setTitle("我的消息")
        binding.headTitle.setBackColor(R.color.color_FFF6F7F9)

        val adapter = MessageItemAdapter(this, R.layout.me_item_message)
        binding.lvItem.adapter = adapter
        vm.hash = SpHelper.decodeString(Constants.Token)
        vm.unread.observe(this) { unread ->
            adapter.clear()
            adapter.add(MessageItem("公告", R.mipmap.me_message_notice, "企业发布的公告", 0, "notice"))
            CATEGORIES.forEach { (type, title, icon) ->
                adapter.add(MessageItem(title, icon, "${title}相关的消息", unread?.countOf(type) ?: 0, type))
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // 从某类消息返回时重新取未读数
        vm.loadUnread()
    }

    private companion object {
        val CATEGORIES = listOf(
            Triple("plan", "学习计划", R.mipmap.me_message_plan),
            Triple("lesson", "课程", R.mipmap.me_message_lesson),
            Triple("live", "直播", R.mipmap.me_message_live),
            Triple("specialExam", "考试", R.mipmap.me_message_exam),
            Triple("system", "系统消息", R.mipmap.me_message_system),
        )
    }
}
