/*
 * A fragment shows one paged list from a view model shared with the host activity, and the "index"
 * argument set by newInstance picks which list. onCreateView wires a ReviewListAdapter's
 * load-more, pull-to-refresh and the error view to view model calls for that index. It then
 * observes that index's data, hasMore and failure streams to update the adapter and switch between
 * loading, list and error views. Item clicks open either a playback route, after validateNavigable
 * approves, or a detail route.
 */
package com.pribenex.me.teachmanage

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.launcher.ARouter
import com.pribenex.base.NavigateResultScope
import com.pribenex.base.validateNavigable
import com.pribenex.me.R
import com.pribenex.me.databinding.MeFragmentListBinding
import kotlinx.coroutines.launch

class TechMListFragment : Fragment() {

    private val binding by lazy {
        MeFragmentListBinding.inflate(layoutInflater)
    }
    private val vm: TechMViewModel by activityViewModels()
    /**
     * Falls back to 0 when "index" is absent, but requireArguments throws if no bundle was set at
     * all, so instances should come from newInstance.
     */
    private val type by lazy {
        requireArguments().getInt("index", 0)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val adapter = ReviewListAdapter()
        adapter.loadMoreModule.setOnLoadMoreListener {
            vm.loadMore(type)
        }
        binding.rvLive.adapter = adapter
        binding.rvLive.layoutManager = LinearLayoutManager(requireContext())
        val emptyView = inflater
            .inflate(R.layout.view_holder_empty_view, binding.rvLive, false)
        adapter.setEmptyView(emptyView)
        adapter.setOnItemClickListener { _, _, position ->
            adapter.getItemOrNull(position)?.o?.let {
                // Playback of a finished live session needs a navigation check first
                if (it.status != "3" && it.play_back == "1" && it.play_back_video.isNotEmpty()) {
                    // The coroutine runs in the view's lifecycle scope, so the check is cancelled
                    // if the view is destroyed first.
                    viewLifecycleOwner.lifecycleScope.launch {
                        validateNavigable("live", it.id) { scope: NavigateResultScope ->
                            if (scope.allowed) {
                                ARouter.getInstance()
                                    .build("/home/live_detail/playback")
                                    .withString("detailId", it.id).navigation()
                            }
                            scope.toastIfNotAllowed()
                        }
                    }
                } else {
                    // Any item failing one of the three conditions, for example status "3", opens
                    // the detail route keyed by "id" rather than "detailId".
                    ARouter.getInstance()
                        .build("/home/live_detail")
                        .withString("id", it.id).navigation()
                }
            }
        }
        binding.refresher.setOnRefreshListener {
            vm.refresh(type)
        }
        binding.emptyError.setOnClickListener {
            vm.refresh(type)
        }
        // The !! requires vm.data to already hold an entry for this index; a missing key throws
        // when the view is created, and the same holds for hasMore and onLoadFailedCommand below.
        vm.data[type]!!.observe(viewLifecycleOwner) {
            adapter.setDiffNewData(it)
            binding.loadingParent.visibility = View.GONE
            binding.refresher.visibility = View.VISIBLE
            // Only an active pull gets finished, so the first load just swaps the loading
            // placeholder for the list.
            if (binding.refresher.isRefreshing) {
                binding.refresher.finishRefresh()
            }
        }
        vm.hasMore[type]!!.observe(viewLifecycleOwner) {
            if (it) {
                adapter.loadMoreModule.loadMoreComplete()
            } else {
                adapter.loadMoreModule.loadMoreEnd(false)
            }
        }
        vm.onLoadFailedCommand[type]!!.observe(viewLifecycleOwner) {
            // The full error view replaces the list only while firstLoaded is false; a null entry
            // also skips it, and later failures only reset the footer and refresher.
            if (vm.firstLoaded[type] == false) {
                binding.empty.showContent()
                binding.empty.visibility = View.VISIBLE
                binding.refresher.visibility = View.GONE
            }
            adapter.loadMoreModule.loadMoreFail()
            binding.refresher.finishRefresh(false)
        }
        vm.collapsingHeight.observe(viewLifecycleOwner) {
            // Both empty views move up by the collapsed height; a value of 120 gives translationY
            // -120f.
            binding.empty.translationY = -it.toFloat()
            emptyView.translationY = -it.toFloat()
        }
        return binding.root
    }

    companion object {
        fun newInstance(index: Int): TechMListFragment {
            val teacherId = TechMListFragment()
            val bundle = Bundle()
            bundle.putInt("index", index)
            teacherId.arguments = bundle
            return teacherId
        }
    }
}
