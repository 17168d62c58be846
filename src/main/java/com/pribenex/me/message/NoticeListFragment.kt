package com.pribenex.me.message

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager

import com.pribenex.base.utils.DensityUtil
import com.pribenex.base.utils.ToastUtils
import com.pribenex.me.R
import com.pribenex.me.adapter.NoticeListAdapter
import com.pribenex.me.databinding.MeFragmentExamBinding

class NoticeListFragment : Fragment() {

    companion object {
        /**
         * The type is stored under "dataType", the key onViewCreated reads it back from; fragments
         * built without this factory have no arguments, and requireArguments() then throws.
         */
        fun newInstance(type: String): NoticeListFragment {
            val f = NoticeListFragment()
            val args = Bundle()
            args.putString("dataType", type)
            f.arguments = args
            return f
        }
    }

    private lateinit var binding: MeFragmentExamBinding
    private val vmA by activityViewModels<NoticeUnreadStateNotificator>()
    private var dataType = "3day"
    private var readed = false

    private val vm by viewModels<NoticeViewModel>()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,

        savedInstanceState: Bundle?
    ): View {
        binding = MeFragmentExamBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // A missing "dataType" entry yields an empty string, not the "3day" field default, and
        // that value is sent with every later request.
        dataType = requireArguments().getString("dataType", "")
        val adapter = NoticeListAdapter()
        binding.recyclerView.adapter = adapter
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())

        val emptyView = layoutInflater.inflate(R.layout._loading_layout_empty, binding.recyclerView, false)
        var layoutParams = emptyView.layoutParams
        // The empty view is a fixed 450dp tall.
        layoutParams.height = DensityUtil.dip2px(context, 450f)
        emptyView.layoutParams = layoutParams
        emptyView.setBackgroundColor(Color.TRANSPARENT)
        val image = emptyView.findViewById<ImageView>(R.id.empty_image)
        image.setImageResource(R.mipmap.img_no_message)
        image.visibility = View.VISIBLE
        val text = emptyView.findViewById<TextView>(R.id.empty_text)
        text.visibility = View.VISIBLE
        text.setTextColor(Color.parseColor("#aaaaaa"))
        text.text = "暂无公告"

        adapter.setEmptyView(emptyView)

        adapter.setOnItemChildClickListener { _, _, position ->
            val item = adapter.getItem(position)
            val intent = Intent(requireContext(), NoticeDetailActivity::class.java)
            intent.putExtra("id", item.id)
            startActivity(intent)
        }

        // Each emission replaces the whole list, ends any pull-to-refresh, and either closes
        // paging (noMoreData) or re-enables the next load-more.
        vm.messageList.observe(viewLifecycleOwner) {
            binding.empty.showContent()
            adapter.setNewInstance(it.toMutableList())
            if (binding.swip.isRefreshing) binding.swip.finishRefresh(true)
            if (vm.noMoreData) {
                adapter.loadMoreModule.loadMoreEnd(false)
            } else {
                adapter.loadMoreModule.loadMoreComplete()
            }
        }
        vm.onError.observe(viewLifecycleOwner) {
            // The error page appears only while nothing has loaded yet; after that, a failure
            // keeps the current list and only shows the toast.
            if (!vm.firstLoaded) {
                //第一次加载失败
                binding.empty.showError()
            }
            if (adapter.loadMoreModule.isLoading) {
                adapter.loadMoreModule.loadMoreFail()
            }
            if (binding.swip.isRefreshing) {
                binding.swip.finishRefresh(false)
            }
            ToastUtils.showShort("未加载到数据")
        }
        binding.empty.setOnErrorInflateListener {
            // Tapping the error page retries from the first page with the current filter.
            it.setOnClickListener {
                vm.refresh(dataType, readed)
            }
        }

        adapter.loadMoreModule.setOnLoadMoreListener {
            vm.loadMessageList(dataType, readed)
        }
        binding.swip.setOnRefreshListener {
            vm.refresh(dataType, readed)
        }
        // This view model is activity-scoped, so all notice fragments in the activity share one
        // unread toggle; it is kept in readed so later refreshes and load-more use it too.
        vmA.onlyUnread
            .observe(viewLifecycleOwner) {
                readed = it
                vm.refresh(dataType, it)
            }
    }

    override fun onResume() {
        super.onResume()
        // Reloads each time the fragment resumes, including on return from NoticeDetailActivity.
        vm.refresh(dataType, readed)
    }
}
