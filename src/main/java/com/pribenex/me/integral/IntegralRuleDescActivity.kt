/*
 * Shows the points-rule screen. It sets the status bar's colour and light style, wires
 * pull-to-refresh to the view model's load, and renders each data emission. Learning thresholds
 * become lines of text, and base rules go into a RecyclerView adapter. Each block is shown only
 * when its list is non-empty. A separate error flow ends the refresh as a success or a failure.
 * The first load is started once, at the end of onCreate.
 */
package com.pribenex.me.integral

import android.os.Bundle
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.isVisible
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.pribenex.base.utils.NewStatusUtil
import com.pribenex.me.R
import com.pribenex.me.databinding.MeActivityIntegralRuleDescBinding
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class IntegralRuleDescActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = MeActivityIntegralRuleDescBinding.inflate(layoutInflater)
        val viewModel by viewModels<IntegralRuleDescViewModel>()
        setContentView(binding.root)
        NewStatusUtil.setStatusBarColor(this, R.color.color_FFF6F7F9)
        NewStatusUtil.setLightStatusBar(this, true)
        val root = binding.root
        // Uses the status bar height as the top padding so content sits below the bar; the other
        // paddings are kept.
        root.setPadding(root.paddingLeft, NewStatusUtil.getStatusBarHeight(this), root.paddingRight, root.paddingBottom)
        binding.exit.setOnClickListener { finish() }
        binding.refresher.setOnRefreshListener { viewModel.load() }
        val adapter = IntegralRuleAdapter()
        binding.rules.layoutManager = LinearLayoutManager(this)
        binding.rules.adapter = adapter
        // data is a StateFlow, so its initial pair of empty lists is rendered first, hiding every
        // block until a load returns data.
        viewModel.data.flowWithLifecycle(lifecycle).onEach {
            binding.refresher.finishRefresh()
            // Each learn entry gives one line; threshold 30 and integral 5 give "每天累计学习 30 分钟，可获得
            // 5 积分" plus a newline. A null list leaves the text empty.
            binding.desc31.text = buildString {
                it.learn?.let {
                    for (i in it) {
                        append("每天累计学习 ${i.threshold} 分钟，可获得 ${i.integral} 积分")
                        append('\n')
                    }
                }

            }
            adapter.setNewInstance((it.base ?: listOf()).toMutableList())
            // The divider only appears when both lists have entries.
            binding.divider.isVisible = !it.base.isNullOrEmpty() && !it.learn.isNullOrEmpty()
            binding.block32.isVisible = !it.base.isNullOrEmpty()
            binding.block31.isVisible = !it.learn.isNullOrEmpty()
            binding.dynamic.isVisible = !it.base.isNullOrEmpty() || !it.learn.isNullOrEmpty()
        }.launchIn(lifecycleScope)
        viewModel.loadHasError.flowWithLifecycle(lifecycle).onEach {
            // An emitted true (an API error) ends the refresh as failed.
            binding.refresher.finishRefresh(!it)
        }.launchIn(lifecycleScope)
        viewModel.load()
    }

}
