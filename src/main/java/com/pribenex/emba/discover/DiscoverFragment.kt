/*
 * Builds the discover screen by wiring DiscoverViewModels to an Epoxy DiscoverController through
 * an EpoxyPagingPlugin, which loads pages and feeds them to the controller. Further flows
 * collected on the view lifecycle patch the controller's current data in place: refreshed
 * suggestions, the globally playing audio id, the personal recommendation toggle and public course
 * reservations. Each patch maps over currentData and calls setData again, so whichever emission
 * arrives last decides what is shown.
 */
package com.pribenex.emba.discover

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.pribenex.base.GlobalStore
import com.pribenex.base.player.util.TimeFormater
import com.pribenex.base.ui.LoadingState
import com.pribenex.base.ui.paging.EpoxyPagingPlugin
import com.pribenex.emba.databinding.EmbaFragmentDiscoverBinding
import com.pribenex.emba.discover.epoxy.BizRoad
import com.pribenex.emba.discover.epoxy.DiscoverController
import com.pribenex.emba.discover.epoxy.DiscoverModel
import com.pribenex.emba.discover.epoxy.SimpleLoadView
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

class DiscoverFragment : Fragment() {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        val binding = EmbaFragmentDiscoverBinding.inflate(inflater, container, false)
        // The delegate scopes the view model to the fragment, so it outlives view recreation and
        // is resolved only when first read.
        val vm by viewModels<DiscoverViewModels>()

        val controller = DiscoverController()
        controller.onSuggestRefresh = {
            vm.refreshSuggestBizRoad()
        }

        controller.onOrderClicked = {
            if (!it.ordered) {
                // Only courses not yet ordered start a reservation; the updated course comes back
                // through publicCourse, collected below.
                vm.orderPublicCourse(it)
            }
        }

        // The view model doubles as the page loader for the paging plugin
        val ps = EpoxyPagingPlugin(vm.viewModelScope, vm, SimpleLoadView())

        binding.recycler.layoutManager = LinearLayoutManager(context)
        binding.recycler.adapter = controller.adapter
        // Without an item animator, the frequent setData patches below redraw rows without change
        // animations.
        binding.recycler.itemAnimator = null
        ps.installIn(controller)
        // Flattens every page's list, in the map's iteration order, into one model list; the
        // collection stops when the view is destroyed.
        ps.data.map { it.data.values.flatten() }.onEach { controller.setData(it) }
            .launchIn(viewLifecycleOwner.lifecycleScope)
        binding.content.setOnRefreshListener {
            // Pull-to-refresh restarts paging, and the refresh indicator is closed at once rather
            // than when the load ends.
            ps.reset()
            it.finishRefresh()
        }

        viewLifecycleOwner.lifecycleScope.launch {
            vm.pageState.collect { loadingState ->
                binding.loading.visibility =
                    if (loadingState is LoadingState.Initial) View.VISIBLE else View.GONE
                binding.error.visibility =
                    if (loadingState is LoadingState.Error) View.VISIBLE else View.GONE
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            vm.refreshedSuggestBizRoad.collect { items ->
                if (items == null) return@collect
                // Each suggestion becomes an inactive BizRoad, with "-" standing in for a missing
                // id, title or learner count.
                val bizRoads = items.map { item ->
                    BizRoad(
                        item.radio?.id ?: "-",
                        item.radio?.title ?: "-",
                        TimeFormater.formatMsString(item.radio?.duration) + " | " + (item.radio?.learn_num ?: "-") + "人学过",
                        false
                    )
                }

                // Only the suggest list of BizRoadGroup entries is replaced; if the controller has
                // no data yet, an empty list is set.
                controller.setData(controller.currentData?.map {
                    when (it) {
                        is DiscoverModel.BizRoadGroup -> it.copy(suggest = bizRoads)
                        else -> it
                    }
                } ?: emptyList())
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            GlobalStore.playingBizRoadAudioId.collect { id ->
                controller.setData(controller.currentData?.map {
                    when (it) {
                        is DiscoverModel.BizRoadGroup -> {
                            val suggestRefs =
                                it.suggest.map { item -> item.copy(active = item.id  == id.toString()) }
                            val hotRefs =
                                it.hot.map { item -> item.copy(active = item.id == id.toString()) }
                            it.copy(suggest = suggestRefs, hot = hotRefs)
                        }
                        else -> it
                    }
                } ?: emptyList())
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            GlobalStore.personalRecommendEnabled.collect {
                // An emission equal to the current setting is ignored, so paging resets only when
                // the toggle actually changes.
                if (it == vm.recommendEnabled) return@collect
                vm.recommendEnabled = it
                ps.reset()
                binding.content.finishRefresh()
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            vm.publicCourse.collect { order ->
                if (order == null) return@collect

                controller.setData(controller.currentData?.map {
                    when (it) {
                        is DiscoverModel.PublicCourse -> if (it.id == order.id) order else it
                        else -> it
                    }
                } ?: emptyList())

                // The success toast appears only when the returned course is marked as ordered.
                if (order.ordered) {
                    requireContext().successToast(true, "预约成功")
                }
            }
        }

        return binding.root
    }
}
