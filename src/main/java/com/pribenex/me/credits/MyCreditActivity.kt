/*
 * Shows a credit page with a transparent status bar, a collapsing app bar, pull-to-refresh and
 * paged loading, all driven by a view model. The app bar offset and the list scroll offset
 * together move a background view and fade the toolbar backing. The app bar's tag holds the last
 * offset so the list scroll listener can reuse it. Page data from the view model's flow is
 * flattened into adapter rows. The load result flow ends refresh and load-more states, and
 * reload() runs only after both collectors are set up.
 */
package com.pribenex.me.credits

import android.graphics.Color
import android.os.Bundle
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.children
import androidx.core.view.updateLayoutParams
import androidx.core.view.updatePadding
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.appbar.AppBarLayout
import com.pribenex.base.utils.DensityUtil
import com.pribenex.base.utils.NewStatusUtil
import com.pribenex.base.widget.SimpleColorFilter
import com.pribenex.base.widget.SmartRefreshHeader
import com.pribenex.base.widget.dialog.SimpleCupertinoDialog
import com.pribenex.me.databinding.MeActivityMyCreditBinding
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class MyCreditActivity : AppCompatActivity() {
    /**
     * Computed lazily on first use inside the offset and scroll listeners, when the activity's
     * resources are available.
     */
    private val dp12: Int by lazy { DensityUtil.dip2px(this, 12f) }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val viewModel: MyCreditViewModel by viewModels()
        val binding = MeActivityMyCreditBinding.inflate(layoutInflater)
        val statusBarHeight = NewStatusUtil.getStatusBarHeight(this)
        setContentView(binding.root)
        NewStatusUtil.transparencyBar(this)
        NewStatusUtil.setLightStatusBar(this, false)
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        // The status bar is transparent, so content is pushed below it, and the placeholder view
        // is given the same height.
        binding.coordinator.updatePadding(top = statusBarHeight)
        binding.statusBarPlaceHolder.updateLayoutParams<ViewGroup.LayoutParams> { height = statusBarHeight }
        binding.exit.setOnClickListener {
            finish()
        }
        binding.help.setOnClickListener {
            SimpleCupertinoDialog.newInstance("学分说明","学分来源于企业内的学习和考核，是企业成员在平台中学习力的体现，可根据学分来判断员工的学习情况。","我知道了","",true).show(supportFragmentManager,"tips")
        }
        // Posting defers the work until the refresh layout has attached its header.
        binding.refresher.post {
            (binding.refresher.refreshHeader as? SmartRefreshHeader)?.let { header ->
                try {
                    // The header's children are assumed to be image, image, skipped view, then
                    // text. A shorter or different layout throws NoSuchElementException or
                    // ClassCastException, which is caught below.
                    val iterator = header.children.iterator()
                    iterator.next().let { it as? ImageView }?.drawable?.apply {
                        colorFilter = SimpleColorFilter(Color.WHITE)
                        invalidateSelf()
                    }
                    iterator.next().let { it as? ImageView }?.drawable?.apply {
                        colorFilter = SimpleColorFilter(Color.WHITE)
                        invalidateSelf()
                    }
                    iterator.next()
                    iterator.next().let { it as TextView }.apply { setTextColor(Color.WHITE) }
                }catch (x:Throwable){
                    // header layout differs from the expected one; keep its default colors
                }
            }
        }
        // The toolbar backing fades in over the first 40dp of collapse. For example, an offset of
        // -20dp gives an alpha of 0.5.
        val headerSize = DensityUtil.dip2px(this,40f).toFloat()
        binding.appbar.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { layout, verticalOffset ->
            val newOffset = -binding.recycler.computeVerticalScrollOffset() + verticalOffset - dp12
            binding.background.translationY = newOffset.toFloat()
            // This stores the latest offset for the list scroll listener, which has no other
            // access to it.
            layout.tag = verticalOffset
            binding.toolbarBack.alpha = -verticalOffset / headerSize
        })
        val adapter = CreditAdapter()
        binding.recycler.adapter = adapter
        viewModel.pageData.flowWithLifecycle(lifecycle).onEach { data ->
            binding.latestUpdateTime.text = data.latestUpdateTime
            // Row order is dashboard, then, only if a detail title exists, the title, a
            // placeholder, and each item followed by a placeholder. Only the final placeholder is
            // flagged true.
            val items = mutableListOf<CreditAdapterEntity>()
            items.add(data.dashBoard)
            data.detailTitle?.let { detailTitle ->
                items.add(detailTitle)
                items.add(PlaceHolder(false))
                data.detailItems.forEachIndexed { index, item ->
                    items.add(item)
                    items.add(PlaceHolder(index == data.detailItems.lastIndex))
                }
            }
            adapter.setNewInstance(items.toMutableList())
            // The load-more listener is attached only once the view model reports its first load.
            if (viewModel.firstLoaded) {
                adapter.loadMoreModule.setOnLoadMoreListener {
                    viewModel.loadMore()
                }
            }
            if (viewModel.hasMore) {
                adapter.loadMoreModule.loadMoreComplete()
            } else {
                adapter.loadMoreModule.loadMoreEnd()
            }
        }.launchIn(lifecycleScope)

        // Any failure, from refresh or from load-more, also marks load-more as failed.
        viewModel.loadResult.flowWithLifecycle(lifecycle).onEach { success ->
            binding.refresher.finishRefresh(success)
            if (!success) {
                adapter.loadMoreModule.loadMoreFail()
            }
        }.launchIn(lifecycleScope)
        binding.refresher.setOnRefreshListener {
            viewModel.reload()
        }
        binding.recycler.layoutManager = LinearLayoutManager(this)
        binding.recycler.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // The tag is null until the app bar reports an offset, so 0 is used until then.
                val verticalOffset = binding.appbar.tag as? Int ?: 0
                val newOffset = -recyclerView.computeVerticalScrollOffset() + verticalOffset - dp12
                binding.background.translationY = newOffset.toFloat()
            }
        })
        // This runs after the collectors are launched so the first page's results are observed.
        viewModel.reload()
        adapter.requestReplayAmountAnimation()
    }
}
