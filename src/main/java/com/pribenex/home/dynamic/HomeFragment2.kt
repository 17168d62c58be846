/*
 * Builds a home feed screen: it inflates the view binding, gives the list to a HomeController
 * adapter and ties the view model's flows to the views. Two collectors read vm.data: one switches
 * between list, loading and error views and ends the pull-to-refresh, the other passes the payload
 * to the controller. New medals from vm.medals are shown one dialog at a time under the "medal"
 * tag. onResume refreshes the data each time the fragment resumes, and asks for medals only when
 * no medal dialog is attached. Every collector is launched in the view lifecycle scope, so it
 * stops when the view is destroyed.
 */
package com.pribenex.home.dynamic

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.pribenex.base.GlobalStore
import com.pribenex.base.ui.typedStateFlow
import com.pribenex.base.ui.LoadingState
import com.pribenex.base.utils.KLog
import com.pribenex.base.utils.ToastUtils
import com.pribenex.home.databinding.HomeFragmentHome2Binding
import com.pribenex.home.globalsearch.GlobalSearchActivity
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

class HomeFragment2 : Fragment() {

    private val vm: HomeViewModel by viewModels<HomeViewModel>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val binding = HomeFragmentHome2Binding.inflate(inflater, container, false)
        val controller = HomeController()
        binding.recycler.layoutManager = LinearLayoutManager(requireContext())
        binding.recycler.adapter = controller.adapter

        vm.data
            .typedStateFlow(lifecycleScope)
            .onEach {
                // Only Succeed and Error change the views; any other state leaves the current
                // visibility as it is. The flag passed to finishRefresh tells the refresher
                // whether the refresh succeeded.
                if (it is LoadingState.Succeed) {
                    binding.apply {
                        recycler.isVisible = true
                        loading.isGone = true
                        error.isGone = true
                        refresher.finishRefresh(true)
                    }
                } else if (it is LoadingState.Error) {
                    ToastUtils.showShort(it.message)
                    binding.apply {
                        recycler.isGone = true
                        loading.isGone = true
                        error.isVisible = true
                        refresher.finishRefresh(false)
                    }
                }
            }
            .launchIn(viewLifecycleOwner.lifecycleScope)

        // This collector has no state filter, so the controller gets it.data on every emission,
        // including error and loading states.
        vm.data
            .onEach {
                controller.setData(it.data)
            }
            .launchIn(viewLifecycleOwner.lifecycleScope)

        binding.refresher.setOnRefreshListener {
            vm.refresh()
        }

        // Show each new medal in turn, waiting for the previous dialog to close
        vm.medals
            .onEach { medals ->
                medals.forEach { medal ->
                    childFragmentManager.findFragmentByTag("medal")
                        .let { fragment ->
                            fragment as? MedalDisplayDialog
                        }?.dismiss()

                    // The full medal list goes along with the current medal. The "medal" tag is
                    // what onResume checks before asking for more medals.
                    MedalDisplayDialog.newInstance(medal, medals)
                        .showAndAwait(childFragmentManager, "medal")
                }
            }
            .launchIn(viewLifecycleOwner.lifecycleScope)

        binding.recycler
            .addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    KLog.e("Hi, I'm scrolling")
                    // canScrollVertically(-1) is true while content remains above, so the title
                    // bar collapses once the list leaves its first position and expands again back
                    // at the top.
                    binding.titleBar.collapsed = recyclerView.canScrollVertically(-1)
                }
            })

        binding.titleBar.setOnTitleClicked {
            binding.recycler.smoothScrollToPosition(0)
        }

        binding.titleBar.setOnMessageClicked {
            ARouter
                .getInstance()
                .build("/user/me/message")
                .navigation()
        }

        binding.titleBar.setOnSearchClicked {
            val intent = Intent(activity, GlobalSearchActivity::class.java)
            startActivity(intent)
        }

        viewLifecycleOwner.lifecycleScope.launch {
            // 观察未读消息数量
            GlobalStore.unreadMessageCount.collect {
                binding.titleBar.setUnreadCount(it)
            }
        }

        return binding.root
    }

    override fun onResume() {
        super.onResume()
        vm.refresh()
        // While a medal dialog is still attached, no new medal list is requested, so resuming does
        // not start a second batch over the one on screen.
        if (childFragmentManager.findFragmentByTag("medal") == null) {
            vm.loadNewMedalList()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        KLog.e("HomeFragment2 onDestroy, are you sure you want to leave?")
    }
}
