/*
 * Hosts two tabs of level records, growth details and level growth, in a ViewPager2 whose pages
 * are RecordFragment instances. Callers must pass a configType extra, which start() sets. onCreate
 * reads it with a non-null assertion, so launching without it crashes. The same configType reaches
 * every page fragment. TabLayoutMediator links the tab layout to the pager and labels each tab
 * from titles by its position.
 */
package com.pribenex.me.level

import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.children
import androidx.core.view.updatePadding
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.google.android.material.tabs.TabLayoutMediator
import com.pribenex.base.utils.NewStatusUtil
import com.pribenex.me.R
import com.pribenex.me.databinding.MeActivityLevelrecordBinding

class LevelRecordActivity : AppCompatActivity() {

    private val binding by lazy {
        MeActivityLevelrecordBinding.inflate(layoutInflater)
    }

    /**
     * Tab labels indexed by page position; the list size must match the adapter's item count of 2.
     */
    val titles = listOf("成长明细", "等级成长")

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        // Pads the root by the status bar height so the content starts below the status bar.
        binding.root.updatePadding(top = NewStatusUtil.getStatusBarHeight(this))

        NewStatusUtil.setLightStatusBar(this, true)
        NewStatusUtil.setStatusBarColor(this, R.color.color_FFF6F7F9)


        val configType = intent.getStringExtra("configType")!!

        binding.viewPager.adapter = RecordPageAdapter(this, configType)
        // Turns off the overscroll effect on the pager's first child view, the inner scrolling
        // view.
        binding.viewPager.children.firstOrNull()?.overScrollMode = View.OVER_SCROLL_NEVER

        TabLayoutMediator(binding.navigator, binding.viewPager) { tab, pos ->
            tab.text = titles[pos]
            // Bold tab text is best effort; the tab layout may not hold a TextView at index 1
            try {
                (tab.view.getChildAt(1) as TextView).setTypeface(null, Typeface.BOLD)
            } catch (t: Throwable) {
            }
        }.attach()

        binding.ivBack.setOnClickListener {
            finish()
        }


    }

    private class RecordPageAdapter(
            context: FragmentActivity,
            val configType: String
    ) : FragmentStateAdapter(context) {
        /**
         * There are always two pages, matching titles. The position goes to RecordFragment
         * unchanged.
         */
        override fun getItemCount(): Int = 2

        override fun createFragment(position: Int): Fragment =
                RecordFragment.newInstance(position, configType)
    }

    companion object {
        /**
         * Defined as an extension on Context so any context can launch the screen. The extra key
         * must match the one onCreate reads.
         */
        fun Context.start(configType: String) {
            val intent = Intent(this, LevelRecordActivity::class.java)
            intent.putExtra("configType", configType)
            startActivity(intent)
        }
    }
}
