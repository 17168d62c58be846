/*
 * Shows a pull-to-refresh list of review records for one data type, which newInstance passes in as
 * a fragment argument. onViewCreated builds the adapter and its empty view and makes a row tap
 * open ReviewCommonActivity with that record's id. It also observes the ViewModel's reviewList and
 * onError. Resume, pull-to-refresh and a tap on the error view all call vm.refresh(dataType), and
 * the results come back only through those observers.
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

class ReviewLivingListFragment : Fragment() {

    private lateinit var binding: MeFragmentExamBinding

    /**
     * Scoped to this fragment by viewModels(), so each instance has its own ViewModel, which lives
     * across configuration changes.
     */
    private val vm: ReviewViewModel by viewModels()

    /**
     * Holds "" until onViewCreated reads the argument; onResume runs after onViewCreated, so its
     * refresh sees the real type.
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
        // requireArguments throws when the fragment was built without arguments, so create it
        // through newInstance; a missing key yields "".
        dataType = requireArguments().getString("dataType", "")
        val adapter = ReviewLivingItemAdapter()
        binding.recyclerView.adapter = adapter
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        // Passing the RecyclerView as parent without attaching gives the view non-null
        // layoutParams, which the next lines resize to a fixed 450dp.
        val empty = layoutInflater.inflate(R.layout._loading_layout_empty, binding.recyclerView, false)
        val layoutParams = empty.layoutParams
        layoutParams.height = DensityUtil.dip2px(context, 450f)
        empty.layoutParams = layoutParams
        empty.setBackgroundColor(Color.TRANSPARENT)
        val image = empty.findViewById<ImageView>(R.id.empty_image)
        image.setImageResource(R.mipmap.img_no_message)
        image.visibility = View.VISIBLE
        val text = empty.findViewById<TextView>(R.id.empty_text)
        text.visibility = View.VISIBLE
        text.setTextColor(Color.parseColor("#aaaaaa"))
        text.text = "暂无批阅"
        adapter.setEmptyView(empty)
        adapter.setOnItemChildClickListener { _, _, position ->
            val record = adapter.getItem(position)
            val intent = Intent(requireContext(), ReviewCommonActivity::class.java)
            intent.putExtra("id", record.id)
            startActivity(intent)
        }
        // Each emission replaces the whole list rather than appending, stops a running refresh as
        // successful, then sets the load-more footer from vm.noMoreData.
        vm.reviewList.observe(viewLifecycleOwner) {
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
            // The full error page appears only while vm.firstLoaded is false; after that the old
            // list stays and only the toast shows.
            if (!vm.firstLoaded) binding.empty.showError()
            if (binding.swip.isRefreshing) binding.swip.finishRefresh(false)
            ToastUtils.showShort("未加载到数据")
        }
        // The click is attached when the error view inflates, so tapping it retries with the same
        // type.
        binding.empty.setOnErrorInflateListener {
            it.setOnClickListener {
                vm.refresh(dataType)
            }
        }
        // Load-more does nothing here.
        adapter.loadMoreModule.setOnLoadMoreListener {
        }
        binding.swip.setOnRefreshListener {
            vm.refresh(dataType)
        }
    }

    /**
     * Reloads on every resume, including the return from ReviewCommonActivity.
     */
    override fun onResume() {
        super.onResume()
        vm.refresh(dataType)
    }

    companion object{
        /**
         * Stores the type under the "dataType" key that onViewCreated reads back.
         */
        fun newInstance(type: String): ReviewLivingListFragment {
            val fragment = ReviewLivingListFragment()
            val args = Bundle()
            args.putString("dataType", type)
            fragment.arguments = args
            return fragment
        }
    }


}
