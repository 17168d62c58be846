/*
 * Shows one review list, chosen by the dataType argument, in a refreshable RecyclerView backed by
 * ReviewViewModel. newInstance stores the type, and onViewCreated reads it back and wires the
 * adapter, empty view and observers. onResume reloads the data each time the page becomes visible.
 * Results arrive through vm.reviewList and vm.onError, which update the list, the pull-to-refresh
 * state and the empty or error view. Tapping a row opens a detail route with that item's id.
 */
package com.pribenex.me.review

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

import com.alibaba.android.arouter.launcher.ARouter
import com.pribenex.base.utils.DensityUtil
import com.pribenex.base.utils.ToastUtils
import com.pribenex.me.R
import com.pribenex.me.databinding.MeFragmentExamBinding

class ReviewDListFragment : Fragment() {

    private lateinit var binding: MeFragmentExamBinding

    companion object {
        fun newInstance(type: String): ReviewDListFragment {
            // The type goes under dataType, the same key that onViewCreated reads back.
            return Bundle()
                .apply {
                    putString("dataType", type)
                }.let {
                    ReviewDListFragment().apply { arguments = it }
                }
        }
    }

    private val vm: ReviewViewModel by viewModels()

    /**
     * Stays empty until onViewCreated reads the argument. onViewCreated runs before onResume, so
     * refresh receives the real type.
     */
    private var dataType: String = ""

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = MeFragmentExamBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        dataType = requireArguments().getString("dataType", "")
        binding.apply {
            llRoot.setBackgroundColor(requireActivity().getColor(R.color.white))
            val dListAdapter = ReviewDListAdapter()

            recyclerView.adapter = dListAdapter
            recyclerView.layoutManager = LinearLayoutManager(requireContext())

            // Inflated with the RecyclerView as parent but not attached, so it has layout params
            // that can be resized to 450 dp.
            val emptyDataLayout = layoutInflater.inflate(
                R.layout._loading_layout_empty,
                binding.recyclerView,
                false
            )
            emptyDataLayout.layoutParams =
                emptyDataLayout.layoutParams.apply {
                    height = DensityUtil.dip2px(context, 450f)
                }
            // 0 is fully transparent ARGB, so the list background shows through.
            emptyDataLayout.setBackgroundColor(0)
            val emptyImage = emptyDataLayout.findViewById<ImageView>(R.id.empty_image)
            emptyImage.setImageResource(R.mipmap.img_no_message)
            emptyImage.visibility = View.VISIBLE
            val emptyText = emptyDataLayout.findViewById<TextView>(R.id.empty_text)
            emptyText.visibility = View.VISIBLE
            val color: Int = Color.parseColor("#aaaaaa")
            emptyText.setTextColor(color)
            emptyText.text = "暂无批阅"
            dListAdapter.setEmptyView(emptyDataLayout)

            // Fires for the cl_root clicks registered in the adapter, and position indexes the
            // adapter's current list.
            dListAdapter.setOnItemChildClickListener { adapter, view, position ->
                val data = dListAdapter.getItem(position)
                ARouter.getInstance()
                    .build("/user/me/revie/detail")
                    .withString("id", data.id)
                    .navigation()
            }

            // Each emission replaces the whole list and ends the refresh spinner. It then marks
            // load-more as ended or complete depending on vm.noMoreData.
            vm.reviewList.observe(viewLifecycleOwner) {
                empty.showContent()
                dListAdapter.setNewInstance(it.toMutableList())
                if (swip.isRefreshing) swip.finishRefresh(true)
                if (vm.noMoreData) {
                    dListAdapter.loadMoreModule.loadMoreEnd()
                } else {
                    dListAdapter.loadMoreModule.loadMoreComplete()
                }
            }

            vm.onError.observe(viewLifecycleOwner) {
                // The error view replaces content only while vm.firstLoaded is false. Later
                // failures only toast and stop the spinner.
                if (!vm.firstLoaded) empty.showError()
                if (swip.isRefreshing) swip.finishRefresh(false)
                ToastUtils.showShort("未加载到数据")
            }
            empty.setOnErrorInflateListener {
                // Tapping the inflated error view retries the load for the same type.
                it.setOnClickListener { vm.refresh(dataType) }
            }
            dListAdapter.loadMoreModule.setOnLoadMoreListener { }

            swip.setOnRefreshListener { vm.refresh(dataType) }

        }
    }

    override fun onResume() {
        super.onResume()
        vm.refresh(dataType)
    }
}
