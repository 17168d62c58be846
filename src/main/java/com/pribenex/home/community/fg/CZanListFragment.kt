/*
 * Shows the view model's zanList in a RecyclerView with pull-to-refresh, paging and a custom empty
 * view, and opens CommunityVideoActivity for a tapped entry whose post is visible. onViewCreated
 * wires the adapter, click handler, LiveData observers and the refresh, load-more and retry
 * listeners. onResume starts a full load with vm.loadOZList, so data arrives only through the
 * zanList and onError observers. Those observers also end the refresh and load-more states, using
 * vm.noMoreData and vm.firstLoaded.
 */
package com.pribenex.home.community.fg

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
import com.pribenex.base.databinding.RecycleFragmentCommonBinding
import com.pribenex.base.utils.DensityUtil
import com.pribenex.base.utils.ToastUtils
import com.pribenex.home.R
import com.pribenex.home.community.CommunityVideoActivity
import com.pribenex.home.community.CommunityViewModel
import splitties.toast.toast

class CZanListFragment : Fragment() {
    private lateinit var binding: RecycleFragmentCommonBinding
    /**
     * Scoped to this fragment by viewModels(), so this instance is separate from any
     * activity-scoped CommunityViewModel.
     */
    private val vm: CommunityViewModel by viewModels()


    companion object {
        fun newInstance(): CZanListFragment {
            return CZanListFragment()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Must run before onViewCreated, which reads binding; touching the lateinit field earlier
        // throws.
        binding = RecycleFragmentCommonBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val adapter = CZanListAdapter()
        binding.recyclerView.adapter = adapter
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())

        //空渲染页
        val emptyView: View = this.layoutInflater.inflate(
            R.layout._loading_layout_empty, binding.recyclerView,
            false
        )
        // The view is inflated against the RecyclerView but not attached, so it gets layout params
        // and the cast succeeds; its height is then fixed at 450dp in pixels.
        val params = emptyView.layoutParams as ViewGroup.LayoutParams
        params.height = DensityUtil.dip2px(context, 450f).toInt()
        emptyView.layoutParams = params
        emptyView.setBackgroundColor(Color.TRANSPARENT)
        val emptyImage: ImageView = emptyView.findViewById(R.id.empty_image)
        emptyImage.setImageResource(R.mipmap.img_no_community)
        emptyImage.visibility = View.VISIBLE
        val emptyText: TextView = emptyView.findViewById(R.id.empty_text)
        emptyText.visibility = View.VISIBLE
        emptyText.setTextColor(Color.parseColor("#AAAAAA"))
        emptyText.text = "暂无帖子"
        adapter.setEmptyView(emptyView)
        // Each entry holds either a comment or a post directly; the comment branch checks the post
        // nested inside the comment.
        adapter.setOnItemClickListener { _, _, position ->
            val item = adapter.getItem(position)
            val comment = item.communityComment
            if (comment == null) {
                // The detail opens only when deleted is "2" and status is "1". A deleted value of
                // "1" shows the deleted toast, and any other case, including a null post, shows
                // the hidden toast.
                if (item.communityPost?.deleted=="2"&&item.communityPost?.status=="1"){
                    val intent=Intent(activity, CommunityVideoActivity::class.java)
                    intent.putExtra("detailId",item.communityPost.id)
                    startActivity(intent)
                } else if (item.communityPost?.deleted=="1"){
                    toast("抱歉，该贴已被删除")
                } else {
                    toast("抱歉，该贴已被隐藏")
                }
            } else {
                if (item.communityComment?.communityPost?.deleted=="2"&&item.communityComment?.communityPost?.status=="1"){
                    val intent=Intent(activity, CommunityVideoActivity::class.java)
                    // This branch passes the comment's community_post_id, not the id of the nested
                    // post object.
                    intent.putExtra("detailId",item.communityComment?.community_post_id)
                    startActivity(intent)
                } else if (item.communityComment?.communityPost?.deleted=="1"){
                    toast("抱歉，该贴已被删除")
                } else {
                    toast("抱歉，该贴已被隐藏")
                }
            }
        }

        vm.zanList.observe(viewLifecycleOwner) { it ->
            binding.empty.showContent()
            // Each emission replaces every row with a copy of the emitted list.
            adapter.setNewInstance(it.toMutableList())
            if (binding.swip.isRefreshing) binding.swip.finishRefresh(true)
            // When vm.noMoreData is set, loadMoreEnd stops further paging; otherwise
            // loadMoreComplete lets the next scroll trigger loading again.
            if (vm.noMoreData) adapter.loadMoreModule.loadMoreEnd(false)
            else adapter.loadMoreModule.loadMoreComplete()
        }
        vm.onError.observe(viewLifecycleOwner) {
            // The error page shows only until vm.firstLoaded is set; after that, existing rows
            // stay and only the toast appears.
            if (!vm.firstLoaded) binding.empty.showError()
            if (binding.swip.isRefreshing) binding.swip.finishRefresh(false)
            if (adapter.loadMoreModule.isLoading) adapter.loadMoreModule.loadMoreFail()
            ToastUtils.showShort("未加载到数据")
        }
        binding.empty.setOnErrorInflateListener {
            it.setOnClickListener {
                // Tapping the error view retries with a full reload.
                vm.loadOZList()
            }
        }
        adapter.loadMoreModule.setOnLoadMoreListener {
            // Paging calls loadOZDataList, while refresh and retry call loadOZList.
            vm.loadOZDataList()
        }
        binding.swip.setOnRefreshListener {
            vm.loadOZList()
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, including the first display, so the initial data load starts here.
        vm.loadOZList()
    }
}
