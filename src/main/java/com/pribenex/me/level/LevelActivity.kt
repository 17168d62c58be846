/*
 * Shows a level page whose view model loads page data; that data is flattened into typed rows and
 * diffed into a lazily created RecyclerView adapter. Selecting a card in the adapter asks the view
 * model for that card's details. The adapter's refresh request sets a flag, and the next onResume
 * then reloads the page. A "more" button opens a dimmed drop-down with record and rule entries.
 * Scrolling switches the toolbar between transparent with white icons and white with black icons.
 */
package com.pribenex.me.level

import android.app.Activity
import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.PopupWindow
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.core.widget.PopupWindowCompat
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.pribenex.base.extensions.setDullOnClickListener
import com.pribenex.base.player.util.DensityUtils
import com.pribenex.base.ui.PageState
import com.pribenex.base.utils.DensityUtil
import com.pribenex.base.utils.NewStatusUtil
import com.pribenex.me.databinding.MeActivityLevelBinding
import com.pribenex.me.databinding.MeLevelMorePopupBinding
import com.pribenex.me.level.LevelRecordActivity.Companion.start
import java.util.concurrent.atomic.AtomicBoolean

class LevelActivity : AppCompatActivity() {

    private val binding by lazy { MeActivityLevelBinding.inflate(layoutInflater) }

    private val vm by viewModels<LevelViewModel>()

    private val adapter by lazy {
        // Created on first use, inside the Success branch's toolbar.post, so the toolbar is
        // already measured. The second argument is the toolbar height beyond 44dp: a 200px toolbar
        // at density 3 gives 200 - 132 = 68.
        LevelAdapter(
            lifecycleScope,
            binding.toolbar.height - DensityUtil.dip2px(this, 44f),
            vm.configType ?: "credit",
            vm.userAllowed
        ).apply {
            binding.recycler.layoutManager = LinearLayoutManager(this@LevelActivity)
            binding.recycler.adapter = this
            // No item animator, so diffed updates replace rows without change animations.
            binding.recycler.itemAnimator = null
        }.also { adapter ->
            // 某个项目当前选中的改变时
            adapter.onCurrentChange = { pos, card ->
                vm.fetchDetail(card.detailRequestId ?: "", pos)
            }
            // 可能需要刷新的情况
            adapter.onNeedRefresh = {
                requestRefreshFlag.set(true)
            }
        }
    }

    /**
     * Starts true so the first onResume loads the page; the adapter sets it again when data may be
     * stale.
     */
    internal val requestRefreshFlag = AtomicBoolean(true)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        NewStatusUtil.transparencyBar(this)
        NewStatusUtil.setLightStatusBar(this, false)
        binding.exit.setOnClickListener {
            finish()
        }
        binding.more.setDullOnClickListener { view ->
            if (vm.configType == null || vm.evaluationPeriodDisplay == null) {
                // The popup's two entries need these values, so clicks are ignored until both are
                // loaded.
                return@setDullOnClickListener
            }
            // Negative offsets move the popup 8dp left and 30dp up from the anchored position.
            val offsetX = -DensityUtils.dip2px(this, 8f)
            val offsetY = -DensityUtils.dip2px(this, 30f)
            val popupWindow = PopupWindow()
            val popupBinding = MeLevelMorePopupBinding.inflate(layoutInflater)
            popupBinding.levelRecord.setDullOnClickListener {
                popupWindow.dismiss()
                start(vm.configType ?: "")
            }
            popupBinding.levelRule.setDullOnClickListener {
                popupWindow.dismiss()
                Intent(this, LevelDescActivity::class.java).apply {
                    putExtra("time", vm.evaluationPeriodDisplay)
                }.also {
                    startActivity(it)
                }
            }
            popupBinding.root.setOnClickListener {
                popupWindow.dismiss()
            }
            popupWindow.contentView = popupBinding.root
            popupWindow.width = ViewGroup.LayoutParams.WRAP_CONTENT
            popupWindow.height = ViewGroup.LayoutParams.WRAP_CONTENT
            // Semi-transparent overlay added over the whole decor view to dim the screen while the
            // popup shows; the dismiss listener removes it.
            val mask = View(view.context).apply {
                setBackgroundColor(Color.parseColor("#7D000000"))
            }
            (view.context as? Activity)?.let { activity ->
                activity.window.decorView.let {  rootLayout ->
                    (rootLayout as FrameLayout).addView(mask, ViewGroup.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT))
                }
            }
            popupWindow.setOnDismissListener {
                (view.context as? Activity)?.window?.let { window ->
                    (window.decorView as FrameLayout).removeView(mask)
                }
            }
            // Touching outside dismisses the popup, which also runs the listener that removes the
            // mask.
            popupWindow.isOutsideTouchable = true
            PopupWindowCompat.showAsDropDown(popupWindow, view, offsetX, offsetY, Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL)
        }
        // Once the error view is inflated, tapping it retries loading.
        binding.root.setOnErrorInflateListener {
            it.setOnClickListener {
                vm.prepare()
            }
        }
        applyToolbarTransformation()
        vm.pageState.observe(this) { state ->
            when (state) {
                is PageState.Empty -> {}
                is PageState.Error -> {
                    binding.root.showError()
                }
                is PageState.Loading -> {
                    binding.root.showLoading()
                }
                is PageState.Success -> {
                    binding.root.showContent()
                    // Posting delays the first use of the lazy adapter until the toolbar is laid
                    // out, because the adapter reads its height. The footer tip is passed only for
                    // allowed users.
                    binding.toolbar.post {
                        adapter.setDiffNewData(
                            state.data.asAdapterEntity(if (vm.userAllowed) vm.footerTip else null)
                        )
                    }
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Reading and clearing in one step means each refresh request causes one reload.
        if (!requestRefreshFlag.getAndSet(false)) {
            return
        }
        vm.prepare()
    }

    private fun applyToolbarTransformation() {
        binding.recycler.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // An offset of 0 means the list is at its top, giving a transparent toolbar, white
                // icons and no light status bar. Any scroll gives a white toolbar, black icons and
                // a light status bar.
                val offset = recyclerView.computeVerticalScrollOffset().toFloat()
                binding.toolbar.background = ColorDrawable(if (offset < 0.5f) Color.TRANSPARENT else Color.WHITE)
                binding.exit.imageTintList = ColorStateList.valueOf(if (offset < 0.5f) Color.WHITE else Color.BLACK)
                binding.title.setTextColor(if (offset < 0.5f) Color.WHITE else Color.BLACK)
                binding.more.imageTintList = ColorStateList.valueOf(if (offset < 0.5f) Color.WHITE else Color.BLACK)
                NewStatusUtil.setLightStatusBar(this@LevelActivity, offset > 0.5f)
            }
        })
    }
}

/**
 * Rows start with the header. Only when groups exist and a title is present do the title, a
 * "start" placeholder, each group's subtitle and details, and an "end" placeholder follow. For
 * example, two groups with 3 and 1 details give 10 rows.
 */
private fun PageData.asAdapterEntity(footerTip: String?): MutableList<LevelAdapterEntity> {
    val adapterList = mutableListOf<LevelAdapterEntity>().apply {
        add(header)
        if (groups.isNullOrEmpty() || title == null) {
            return@apply
        }
        add(title)
        add(Placeholder("start"))
        groups.forEach { subgroup ->
            add(subgroup.subtitle)
            subgroup.details.forEach { detail ->
                add(detail)
            }
        }
        add(Placeholder("end"))
        // The footer tip is appended only when the header's active card is current and tip text
        // was given.
        header.currentActiveCard?.takeIf { it.isCurrent }?.also {
            footerTip?.also {
                add(FooterTip(it))
            }
        }
    }
    return adapterList
}
