/*
 * Shows a paged ranking list for one department, with summary counts above it and a slide-down
 * tree panel for choosing another department. The activity-scoped TeamRankViewModel and
 * SingleRankViewModel are wired into the views. Pull-to-refresh and load-more call back into
 * TeamRankViewModel, while its uiState, loadMoreEnd and departmentState flows drive the refresher,
 * the counts, the adapter and the department label. The tree data comes from SingleRankViewModel,
 * and a confirmed choice goes back through handleDepartmentIdChanged. Every collector runs in the
 * view lifecycle scope, so it stops when the view is destroyed.
 */
package com.pribenex.me.rank.single.team

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.pribenex.base.extensions.fadeIn
import com.pribenex.base.extensions.fadeOut
import com.pribenex.base.extensions.translateYTo
import com.pribenex.base.ui.LoadingState
import com.pribenex.base.ui.typedStateFlow
import com.pribenex.me.R
import com.pribenex.me.databinding.MeFragmentTeamRankBinding
import com.pribenex.me.rank.single.RankType
import com.pribenex.me.rank.single.SingleRankViewModel
import com.pribenex.me.rank.single.allorpersonal.SingleRankAdapter
import com.pribenex.me.rank.single.treeview.DepartmentTree
import com.pribenex.me.rank.single.treeview.findSelected
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach

class TeamRankFragment : Fragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {

        val binding = MeFragmentTeamRankBinding.inflate(layoutInflater, container, false)

        // Only the presence of a "planId" string extra on the activity intent matters; any
        // non-null value, even an empty one, selects PLAN.
        val type =
            if (requireActivity().intent.getStringExtra("planId") != null) RankType.PLAN else RankType.LESSON

        // Activity-scoped view models are shared with the hosting activity, so their state
        // outlives this fragment's view.
        val viewModel by activityViewModels<TeamRankViewModel>()
        val singleRankViewModel by activityViewModels<SingleRankViewModel>()

        binding.recycler.layoutManager = LinearLayoutManager(requireContext())

        val adapter = SingleRankAdapter(type, navigateEnabled = true).apply {
            loadMoreModule.setOnLoadMoreListener {
                viewModel.loadMore()
            }
        }

        binding.recycler.adapter = adapter

        binding.apply {

            // Tapping the chooser area outside the panel closes it without applying the checked
            // department.
            departmentChooser.setOnClickListener {
                closeTreeView(this)
            }

            btnSwitch.setOnClickListener {
                // Resets the check mark to the applied department, so a choice left unconfirmed
                // earlier is not shown again.
                treeView.checkedId = viewModel.departmentState.value.id
                openTreeView(this)
            }

            departmentCancel.setOnClickListener {
                closeTreeView(this)
            }

            departmentConfirm.setOnClickListener {
                // Falls back to DepartmentTree.root when the checked id matches no node in the
                // tree.
                viewModel.handleDepartmentIdChanged(treeView.departmentTree.findSelected(treeView.checkedId ) ?: DepartmentTree.root)
                closeTreeView(this)
            }
        }

        // The switch button is re-enabled on every state and disabled again only for Loading, so
        // the department cannot be changed while a load is running.
        viewModel.uiState.typedStateFlow(viewLifecycleOwner.lifecycleScope).map {
            binding.btnSwitch.isEnabled = true
            when (it) {
                is LoadingState.Error -> {
                    binding.refresher.finishRefresh(false)
                }
                is LoadingState.Initial -> {
                }
                is LoadingState.Loading -> {
                    binding.btnSwitch.isEnabled = false
                    binding.refresher.autoRefreshAnimationOnly()
                }
                is LoadingState.Succeed -> {
                    binding.refresher.finishRefresh(true)
                }
            }
        }.launchIn(viewLifecycleOwner.lifecycleScope)

        // Only Succeed states update the counts and the list; other states pass through this
        // collector unchanged.
        viewModel.uiState.map {
            if (it is LoadingState.Succeed<UIState>) {
                binding.totalAmount.text = it.data.totalAmountDisplay
                binding.completedValue.text = it.data.completedAmountDisplay
                binding.learningValue.text = it.data.learningAmountDisplay
                binding.learntValue.text = it.data.notLearntAmountDisplay
                binding.refresher.finishRefresh(true)
                // Replaces the whole list with a mutable copy of ranks. The empty view is set
                // afterwards, so an empty result shows the placeholder layout.
                adapter.setNewInstance(it.data.ranks.toMutableList())
                adapter.setEmptyView(R.layout.me_layout_single_adapter_empty)
            }
        }.launchIn(viewLifecycleOwner.lifecycleScope)

        viewModel.loadMoreEnd.map {
            // Each emission ends paging; false is passed through as the argument to loadMoreEnd.
            adapter.loadMoreModule.loadMoreEnd(false)
        }.launchIn(viewLifecycleOwner.lifecycleScope)

        viewModel.departmentState.onEach {
            binding.departmentPrefix.text = it.namePrefix
            binding.departmentName.text = it.name
            // A marquee only scrolls while the view is selected, hence the next line.
            binding.departmentName.ellipsize = TextUtils.TruncateAt.MARQUEE
            binding.departmentName.isSelected = true
        }.launchIn(viewLifecycleOwner.lifecycleScope)

        singleRankViewModel.state.onEach {
            // Each new state replaces the tree's data wholesale.
            binding.treeView.departmentTree = it.data.tree
        }.launchIn(viewLifecycleOwner.lifecycleScope)

        binding.refresher.setOnRefreshListener {
            viewModel.refresh()
        }

        return binding.root

    }

    private fun closeTreeView(binding: MeFragmentTeamRankBinding) {
        // Slides the board up by its own measured height, leaving it hidden above its resting
        // position.
        binding.treeViewBoard.translateYTo(0F, to = -binding.treeViewBoard.measuredHeight.toFloat())
        binding.departmentChooser.fadeOut()
    }

    private fun openTreeView(binding: MeFragmentTeamRankBinding) {
        binding.departmentChooser.fadeIn()
        // Measure the board against the root so its height is known before sliding it in
        val widthMeasureSpec = View.MeasureSpec.makeMeasureSpec(binding.root.measuredWidth, View.MeasureSpec.EXACTLY)
        // AT_MOST lets the board take its content height, capped at the root's height.
        val heightMeasureSpec = View.MeasureSpec.makeMeasureSpec(binding.root.measuredHeight, View.MeasureSpec.AT_MOST)
        binding.treeViewBoard.measure(widthMeasureSpec, heightMeasureSpec)
        // Starts exactly one board height above and slides down into place.
        binding.treeViewBoard.translateYTo(from = -binding.treeViewBoard.measuredHeight.toFloat(), to = 0F)
    }

}
