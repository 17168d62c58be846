/*
 * Shows one status-filtered page of the user's live meetings as a paged, pull-to-refresh list
 * whose loading is driven by MyLiveSubViewModel. The arguments from newInstance are copied into
 * the view model before the first refresh so that its requests use them. The view model's data
 * LiveData fills the adapter and settles the refresh and load-more indicators, while errorReceipt
 * reports failures. Tapping a row opens either a permission-checked playback page or the live
 * detail page.
 */
package com.pribenex.home.livemeeting.mine

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.launcher.ARouter
import com.pribenex.base.validateNavigable
import com.pribenex.home.R
import com.pribenex.home.databinding.HomeFragmentMyLiveSubBinding
import kotlinx.coroutines.launch

class MyLiveSubFragment : Fragment() {

    companion object {
        fun newInstance(hash: String, status: Int): MyLiveSubFragment {
            return MyLiveSubFragment().apply {
                arguments = Bundle().apply {
                    putString("hash", hash)
                    putInt("status", status)
                }
            }
        }
    }

    private val status by lazy { arguments?.getInt("status", 4) }
    private val hash by lazy { arguments?.getString("hash") ?: "" }
    private val binding by lazy { HomeFragmentMyLiveSubBinding.inflate(layoutInflater) }
    private val vm by viewModels<MyLiveSubViewModel>()
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        vm.status = status ?: 4
        vm.hash = hash
        val adapter = MyLiveSubAdapter()
        binding.rv.setAdapter(adapter)
        binding.rv.layoutManager = LinearLayoutManager(requireContext())
        adapter.setEmptyView(R.layout.home_live_meeting_empty)
        adapter.setOnItemClickListener { _, _, position ->
            val resource = adapter.getItemOrNull(position)?.o
            // Items with an available playback open the playback page, others open the detail page
            if (resource?.status != "3" && resource?.play_back == "1" && resource.play_back_video.isNotEmpty()) {
                // The check runs in the view lifecycle's scope, so it is cancelled if the view is
                // destroyed before it finishes.
                viewLifecycleOwner.lifecycleScope.launch {
                    validateNavigable("live", resource.id) {
                        if (allowed){
                            ARouter.getInstance().build("/home/live_detail/playback")
                                .withString("detailId", resource.id)
                                .navigation()
                        }
                        toastIfNotAllowed()
                    }
                }
            } else {
                // A null item, such as a position outside the list, opens nothing.
                resource?.let {
                    ARouter.getInstance().build("/home/live_detail")
                        .withString("hash", hash)
                        .withString("id", it.id).navigation()
                }
            }
        }
        adapter.loadMoreModule.setOnLoadMoreListener {
            vm.loadMore()
        }
        binding.refresher.setOnRefreshListener {
            vm.refresh()
        }
        binding.emptyError.setOnClickListener { vm.refresh() }
        vm.data.observe(viewLifecycleOwner) {
            // The list is copied, so the adapter's diff never shares a list with the view model.
            adapter.setDiffNewData(it.toMutableList())
            binding.empty.isVisible = false
            binding.refresher.isVisible = true
            if (!vm.hasMore) {
                // loadMoreEnd可自定义底部加载完成时显示的内容
                adapter.loadMoreModule.loadMoreEnd(false)
            } else {
                adapter.loadMoreModule.loadMoreComplete()
            }
            if (binding.refresher.isRefreshing) {
                binding.refresher.finishRefresh()
            }

        }
        // LiveData hands its current value to a new observer at once, so an error left from an
        // earlier view would be replayed. This flag drops that first delivery only when a value
        // already exists.
        var skipStaleError = vm.errorReceipt.value != null
        vm.errorReceipt.observe(viewLifecycleOwner) {
            if (skipStaleError) {
                skipStaleError = false
                return@observe
            }
            // Once a load has succeeded, keep the list and mark the refresh and load-more as
            // failed; before that, switch the empty area to its content.
            if (vm.firstLoaded) {
                binding.refresher.finishRefresh(false)
                adapter.loadMoreModule.loadMoreFail()
            } else {
                binding.empty.showContent()
            }
        }
        // Runs on every view creation, after the observers are attached, so the first result is
        // received.
        vm.refresh()
        return binding.root
    }
}
