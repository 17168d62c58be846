/*
 * Shows a paged, pull-to-refresh list of community posts backed by CommunityViewModel.
 * onViewCreated reads the arguments, builds the adapter with its empty and footer views, and wires
 * the click, load-more, refresh and error-retry handlers. It then observes the view model's
 * LiveData for the list, like results, errors and result counts. load clears the shared image size
 * cache and asks the view model to refresh using dataType and selectType. selectType is taken from
 * the host CommunityActivity's keyWord when the view is created and on each resume, and a bus
 * subscription reloads the list whenever a CommunityPublishedEvent arrives.
 */
package com.pribenex.home.community

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.pribenex.base.bean.User
import com.pribenex.base.bus.RxBus
import com.pribenex.base.databinding.RecycleFragmentCommonBinding
import com.pribenex.base.extensions.animateHeight
import com.pribenex.base.manager.GlideImageLoadManager
import com.pribenex.base.player.util.SpHelper
import com.pribenex.base.utils.DensityUtil
import com.pribenex.base.utils.ToastUtils
import com.pribenex.home.R
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import splitties.toast.toast

class CommunityListFragment : Fragment() {

    companion object {
        /**
         * Puts each value into the argument Bundle under the same keys that onViewCreated reads
         * back.
         */
        fun newInstance(
            type: String?,
            selectType: String?,
            dataNum: String?,
            postAnon: String,
        ): CommunityListFragment {
            val fragment = CommunityListFragment()
            val args = Bundle()
            args.putString("dataType", type)
            args.putString("dataNum", dataNum)
            args.putString("selectType", selectType)
            args.putString("postAnon", postAnon)
            fragment.arguments = args
            return fragment
        }
    }

    lateinit var binding: RecycleFragmentCommonBinding
    private var dataType: String? = null
    private var eventDisposable: Disposable? = null
    /**
     * Makes onResume call getPostNum only the first time this instance resumes; after that, counts
     * are fetched again only by pull-to-refresh.
     */
    private var isSecond: Boolean = false
    private var dataNum: String = "0"

    /**
     * This starting value is overwritten from the arguments, from the activity's keyWord and by
     * every call to load.
     */
    var selectType: String = "latest" //排序 最新：latest
    private val vm by viewModels<CommunityViewModel>()
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = RecycleFragmentCommonBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        dataType = requireArguments().getString("dataType", "")
        // getString with a default returns that default when the key is missing or holds null, so
        // the !! cannot throw here.
        dataNum = requireArguments().getString("dataNum", "")!!
        selectType = requireArguments().getString("selectType", "")!!
        requireArguments().getString("postAnon", "2")
        // A stored user_info record is required, because a null result makes the non-null cast
        // throw.
        val user = SpHelper.decodeParcelable("user_info", User::class.java) as User
        val config = user.corp?.config
        // The adapter flag is true only when the corp config's community_plate is exactly "1"; a
        // missing corp or config gives false.
        val adapter =
            CommunityListAdapter(
                config?.community_plate == "1",
            )
        binding.recyclerView.adapter = adapter
        binding.recyclerView.layoutManager = LinearLayoutManager(this.requireContext())

        val emptyView =
            layoutInflater.inflate(
                R.layout._loading_layout_empty, binding.recyclerView, false)
        val emptyViewLayoutParams = emptyView.layoutParams
        // Fixes the empty view at 450dp so it keeps its height inside the RecyclerView.
        emptyViewLayoutParams.height = DensityUtil.dip2px(context, 450f)
        emptyView.layoutParams = emptyViewLayoutParams
        emptyView.setBackgroundColor(Color.TRANSPARENT)
        val emptyImage = emptyView.findViewById<ImageView>(R.id.empty_image)
        emptyImage.setImageResource(R.mipmap.img_no_community)
        emptyImage.visibility = View.VISIBLE
        val emptyText = emptyView.findViewById<TextView>(R.id.empty_text)
        emptyText.visibility = View.VISIBLE
        emptyText.setTextColor(Color.parseColor("#aaaaaa"))
        emptyText.text = "暂无帖子"
        adapter.setEmptyView(emptyView)

        val footerView = layoutInflater.inflate(R.layout.empty_view, null) as RelativeLayout
        adapter.setFooterView(footerView)
        // A like sends the item's current communityZan and its row position as a string, so onLike
        // can find the row again. A comment tap opens the detail screen with softShow set, and any
        // other child view opens it without softShow.
        adapter.setOnItemChildClickListener { _, view, position ->
            val item = adapter.data[position]

            when (view.id) {
                R.id.tvlike -> {
                    vm.thumbLikeOrCancel(item.id, "post", item.communityZan, position.toString())
                }
                R.id.tvComment -> {
                    val intent = Intent(activity, CommunityVideoActivity::class.java)
                    intent.putExtra("detailId", item.id)
                    intent.putExtra("softShow", true)
                    startActivity(intent)
                }
                else -> {
                    val intent = Intent(activity, CommunityVideoActivity::class.java)
                    intent.putExtra("detailId", item.id)
                    startActivity(intent)
                }
            }
        }
        // Each emission replaces the adapter's whole data set, so a load-more page only shows
        // earlier rows if dataList carries them too. noMoreData then picks between ending and
        // completing load-more.
        vm.dataList.observe(viewLifecycleOwner) {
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

        // Observed with the view owner. The value is either "error" or
        // the row position that was sent with the like request.
        vm.onLike.observe(viewLifecycleOwner) {
            if (it == "error") {
                toast("执行失败")
            } else {
                // Flips the row locally without reloading. For example, communityZan "1" with
                // zan_num "5" becomes "2" and "4", while communityZan "2" with "5" becomes "1" and
                // "6".
                val i = it.toInt()
                val item = adapter.data[i]
                item.zan_num = if (item.communityZan == "1") {
                    (item.zan_num.toInt() - 1).toString()
                } else {
                    (item.zan_num.toInt() + 1).toString()
                }
                item.communityZan = if (item.communityZan == "1") {
                    "2"
                } else {
                    "1"
                }
                adapter.notifyItemChanged(i)
            }
        }
        // The full error page appears only before the first successful load; after that, the
        // content stays and only the refresh or load-more ends as failed.
        vm.onError.observe(viewLifecycleOwner) {
            if (!vm.firstLoaded) {
                binding.empty.showError()
            }
            if (binding.swip.isRefreshing) {
                binding.swip.finishRefresh(false)
            }
            if (adapter.loadMoreModule.isLoading) adapter.loadMoreModule.loadMoreFail()
            ToastUtils.showShort("未加载到数据")
        }

        // Tapping the inflated error view retries with the current selectType.
        binding.empty.setOnErrorInflateListener {
            it.setOnClickListener {
                load(selectType)
            }
        }
        // Load-more passes the same dataType and selectType as load; which page comes next is left
        // to the view model.
        adapter.loadMoreModule.setOnLoadMoreListener {
            vm.loadDataList(
                dataType,
                selectType)
        }

        // Pull-to-refresh reloads the list and also fetches the post count again.
        binding.swip.setOnRefreshListener {
            load(selectType)
            vm.getPostNum(dataType!!)
        }

        // Unlike the other observers, this one is tied to the fragment's lifecycle rather than the
        // view's. A count of "0" shows no banner.
        vm.onComment.observe(this) {
            if (it == "0") {
                return@observe
            } else {
                // Show the result count banner for two seconds, then collapse it
                CoroutineScope(lifecycleScope.coroutineContext).launch {
                    // 26dp is converted to pixels, so at a density of 3 the banner grows to 78 px.
                    binding.banner.animateHeight((26 * requireContext().resources.displayMetrics.density).toInt())
                    binding.banner.text = "发现 " + it + " 条相关内容"
                    delay(2000L)
                    binding.banner.animateHeight(0)
                }
            }
        }
        // The activity's keyWord overrides the selectType argument before the first load.
        selectType = (requireActivity() as CommunityActivity).keyWord
        load(selectType)
        eventDisposable = RxBus.getDefault().toObservable(CommunityPublishedEvent::class.java)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                // launchWhenResumed holds the reload until the fragment is resumed, so an event
                // that arrives while it is paused still reloads it later.
                lifecycleScope.launchWhenResumed {
                    load(selectType)
                }
            }
    }

    override fun onResume() {
        super.onResume()
        // Picks up a keyword that may have changed while the fragment was paused, so the next load
        // uses it.
        selectType = (requireActivity() as CommunityActivity).keyWord
        if (!isSecond) {
            isSecond = true
            vm.getPostNum(dataType!!)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Ends the bus subscription together with the view, so no reload runs against a destroyed
        // binding.
        eventDisposable?.dispose()
    }


    fun load(type: String) {
        // Clears the shared ImgDataSize store before every refresh.
        GlideImageLoadManager.ImgDataSize.clear()
        selectType = type
        vm.refresh(
            dataType,
            selectType)
    }
}
