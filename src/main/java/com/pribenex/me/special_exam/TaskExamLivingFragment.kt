/*
 * Shows a paged list of exams that belong to live sessions, with pull-to-refresh, load-more and an
 * empty or error state, all driven by TaskLivingExamViewModel. Each success posts the whole
 * accumulated list to `data`, and the fragment replaces the adapter contents with it. It then
 * closes the refresh indicator and sets the load-more state from `noMoreData`. Failures arrive
 * through `errorCommand`. Resume, pull-to-refresh and a tap on the error view all call `reload()`,
 * which restarts from page 1; load-more calls `load()` for the next page.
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
import androidx.recyclerview.widget.LinearLayoutManager
import com.pribenex.base.utils.DensityUtil
import com.pribenex.me.R
import com.pribenex.me.databinding.MeFragmentExamBinding
import io.reactivex.disposables.Disposable

class TaskExamLivingFragment : Fragment() {
    private lateinit var binding: MeFragmentExamBinding
    private val vm by viewModels<TaskLivingExamViewModel>()
    private var disposable: Disposable? = null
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
        val adapter = TaskLivingExamListAdapter()
        binding.recyclerView.adapter = adapter
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        // The empty view is built once and handed to the adapter, which shows it while the list is
        // empty. Its height is fixed at 450dp, converted to pixels, so it fills a visible area
        // inside the RecyclerView.
        val emptyView = layoutInflater.inflate(R.layout._loading_layout_empty, binding.recyclerView, false)
        val lp = emptyView.layoutParams
        lp.height = DensityUtil.dip2px(context, 450f)
        emptyView.layoutParams = lp
        emptyView.setBackgroundColor(Color.TRANSPARENT)
        val img = emptyView.findViewById<ImageView>(R.id.empty_image)
        img.setImageResource(R.mipmap.empty100)
        img.visibility = View.VISIBLE
        val txt = emptyView.findViewById<TextView>(R.id.empty_text)
        txt.visibility = View.VISIBLE
        txt.setTextColor(Color.parseColor("#aaaaaa"))
        txt.text = "暂无考试"
        adapter.setEmptyView(emptyView)
        // Each emission is the full accumulated list, not just one page. That is why
        // `setNewInstance` replaces the contents instead of appending. `toMutableList` gives the
        // adapter its own list rather than the view model's backing list.
        vm.data.observe(viewLifecycleOwner) {
            binding.empty.showContent()
            adapter.setNewInstance(it.toMutableList())
            if (binding.swip.isRefreshing) {
                binding.swip.finishRefresh(true)
            }
            // `noMoreData` is true when the last page had fewer than 10 rows. In that case
            // `loadMoreEnd` stops further load-more callbacks; otherwise `loadMoreComplete`
            // re-arms them.
            if (vm.noMoreData) {
                adapter.loadMoreModule.loadMoreEnd()
            } else {
                adapter.loadMoreModule.loadMoreComplete()
            }
        }
        vm.errorCommand.observe(viewLifecycleOwner) {
            // `firstLoaded` turns true after the first successful load. After that, an error keeps
            // the shown list and only resets the refresh and load-more indicators.
            if (!vm.firstLoaded) {
                binding.empty.showError()
            }
            if (binding.swip.isRefreshing) {
                binding.swip.finishRefresh(false)
            }
            if (adapter.loadMoreModule.isLoading) {
                adapter.loadMoreModule.loadMoreFail()
            }
        }
        // The error view is inflated only when needed, so its retry click listener is attached at
        // inflation time.
        binding.empty.setOnErrorInflateListener {
            it.setOnClickListener { vm.reload() }
        }
        adapter.loadMoreModule.setOnLoadMoreListener {
            vm.load()
        }
        binding.swip.setOnRefreshListener {
            vm.reload()
        }
    }

    override fun onResume() {
        super.onResume()
        // Every time the screen resumes, page 1 is fetched again and the list is rebuilt.
        vm.reload()
    }

    override fun onDestroy() {
        super.onDestroy()
        disposable?.dispose()
    }
}
