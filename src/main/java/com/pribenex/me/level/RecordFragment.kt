/*
 * Shows a paged, pull-to-refresh list of records. The kind comes from two arguments: type 0 means
 * growth records, with growType choosing the header label, and any other type means level records.
 * The view model's recordList and onError LiveData drive the screen. Each list emission replaces
 * the adapter data and ends the refresh and load-more states. Refresh and load-more call back into
 * the view model, and refresh(type) runs once when the view is built.
 */
package com.pribenex.me.level

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.pribenex.me.R
import com.pribenex.me.databinding.MeFragmentLevelrecordBinding

class RecordFragment : Fragment() {
    private val lvm by viewModels<LevelRecordModel>()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // requireArguments throws if the fragment has no arguments, and newInstance supplies both
        // keys; a missing "type" key reads as 0.
        val type = requireArguments().getInt("type")
        val growType = requireArguments().getString("growType")
        val binding = MeFragmentLevelrecordBinding.inflate(layoutInflater, container, false)
        if (type == 0) {
            // A null or unmatched growType leaves tvRight with the text from the layout.
            when (growType) {
                "credit" -> binding.tvRight.text = "学分记录"
                "learn" -> binding.tvRight.text = "学习时长"
                "integral" -> binding.tvRight.text = "积分记录"
            }
        } else {
            binding.tvRight.text = "等级"
        }
        binding.recycler.layoutManager = LinearLayoutManager(requireContext())
        val recordAdapter = RecordAdapter(type)
        binding.recycler.adapter = recordAdapter
        val emptyView = TextView(context)
        emptyView.text = "暂无数据"
        // MATCH_PARENT both ways, so the empty message is centred in the whole list area.
        emptyView.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        emptyView.gravity = Gravity.CENTER
        emptyView.setTextColor(ContextCompat.getColor(emptyView.context, R.color.color_C5C5C5))
        recordAdapter.setEmptyView(emptyView)

        binding.recycler.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // 判断RecyclerView是否可以向上滚动（即是否已经开始滚动）
                binding.shadow.visibility =
                    if (binding.recycler.canScrollVertically(-1)) View.VISIBLE else View.GONE
            }
        })

        // setNewInstance replaces rather than appends, so each emitted list must already hold
        // every page shown so far.
        lvm.recordList.observe(viewLifecycleOwner) {
            binding.refresher.finishRefresh()
            binding.empty.showContent()
            recordAdapter.setNewInstance(it.toMutableList())
            // loadMoreEnd shows the end state so no further pages are requested; loadMoreComplete
            // re-arms load-more for the next page.
            if (lvm.noMoreData) {
                recordAdapter.loadMoreModule.loadMoreEnd()
            } else {
                recordAdapter.loadMoreModule.loadMoreComplete()
            }
        }
        // The same type split as the header picks which record set is paged.
        recordAdapter.loadMoreModule.setOnLoadMoreListener {
            if (type == 0) {
                lvm.loadMyGrowRecordData()
            } else {
                lvm.loadMyLevelRecordData()
            }
        }
        lvm.onError.observe(viewLifecycleOwner) {
            // The full-page error only shows while lvm.firstLoaded is false; after that, existing
            // rows stay and only the refresh or load-more is marked failed.
            if (!lvm.firstLoaded) {
                binding.empty.showError()
            }
            if (recordAdapter.loadMoreModule.isLoading) {
                recordAdapter.loadMoreModule.loadMoreFail()
            }
            binding.refresher.finishRefresh(false)
        }
        binding.refresher.setOnRefreshListener {
            lvm.refresh(type)
        }
        // The retry click is wired each time the error view is inflated; showLoading covers the
        // screen until recordList or onError fires.
        binding.empty.setOnErrorInflateListener { v ->
            v.setOnClickListener {
                binding.empty.showLoading()
                lvm.refresh(type)
            }
        }
        // This first load's result reaches the recordList observer, which calls showContent.
        lvm.refresh(type)
        return binding.root
    }

    companion object {
        fun newInstance(type: Int, growConfig: String) = RecordFragment().apply {
            arguments = Bundle().apply {
                putInt("type", type)
                putString("growType", growConfig)
            }
        }
    }
}
