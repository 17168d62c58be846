package com.pribenex.me.rank

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.pribenex.base.extensions.createViewModel
import com.pribenex.me.databinding.MeFragmentRankingBinding
import com.pribenex.me.rank.support.RankingType

/**
 * 说明: 排行榜页-某一榜单某一时间段的列表
 */
class RankingFragment : Fragment() {

    private val type by lazy { requireArguments().getSerializable("type") as RankingType }
    private val typeQuery by lazy { requireArguments().getString("typeQuery", "") }

    //父VM
    private val parentVM: RankingParentViewModel by activityViewModels()
    private val goTopVM: MyRankGoTopViewModel by activityViewModels()
    private val vm: RankingViewModel by createViewModel { RankingViewModel(type, parentVM.departmentId) }

    private lateinit var binding: MeFragmentRankingBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = MeFragmentRankingBinding.inflate(inflater, container, false)
        binding.scoreTitle.text = requireArguments().getString("rankScoreTitle", "")
        val adapter = RanksAdapter()
        binding.recycler.layoutManager = LinearLayoutManager(requireContext())
        binding.recycler.adapter = adapter
        binding.refresher.setEnableLoadMore(false)
        binding.refresher.setOnRefreshListener {
            vm.loadData(typeQuery)
        }
        binding.empty.setOnErrorInflateListener {
            it.setOnClickListener {
                vm.loadData(typeQuery)
            }
        }
        // 自己的排名不在屏幕上时才显示 "去顶部"
        binding.recycler.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                vm.shouldShowGoTop = recyclerView.computeVerticalScrollOffset() > 0
                goTopVM.shouldShowGoTop.value = vm.shouldShowGoTop
            }
        })
        goTopVM.goTopCommand.observe(viewLifecycleOwner) {
            if (isResumed) binding.recycler.smoothScrollToPosition(0)
        }
        vm.rankItems.observe(viewLifecycleOwner) {
            binding.refresher.finishRefresh(true)
            binding.empty.showContent()
            adapter.setNewInstance(it.toMutableList())
        }
        vm.myRankInfo.observe(viewLifecycleOwner) {
            publishMyRank()
        }
        vm.latestSyncTime.observe(viewLifecycleOwner) {
            binding.syncTime.isVisible = it != null
            binding.syncTime.text = "数据更新于 $it"
        }
        vm.onError.observe(viewLifecycleOwner) {
            binding.refresher.finishRefresh(false)
            if (!vm.firstLoaded) binding.empty.showError()
        }
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // 每次切到本页都把自己的排名交给父页面显示
        goTopVM.shouldShowGoTop.value = vm.shouldShowGoTop
        if (vm.firstLoaded) publishMyRank() else vm.loadData(typeQuery)
    }

    private fun publishMyRank() {
        if (!isResumed) return
        parentVM.rankInfo.value = vm.myRankInfo.value?.let { my ->
            RankItemWrapper(my.ranking, my, my.ranking != 0)
        }
    }

    companion object {
        fun newInstance(type: RankingType, rankScoreTitle: String, typeQuery: String): RankingFragment {
            val fragment = RankingFragment()
            val bundle = Bundle()
            bundle.putSerializable("type", type)
            bundle.putString("rankScoreTitle", rankScoreTitle)
            bundle.putString("typeQuery", typeQuery)
            fragment.arguments = bundle
            return fragment
        }
    }
}
