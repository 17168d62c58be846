/*
 * Shows the signed-in user's own community items in a pull-to-refresh, paged RecyclerView,
 * filtered by a type string passed in the fragment arguments. onViewCreated reads that type,
 * builds the adapter and its empty view, and connects CommunityViewModel's dataList, onError and
 * onLike LiveData to the adapter and the refresh layout. No load starts in onViewCreated;
 * onResume, which runs after it, calls loadMList on every resume. A tvDelete click goes through
 * thumbLikeOrCancel, and its onLike result removes that row.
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
import com.pribenex.base.bean.User
import com.pribenex.base.databinding.RecycleFragmentCommonBinding
import com.pribenex.base.player.util.SpHelper
import com.pribenex.base.utils.DensityUtil
import com.pribenex.base.utils.ToastUtils
import com.pribenex.home.R
import com.pribenex.home.community.CommunityVideoActivity
import com.pribenex.home.community.CommunityViewModel
import splitties.init.appCtx
import splitties.toast.createToast

class CMyListFragment : Fragment() {
    private val vm by viewModels<CommunityViewModel>()
    private lateinit var binding: RecycleFragmentCommonBinding
    /**
     * Overwritten in onViewCreated; if the argument is missing it becomes "" rather than keeping
     * "post".
     */
    private var dataType = "post"
    companion object {
        fun newInstance(type: String): CMyListFragment {
            val args = Bundle()
            // The key must match the one read in onViewCreated.
            args.putString("dataType", type)
            val fragment = CMyListFragment()
            fragment.arguments = args
            return fragment
        }
    }
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = RecycleFragmentCommonBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        dataType = requireArguments().getString("dataType", "")
        // Assumes a User is stored under user_info; the non-null cast fails otherwise.
        val userInfo =
            SpHelper.decodeParcelable("user_info", User::class.java) as User
        // The flag is true only when community_plate is exactly "1"; a null corp or config gives
        // false.
        val mAdapter = CMyListAdapter(dataType,userInfo.corp?.config?.community_plate == "1")
        binding.recyclerView.adapter = mAdapter
        binding.recyclerView.layoutManager = LinearLayoutManager(this.requireContext())

        val emptyLayout =
            layoutInflater.inflate(R.layout._loading_layout_empty, binding.recyclerView, false)
        val layoutParams = emptyLayout.layoutParams
        // 450 dp converted to pixels so the empty view keeps a fixed height on any screen density.
        layoutParams.height = DensityUtil.dip2px(
            context, 450F
        ) //设置高度,也可以使用WRAP_CONTENT
        emptyLayout.layoutParams = layoutParams
        emptyLayout.setBackgroundColor(Color.TRANSPARENT)
        emptyLayout.findViewById<ImageView>(R.id.empty_image)
            .setImageResource(R.mipmap.img_no_community)
        emptyLayout.findViewById<ImageView>(R.id.empty_image).visibility = View.VISIBLE
        emptyLayout.findViewById<TextView>(R.id.empty_text).visibility = View.VISIBLE
        emptyLayout.findViewById<TextView>(R.id.empty_text).setTextColor(Color.parseColor("#aaaaaa"))
        emptyLayout.findViewById<TextView>(R.id.empty_text).text = "暂无帖子"
        mAdapter.setEmptyView(emptyLayout)
        mAdapter.setOnItemChildClickListener { adapter, view, position ->
            val bean = mAdapter.data[position]
            if (view.id == R.id.tvDelete) {
                // The position is sent as text so the onLike observer can turn it back into a row
                // index, e.g. row 3 sends "3" and later removeAt(3) runs.
                vm.thumbLikeOrCancel(bean.id, "post", "1", position.toString())
            } else {
                val intent = Intent(activity, CommunityVideoActivity::class.java)
                intent.putExtra("detailId", bean.id)  //所需要携带的值
                startActivity(intent)
            }
        }

        vm.dataList.observe(viewLifecycleOwner) {
            binding.empty.showContent()
            // Each emission replaces the adapter's whole contents with a copy of the list.
            mAdapter.setNewInstance(it.toMutableList())
            if (binding.swip.isRefreshing) {
                binding.swip.finishRefresh(true)
            }
            // loadMoreEnd stops further paging; loadMoreComplete lets the next scroll to the
            // bottom call loadMDataList.
            if (vm.noMoreData) {
                mAdapter.loadMoreModule.loadMoreEnd()
            } else {
                mAdapter.loadMoreModule.loadMoreComplete()
            }
        }
        vm.onError.observe(viewLifecycleOwner) {
            // The error view appears only before the first successful load; later failures keep
            // the shown list and only toast.
            if (!vm.firstLoaded) {
                binding.empty.showError()
            }
            if (binding.swip.isRefreshing) {
                binding.swip.finishRefresh(false)
            }
            if (mAdapter.loadMoreModule.isLoading) mAdapter.loadMoreModule.loadMoreFail()
            ToastUtils.showShort("未加载到数据")

        }
        // The retry click can only be attached once the error layout is inflated, so it is set in
        // this callback.
        binding.empty.setOnErrorInflateListener {
            val mEmpty = it
            mEmpty.setOnClickListener {
                vm.loadMList(dataType)
            }
        }
        mAdapter.loadMoreModule.setOnLoadMoreListener {
            vm.loadMDataList(dataType)
        }
        binding.swip.setOnRefreshListener {
            vm.loadMList(dataType)
        }
        // A value already held when this view is created belongs to an earlier view, so its
        // first delivery is skipped.
        var skipHeld = vm.onLike.value != null
        vm.onLike.observe(viewLifecycleOwner) {
            if (skipHeld) {
                skipHeld = false
                return@observe
            }
            // Any value other than "error" must be a row index, or toInt throws.
            if (it == "error") {
                createToast(context ?: appCtx, "执行失败", android.widget.Toast.LENGTH_SHORT).show()
            } else {
                mAdapter.removeAt(it.toInt())
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Also makes the first load, and refreshes the list each time the user returns to this
        // screen.
        vm.loadMList(dataType)
    }
}
