/*
 * Shows a screen titled "提醒谁看" that uses HomeWarnAttentionActivityBinding for its content and has
 * a back button that closes it.
 */
package com.pribenex.home.community

import android.os.Bundle
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity

import com.pribenex.base.utils.NewStatusUtil
import com.pribenex.home.R
import com.pribenex.home.databinding.HomeWarnAttentionActivityBinding

class CallAttentionActivity : AppCompatActivity() {
    private lateinit var binding: HomeWarnAttentionActivityBinding
    private val vm: CommunityViewModel by viewModels()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = HomeWarnAttentionActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Dark status-bar icons are requested, and the root's top padding is set to the status bar
        // height so the content starts below the status bar.
        NewStatusUtil.setLightStatusBar(this, true)
        binding.root.setPadding(
            binding.root.paddingLeft,
            NewStatusUtil.getStatusBarHeight(this),
            binding.root.paddingRight,
            binding.root.paddingBottom
        )
        // The back button only calls finish(), and no result is set for the caller.
        binding.headTitle.setBackButton(R.mipmap.back_nav_dark) {
            finish()
        }
        binding.headTitle.setTitle("提醒谁看")
    }
}
