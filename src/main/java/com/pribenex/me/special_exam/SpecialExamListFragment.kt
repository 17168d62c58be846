/*
 * Shows the special exams for one status in a paged, pull-to-refresh list backed by
 * SpecialExamViewModel. The status comes from the fragment arguments and is set on the view model.
 * Reload, load-more and swipe gestures call into the view model, and its data and errorCommand
 * streams drive the adapter, the empty or error page and the refresh header. An RxBus subscription
 * reloads the list whenever an ExamBusPost with the "special" style arrives, and it lasts until
 * onDestroy.
 */
package com.pribenex.me.special_exam

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.pribenex.base.bean.ExamBusPost
import com.pribenex.base.bus.RxBus
import com.pribenex.base.utils.DensityUtil
import com.pribenex.base.utils.ToastUtils
import com.pribenex.me.R
import com.pribenex.me.databinding.MeFragmentExamBinding
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable

class SpecialExamListFragment : Fragment() {

    companion object {
        /**
         * Stores the status under the "status" key that onViewCreated reads back through
         * requireArguments, so the fragment should be built here.
         */
        fun newInstance(status: String): SpecialExamListFragment {
            val fragment =
                SpecialExamListFragment()
            val bundle = Bundle()
            bundle.putString("status", status)
            fragment.arguments = bundle
            return fragment
        }
    }

    private lateinit var binding: MeFragmentExamBinding
    private val vm by viewModels<SpecialExamViewModel>()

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
        // A missing key falls back to an empty string, and the status must reach the view model
        // before the first reload below.
        val status = requireArguments().getString("status", "")
        vm.status = status
        val adapter =
            SpecialExamAdapter(viewLifecycleOwner.lifecycleScope)
        binding.recyclerView.adapter = adapter
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        val emptyView =
            layoutInflater.inflate(R.layout._loading_layout_empty, binding.recyclerView, false)
        with(emptyView) {
            val param = this.layoutParams
            // The fixed 450dp height lets the empty placeholder fill the list area instead of
            // shrinking to wrap its content.
            param.height = DensityUtil.dip2px(this@SpecialExamListFragment.context, 450f)
            this.layoutParams = param
            setBackgroundColor(Color.TRANSPARENT)
            with(this.findViewById<ImageView>(R.id.empty_image)) {
                setImageResource(R.mipmap.empty100)
                visibility = View.VISIBLE
            }
            with(this.findViewById<TextView>(R.id.empty_text)) {
                visibility = View.VISIBLE
                setTextColor(Color.parseColor("#aaaaaa"))
                text = "暂无考试"
            }
        }
        adapter.setEmptyView(emptyView)
        // Each emission replaces the adapter's whole list. noMoreData then picks the footer state:
        // loadMoreEnd stops paging, and loadMoreComplete lets the next scroll to the bottom call
        // load again.
        vm.data.observe(viewLifecycleOwner) {
            binding.empty.showContent()
            adapter.setNewInstance(it.toMutableList())
            if (binding.swip.isRefreshing) {
                binding.swip.finishRefresh(true)
            }
            if (vm.noMoreData) {
                adapter.loadMoreModule.loadMoreEnd()
            } else {
                adapter.loadMoreModule.loadMoreComplete()
            }
        }
        vm.errorCommand.observe(viewLifecycleOwner) {
            // Before any successful load the full-page error view is shown. After that, only a
            // load-more in progress is marked failed, and the current list stays.
            if (!vm.firstLoaded) {
                binding.empty.showError()
            } else if (adapter.loadMoreModule.isLoading) {
                adapter.loadMoreModule.loadMoreFail()
            }
            if (binding.swip.isRefreshing) {
                binding.swip.finishRefresh(false)
            }
            ToastUtils.showShort("未加载到数据")
        }
        // The error view is attached lazily, so its retry click listener can only be set when it
        // inflates.
        binding.empty.setOnErrorInflateListener {
            it.setOnClickListener {
                vm.reload()
            }
        }
        adapter.loadMoreModule.setOnLoadMoreListener {
            vm.load()
        }
        binding.swip.setOnRefreshListener {
            vm.reload()
        }
        vm.reload()
        // Disposing first keeps a recreated view from adding a second subscription, which would
        // reload twice per event.
        disposable?.dispose()
        disposable = RxBus.getDefault().toObservable(ExamBusPost::class.java)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { response ->
                if ("special" == response.style) {
                    vm.reload()
                }
            }
    }

    private var disposable: Disposable? = null

    override fun onDestroy() {
        super.onDestroy()
        disposable?.dispose()
    }

}
