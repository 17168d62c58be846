/*
 * Shows a privacy settings screen with a styled status bar and header, a row that opens the app's
 * system settings page, and a switch bound to GlobalStore.personalRecommendEnabled. Data flows
 * both ways: the collected flow pushes each value into the switch, and the switch's listener
 * writes every change back through updatePersonalRecommendEnabled. Turning the switch off also
 * raises a non-cancelable confirmation dialog, and one of the dialog's callbacks re-checks the
 * switch.
 */
package com.pribenex.me.activity

import android.os.Bundle
import android.view.Gravity
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import com.pribenex.base.GlobalStore
import com.pribenex.base.utils.AppUtils
import com.pribenex.base.utils.NewStatusUtil
import com.pribenex.base.widget.dialog.SimpleCupertinoDialog
import com.pribenex.me.R
import com.pribenex.me.databinding.ActivityPrivateSettingBinding
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class PrivateSettingAcitivity : AppCompatActivity(){

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = ActivityPrivateSettingBinding.inflate(layoutInflater)
        setContentView(binding.root)
        NewStatusUtil.setStatusBarColor(this,R.color.color_FFF6F7F9)
        NewStatusUtil.setLightStatusBar(this,true)
        binding.headTitle.setBackColor(R.color.color_FFF6F7F9)
        binding.headTitle.setLeftMenu(R.mipmap.back_nav_dark) {
            finish()
        }
        // Top padding equal to the status bar height keeps the header's content below the status
        // bar area.
        binding.headTitle.setPadding(0,NewStatusUtil.getStatusBarHeight(this),0,0)
        binding.headTitle.setTitle("隐私设置")

        binding.clPrivate.setOnClickListener {
            AppUtils.openSetting(this)
        }

        // Collection is tied to lifecycleScope, so it stops when the activity is destroyed.
        // CompoundButton fires its checked listener only on a real change, so an emitted value
        // equal to the switch's state does nothing.
        GlobalStore.personalRecommendEnabled
            .onEach { enabled ->
                binding.switchButton.isChecked = enabled // 单向数据流
            }

            .launchIn(lifecycleScope)
        binding.switchButton.onCheckIsTextEditor()
        // The new state is written to GlobalStore before any confirmation. The off state is
        // already stored while the dialog is showing.
        binding.switchButton.setOnCheckedChangeListener { buttonView, isChecked ->
            GlobalStore.updatePersonalRecommendEnabled(isChecked)
            if(!isChecked){
                val exitConfirmDialog = SimpleCupertinoDialog.newInstance("消息通知",
                    "关闭后将无法接收消息通知",
                    Gravity.CENTER,
                    "确认关闭",
                    "我再想想",
                    false,
                    {
                        true
                    },
                    {
                        // Re-checking the switch fires this listener again with true, which takes
                        // the else branch and stores true.
                        binding.switchButton.isChecked = true
                        true
                    }
                )
                // The dialog cannot be cancelled, so the user has to press one of its buttons.
                exitConfirmDialog.isCancelable = false

                // The tag lookup stops a second dialog being stacked if the switch is toggled
                // while one is already showing.
                if (supportFragmentManager.findFragmentByTag("playbackConfirmDialog") == null) {
                    exitConfirmDialog.show(supportFragmentManager, "playbackConfirmDialog")
                }
            }else{
                GlobalStore.updatePersonalRecommendEnabled(true)
            }
        }


    }
}
