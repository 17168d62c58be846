/*
 * Shows a teaching-management screen with two counters, one for items awaiting review and one for
 * the user's live sessions, and links to each list. onCreate registers observers and reads the
 * stored token into hash, and onResume asks the view model for the counts with it. teachIndex
 * results recolor and fill the counters, while onError closes the screen.
 */
package com.pribenex.me.teachmanage

import android.os.Bundle
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import com.alibaba.android.arouter.launcher.ARouter
import com.pribenex.base.bean.MyMedalItemAdapterEntity
import com.pribenex.base.player.Constants
import com.pribenex.base.player.util.SpHelper
import com.pribenex.base.utils.NewStatusUtil
import com.pribenex.me.R
import com.pribenex.me.databinding.MeTeachhomeActivity2Binding
import splitties.toast.toast

class TeachHomeActivity2 : AppCompatActivity() {
    private val binding: MeTeachhomeActivity2Binding by lazy {
        MeTeachhomeActivity2Binding.inflate(
            layoutInflater
        )
    }

    private val vm by viewModels<TechMViewModel>()

    /**
     * Set in onCreate before onResume first reads it, so the lateinit access in onResume is always
     * initialized.
     */
    private lateinit var hash:String

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)


        NewStatusUtil.setStatusBarColor(this, R.color.color_FFF6F7F9)
        NewStatusUtil.setLightStatusBar(this, true)

        // Observers are bound to this activity's lifecycle and registered before the first fetch
        // in onResume.
        initObservable()

        // Pushes the title below the status bar, whose height is read at runtime.
        binding.headTitle.setPadding(0, NewStatusUtil.getStatusBarHeight(this), 0, 0)
        binding.headTitle.setBackColor(R.color.color_FFF6F7F9)

        hash = SpHelper.decodeString(Constants.Token)

        binding.clReview.setOnClickListener {
            ARouter.getInstance().build("/user/me/review2").navigation()
        }

        binding.clLiving.setOnClickListener {
            ARouter.getInstance().build("/home/live_mine")
                .withString("hash",hash)
                .navigation()
        }


        binding.headTitle.setLeftMenu(R.mipmap.back_nav_dark) {
            finish()
        }
        binding.headTitle.setTitle("教学管理")


    }

    override fun onResume() {
        super.onResume()
        // Refetching on every resume refreshes the counts after returning from the review or live
        // screens.
        vm.getTeachIndex(hash)
    }


    private fun initObservable() {

        vm.teachIndex.observe(this) {
            it ?: return@observe
            arrayListOf(
                MyMedalItemAdapterEntity(it.reviewNum, "", "待批阅", false),
                MyMedalItemAdapterEntity(it.liveNum, "", "我的直播", false)
            )

            // Zero shows in the neutral color and any other count in red; reviewNum 3 shows a red
            // "3".
            binding.tvNum.setTextColor(getColor(if (it.reviewNum == 0) R.color.color_262626 else R.color.alivc_player_theme_red))
            binding.tvNum.text = it.reviewNum.toString()

            binding.tvNum2.setTextColor(getColor(if (it.liveNum == 0) R.color.color_262626 else R.color.alivc_player_theme_red))
            binding.tvNum2.text = it.liveNum.toString()


        }
        // Any error shows a toast and closes the screen instead of showing empty counters.
        vm.onError.observe(this) {
            toast("暂无内容")
           finish()
        }
    }

}
