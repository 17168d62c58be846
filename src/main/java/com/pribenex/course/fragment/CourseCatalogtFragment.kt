/*
 * Shows the course catalog as two linked lists. The vertical tag list on one side holds the
 * titles, and tagChildrenList holds the categories under sticky headers. CatalogView loads the
 * catalog and publishes two things: the list through pageData, and a success flag through
 * loadResult. Each titleList entry is built from the pageData item at the same index, so a
 * position means the same category in both adapters. Clicking a tag scrolls the category list to
 * that position, and scrolling the category list selects the matching tag. The catalog reloads on
 * first view, on pull-to-refresh, and on every CompanyListBean event from RxBus.
 */
package com.pribenex.course.fragment

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.RelativeLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.lowe.wanandroid.ui.navigator.widgets.NavigatorTagOnScrollListener
import com.pribenex.base.bean.CatlogDTO
import com.pribenex.base.bean.CatlogTitle
import com.pribenex.base.bean.CompanyListBean
import com.pribenex.base.bus.RxBus
import com.pribenex.base.extensions.applySchedulers
import com.pribenex.base.network.Api
import com.pribenex.base.network.DataEmptyException
import com.pribenex.base.utils.NewStatusUtil
import com.pribenex.base.widget.CenterLayoutManager
import com.pribenex.base.widget.StickyDecoration
import com.pribenex.course.R
import com.pribenex.course.adapter.CatlogAdapter
import com.pribenex.course.adapter.CatlogRightAdapter
import com.pribenex.course.databinding.FragmentListCourseBinding
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import retrofit2.http.GET

class CourseCatalogtFragment : Fragment(){
    private val vm by viewModels<CatalogView>()
    internal val binding: FragmentListCourseBinding by lazy {
        FragmentListCourseBinding.inflate(layoutInflater)
    }

    /**
     * Assigned only in the pageData observer, so it is empty until the first load arrives. Its
     * entries match the tagChildrenAdapter items index for index. Only the first entry starts
     * selected.
     */
    private lateinit var titleList: MutableList<CatlogTitle>
    private val tagChildrenAdapter = CatlogRightAdapter()
    private val verticalTagAdapter = CatlogAdapter()
    /**
     * The listener reports a tagChildrenList position, and tagSelectedChange uses it directly as a
     * tag index because the two lists are aligned.
     */
    private val tagOnScrollListener = NavigatorTagOnScrollListener {
        tagSelectedChange(it)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding.apply {
            tagChildrenList.apply {
                adapter = tagChildrenAdapter
                layoutManager = LinearLayoutManager(context)
                addOnScrollListener(tagOnScrollListener)
                // Clamps the position before looking up the header title. With three titles,
                // position -1 gives titleList[0], position 5 gives titleList[2], and position 1
                // gives titleList[1].
                addItemDecoration(StickyDecoration(requireContext()) {
                    val size = titleList.size
                    when {
                        it < 0 -> titleList[0].name
                        it >= size -> {
                            titleList[size - 1].name
                        }
                        else -> {
                            titleList[it].name
                        }
                    }
                })
            }
            verticalTagList.apply {
                adapter = verticalTagAdapter
                layoutManager = CenterLayoutManager(context)
               verticalTagAdapter.setOnItemClickListener { adapter, view, position ->
                    val item = verticalTagAdapter.getItem(position)
                    // Ignoring taps on the tag that is already selected avoids re-selecting it and
                    // scrolling the category list again.
                    if (item.select) return@setOnItemClickListener
                    verticalTagAdapter.selectItem(item, position)
                    onTagClick(position)
                }
            }
            // Runs only above API 22. The status bar height is added as the header's top margin,
            // and only the three layout param types checked here are adjusted.
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP_MR1) {
                // 标题栏顶部留出状态栏高度
                val statusHeight = NewStatusUtil.getStatusBarHeight(context)
                val layoutParams = headtitle.layoutParams
                if (layoutParams is FrameLayout.LayoutParams) {
                    layoutParams.topMargin = statusHeight
                } else if (layoutParams is RelativeLayout.LayoutParams) {
                    layoutParams.topMargin = statusHeight
                } else if (layoutParams is LinearLayout.LayoutParams) {
                    layoutParams.topMargin = statusHeight
                }
                // Assigning the params back is what makes the view apply the changed margin.
                headtitle.layoutParams = layoutParams
            }
            headtitle.setLeftMenu(R.drawable.ic_search) {
                // 点击搜索
                ARouter.getInstance().build("/home/Home/search").navigation()
            }
            headtitle.setTitle("课程")
        }
        // Each new list replaces both adapters' contents and rebuilds titleList, so any earlier
        // tag selection is reset to the first item.
        vm.pageData.observe(viewLifecycleOwner){
            binding.emptyLayout.showContent()
            titleList = it.mapIndexed { index, catlogDTO ->
                CatlogTitle(catlogDTO.name, index == 0)
            }.toMutableList()
            tagChildrenAdapter.setNewInstance(it.toMutableList())
            verticalTagAdapter.setNewInstance(titleList)
        }
        // 监听加载结果
        vm.loadResult.flowWithLifecycle(lifecycle).onEach {
            // true ends the refresh as successful; false marks it failed and switches to the empty
            // layout with the no-lesson image.
            binding.swip.finishRefresh(it)
            if (!it){
                binding.emptyLayout.setEmptyImage(R.mipmap.no_lesson)
                binding.emptyLayout.showEmpty()
            }
        }.launchIn(lifecycleScope)
        // The same call serves the first load and every pull-to-refresh.
        vm.getCatlogs()
        binding.swip.setOnRefreshListener {
            vm.getCatlogs()
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Every CompanyListBean event reloads the catalog. The subscription is disposed when the
        // view lifecycle reaches ON_DESTROY, so it lasts as long as this view.
        val busDisposable = RxBus.getDefault().toObservable(CompanyListBean::class.java)
            .applySchedulers()
            .subscribe {
            vm.getCatlogs()
        }
        viewLifecycleOwner.lifecycle.addObserver(LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_DESTROY) busDisposable.dispose()
        })
    }

    private fun onTagClick(pos: Int) {
        val layoutManager = binding.tagChildrenList.layoutManager as LinearLayoutManager
        // An offset of 0 aligns the chosen category with the top edge of the list.
        layoutManager.scrollToPositionWithOffset(pos, 0)
    }

    private fun tagSelectedChange(pos: Int) {
        val item = verticalTagAdapter.getItem(pos)
        // Scrolling reports the same position many times, and this guard keeps the selection and
        // its smooth scroll from repeating.
        if (item.select) return
        verticalTagAdapter.selectItem(item, pos)
        binding.verticalTagList.smoothScrollToPosition(pos)
    }

    /**
     * Holds the loaded catalog across configuration changes. Each load runs in viewModelScope.
     */
    class CatalogView : ViewModel() {
        private val service by lazy { Api.get(CatlogService::class.java) }
        private val _pageData = MutableLiveData<List<CatlogDTO>>()
        val pageData: LiveData<List<CatlogDTO>> = _pageData
        // 下拉刷新事件应答
        private val _hideRefreshCommand = MutableSharedFlow<Boolean>()
        /**
         * MutableSharedFlow() keeps no replay. A value emitted while the fragment is below
         * STARTED, and so not collecting, is dropped.
         */
        val loadResult: SharedFlow<Boolean> = _hideRefreshCommand

        /**
         * On success it emits true and then publishes the list. On DataEmptyException it emits
         * true twice and publishes an empty list. Any other failure emits false once and leaves
         * pageData unchanged.
         */
        fun getCatlogs() = viewModelScope.launch {
            val result = service.getCatlogs()
            // 判断结果并做相应处理
            result.onFailure { exception ->
                _hideRefreshCommand.emit(exception is DataEmptyException)
            }.onSuccess {
                _hideRefreshCommand.emit(true)
                _pageData.value = it
            }.onFailure { failure ->
                if (failure is DataEmptyException) {
                    // 如果是空集合的话
                    _hideRefreshCommand.emit(true)
                    _pageData.value = listOf()
                }
            }
        }
    }

    /**
     * CatalogView builds its implementation through Api.get. The Result return type carries
     * failures, including DataEmptyException, back to getCatlogs instead of throwing them.
     */
    interface CatlogService {
        /**
         * 获取课程目录列表
         */
        @GET("api/lesson/classify-lesson")
        suspend fun getCatlogs(): Result<List<CatlogDTO>>


    }
}
