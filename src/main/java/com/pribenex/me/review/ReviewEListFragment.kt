/*
 * Shows the list of review items for one data type, filled from NoticeViewModel's live data, with
 * an empty view, pull-to-refresh, load-more paging and a tap that opens a detail screen. The type
 * arrives in the arguments set by newInstance. onViewCreated reads it before wiring the listeners,
 * and every later view-model call passes it on. Each messageList emission replaces the adapter
 * data and closes any open refresh or load-more state. Each onError emission ends a running
 * refresh as failed and shows a toast.
 */
package com.pribenex.me.review

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.pribenex.base.utils.DensityUtil
import com.pribenex.base.utils.ToastUtils
import com.pribenex.me.R
import com.pribenex.me.databinding.MeFragmentExamBinding
import com.pribenex.me.message.NoticeViewModel

class ReviewEListFragment : Fragment() {
    /**
     * Set in onCreateView and read by every callback wired in onViewCreated, so those callbacks
     * must not run before the view exists.
     */
    private lateinit var binding: MeFragmentExamBinding
    private val vm: NoticeViewModel by viewModels()
    /**
     * Stays empty until onViewCreated reads the argument; onResume runs after that, so its refresh
     * already uses the real type.
     */
    private var dataType = ""

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = MeFragmentExamBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // requireArguments throws if no bundle was set; newInstance always sets one, and a missing
        // key falls back to an empty string.
        dataType = requireArguments().getString("dataType", "")
        val adapter = ReviewEItemAdapter()
        binding.recyclerView.adapter = adapter
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        val emptyView = layoutInflater.inflate(
            R.layout._loading_layout_empty,
            binding.recyclerView,
            false
        )
        val layoutParams = emptyView.layoutParams
        // Fixes the placeholder at 450dp converted to pixels, so an empty list still takes up
        // visible space instead of collapsing.
        layoutParams.height = DensityUtil.dip2px(context, 450f)
        emptyView.layoutParams = layoutParams
        emptyView.setBackgroundColor(Color.TRANSPARENT)
        val emptyImage = emptyView.findViewById<ImageView>(R.id.empty_image)
        emptyImage.setImageResource(R.mipmap.img_no_message)
        emptyImage.visibility = View.VISIBLE
        val emptyText = emptyView.findViewById<TextView>(R.id.empty_text)
        emptyText.visibility = View.VISIBLE
        emptyText.setTextColor(Color.parseColor("#aaaaaa"))
        emptyText.text = "暂无批阅"
        // The adapter shows this view in place of rows while its data is empty.
        adapter.setEmptyView(emptyView)
        adapter.setOnItemChildClickListener { _, _, position ->
            val item = adapter.getItem(position)
            val intent = Intent(requireContext(), ReviewCommonActivity::class.java)
            intent.putExtra("id", item.id)
            startActivity(intent)
        }
        vm.messageList.observe(viewLifecycleOwner) { list ->
            binding.empty.showContent()
            // toMutableList hands the adapter a new list, and setNewInstance replaces all rows
            // rather than appending a page.
            adapter.setNewInstance(list.toMutableList())
            if (binding.swip.isRefreshing) {
                binding.swip.finishRefresh(true)
            }
            // noMoreData picks between marking paging as finished and re-arming load-more for the
            // next scroll to the end.
            if (vm.noMoreData) {
                adapter.loadMoreModule.loadMoreEnd(false)
            } else {
                adapter.loadMoreModule.loadMoreComplete()
            }
        }
        vm.onError.observe(viewLifecycleOwner) {
            // Only show the error page when nothing has been loaded yet
            if (!vm.firstLoaded) {
                binding.empty.showError()
            }
            if (binding.swip.isRefreshing) {
                binding.swip.finishRefresh(false)
            }
            ToastUtils.showShort("未加载到数据")
        }
        // The click handler is attached when the error layout is inflated, so tapping the error
        // page retries with a refresh.
        binding.empty.setOnErrorInflateListener { v: View ->
            v.setOnClickListener {
                vm.refresh(dataType, false)
            }
        }
        adapter.loadMoreModule.setOnLoadMoreListener {
            vm.loadMessageList(dataType, false)
        }
        binding.swip.setOnRefreshListener { vm.refresh(dataType, false) }

    }

    override fun onResume() {
        super.onResume()
        // Refreshes on every resume, so the list reloads after returning from the detail screen as
        // well as on first display.
        vm.refresh(dataType, false)
    }

    companion object {
        fun newInstance(type: String): ReviewEListFragment {
            val fragment = ReviewEListFragment()
            val bundle = Bundle()
            bundle.putString("dataType", type)
            fragment.arguments = bundle
            return fragment
        }
    }
}
