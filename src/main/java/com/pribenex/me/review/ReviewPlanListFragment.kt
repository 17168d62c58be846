/*
 * Shows one review list in a RecyclerView, fed by the fragment's ReviewViewModel. The type string
 * passed to newInstance is read in onViewCreated and sent to vm.refresh on every resume, on
 * pull-to-refresh and on a tap of the error page. Each successful load replaces the whole adapter
 * list and settles the refresh and load-more state. A tap on an item's child view opens
 * ReviewCommonActivity with that item's id.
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
import com.pribenex.base.bean.ReviewList
import com.pribenex.base.utils.DensityUtil
import com.pribenex.base.utils.ToastUtils
import com.pribenex.me.R
import com.pribenex.me.databinding.MeFragmentExamBinding

class ReviewPlanListFragment : Fragment() {
    private lateinit var binding: MeFragmentExamBinding
    /**
     * Scoped to this fragment, so each instance of the fragment holds its own view model.
     */
    private val vm: ReviewViewModel by viewModels()
    /**
     * Stays empty until onViewCreated reads the argument; onResume runs after that, so refresh
     * gets the real type.
     */
    private var dataType: String = "";

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = MeFragmentExamBinding.inflate(inflater, container, false)
        return binding.root
    }

    companion object {
        /**
         * Build the fragment only through here, because onViewCreated calls requireArguments,
         * which throws when no arguments were set.
         */
        fun newInstance(type: String): ReviewPlanListFragment {
            val fragment:ReviewPlanListFragment = ReviewPlanListFragment()
            val bundle = Bundle()
            bundle.putString("dataType",type)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        dataType = requireArguments().getString("dataType","")

        val examItemAdapter = ReviewPlanItemAdapter()
        binding.recyclerView.adapter     = examItemAdapter
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())

        val emptyView: View = layoutInflater.inflate(
            R.layout._loading_layout_empty, binding.recyclerView, false
        )
        val layoutParams = emptyView.layoutParams
        // A fixed 450dp height, converted to pixels, keeps the empty view visible inside the
        // RecyclerView.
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
        examItemAdapter.setEmptyView(emptyView)

        examItemAdapter.setOnItemChildClickListener { _, _, i ->
            val item: ReviewList = examItemAdapter.getItem(i)
            val intent = Intent(requireContext(), ReviewCommonActivity::class.java)
            intent.putExtra("id",item.id)
            startActivity(intent)
        }

        // 这一页的 dataType ("1") 加载的是 reviewEList
        vm.reviewEList.observe(viewLifecycleOwner) {
            // 加载完成
            binding.empty.showContent()
            // Replaces the adapter's list with a mutable copy of the data rather than appending to
            // it.
            examItemAdapter.setNewInstance(it.toMutableList())

            // 刷新停止
            if (binding.swip.isRefreshing) binding.swip.finishRefresh(true)

            // 结束加载更多
            if (vm.noMoreDatas) {
                // Once the view model reports no more data, the adapter stops offering load-more;
                // otherwise it marks this page as done.
                examItemAdapter.loadMoreModule.loadMoreEnd()
            }else {
                examItemAdapter.loadMoreModule.loadMoreComplete()
            }
        }
        // 请求异常回调/显示错误提示
        vm.onError.observe(viewLifecycleOwner) {
            // The error page appears only before any data has loaded, so a failure after that
            // keeps the list on screen and only shows the toast.
            if (!vm.firstLoaded) binding.empty.showError()
            // 刷新停止
            if (binding.swip.isRefreshing) binding.swip.finishRefresh(false)
            ToastUtils.showShort("未加载到数据")
        }
        // 设置异常页面点击事件
        binding.empty.setOnErrorInflateListener {
            // The click handler is set each time the error view is inflated.
            it.setOnClickListener {
                vm.refresh(dataType)
            }
        }
        // 上拉加载更多
        examItemAdapter.loadMoreModule.setOnLoadMoreListener {
        }
        // 下拉刷新列表
        binding.swip.setOnRefreshListener { vm.refresh(dataType) }
    }

    override fun onResume() {
        super.onResume()
        // Reloads on every resume, so the list is fetched again after returning from
        // ReviewCommonActivity.
        vm.refresh(dataType)
    }
}
