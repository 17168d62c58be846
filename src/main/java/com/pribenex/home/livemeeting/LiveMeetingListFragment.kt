/*
 * Shows one kind of live meeting, chosen by the "type" argument, as a paged list backed by a view
 * model shared with the host activity. Refresh, retry and load-more actions call the view model
 * with that type. Per-type LiveData entries under the same key then update the adapter, the paging
 * footer and the loading and error views. Tapping an item opens either playback, after a
 * navigation check, or the detail page.
 */
package com.pribenex.home.livemeeting

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.launcher.ARouter
import com.pribenex.base.validateNavigable
import com.pribenex.home.R
import com.pribenex.home.databinding.HomeFragmentLiveMeetingBinding
import kotlinx.coroutines.launch

class LiveMeetingListFragment : Fragment() {

    companion object {
        /**
         * The type must be a key in the view model's data, hasMore and onLoadFailedCommand maps,
         * because onCreateView reads those entries with !!.
         */
        fun newInstance(type: String): LiveMeetingListFragment {
            return LiveMeetingListFragment().apply {
                arguments = Bundle().apply {
                    putString("type", type)
                }
            }
        }
    }

    private val binding by lazy {
        HomeFragmentLiveMeetingBinding.inflate(layoutInflater)
    }

    private val vm: LiveMeetingLauncherViewModel by activityViewModels()
    private val type: String by lazy {
        // Falls back to "ongoing" when no type argument was stored.
        requireArguments().getString("type", "ongoing")
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val adapter = LiveListAdapter()
        adapter.loadMoreModule.setOnLoadMoreListener {
            vm.loadMore(type)
        }
        binding.rvLive.adapter = adapter
        binding.rvLive.layoutManager = LinearLayoutManager(requireContext())

        val emptyView =
            inflater.inflate(R.layout.home_live_meeting_empty, binding.rvLive, false)
        adapter.setEmptyView(emptyView)

        adapter.setOnItemClickListener { _, _, p ->
            val item = adapter.getItemOrNull(p) ?: return@setOnItemClickListener
            val res = item.o
            // Playback is chosen only when all three checks hold, e.g. status "2", play_back "1"
            // and a non-empty video; status "3" always opens the detail page.
            if (res.status != "3" && res.play_back == "1" && res.play_back_video.isNotEmpty()) {
                // 回放
                viewLifecycleOwner.lifecycleScope.launch {
                    // Navigation happens only when the check allows it, while toastIfNotAllowed is
                    // called on every result.
                    validateNavigable("live", res.id) { validate ->
                        if (validate.allowed) {
                            ARouter.getInstance().build("/home/live_detail/playback")
                                .withString("detailId", res.id)
                                .navigation()
                        }
                        validate.toastIfNotAllowed()
                    }
                }
            } else {
                ARouter.getInstance().build("/home/live_detail")
                    .withString("id", res.id).navigation()
            }
        }

        binding.refresher.setOnRefreshListener {
            vm.refresh(type)
        }

        binding.emptyError.setOnClickListener {
            vm.refresh(type)
        }

        // Any data emission replaces the list by diffing, hides the loading and error views, and
        // ends a pending pull-to-refresh.
        vm.data[type]!!.observe(viewLifecycleOwner) { list ->
            adapter.setDiffNewData(list.toMutableList())
            binding.loadingParent.visibility = View.GONE
            binding.empty.visibility = View.GONE
            binding.refresher.visibility = View.VISIBLE
            if (binding.refresher.isRefreshing) {
                binding.refresher.finishRefresh()
            }
        }
        vm.hasMore[type]!!.observe(viewLifecycleOwner) { hasMore ->
            if (hasMore) {
                adapter.loadMoreModule.loadMoreComplete()
            } else {
                adapter.loadMoreModule.loadMoreEnd(false)
            }
        }
        vm.onLoadFailedCommand[type]!!.observe(viewLifecycleOwner) {
            // The error view replaces the list only when firstLoaded is false for this type; a
            // missing entry (null) leaves the list shown.
            if (vm.firstLoaded[type] == false) {
                binding.empty.showContent()
                binding.empty.visibility = View.VISIBLE
                binding.refresher.visibility = View.GONE
            }
            adapter.loadMoreModule.loadMoreFail()
            binding.refresher.finishRefresh(false)
        }
        vm.collapsingHeight.observe(viewLifecycleOwner) {
            // Both the error view and the adapter's empty view move up by the collapsing height,
            // e.g. 120 gives translationY -120f.
            binding.empty.translationY = -it.toFloat()
            emptyView.translationY = -it.toFloat()
        }

        return binding.root
    }
}
