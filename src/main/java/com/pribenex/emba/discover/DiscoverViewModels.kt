/*
 * Backs a paged discover feed and two independently refreshed sections. A caller alternates next()
 * and load(): key 0 fetches banner, public course, daily biz road, video group, user tips and best
 * articles in parallel and concatenates them, and later keys fetch article pages. pageNum and
 * hasMore hold the paging position shared by hasNext, next, load and reset, so reset must run
 * before reloading from the top. Refreshed biz road suggestions and the public course re-read
 * after ordering are pushed through SharedFlows that only reach collectors subscribed at emit
 * time.
 */
package com.pribenex.emba.discover

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.pribenex.base.GlobalStore
import com.pribenex.base.network.Api
import com.pribenex.base.network.DataEmptyException
import com.pribenex.base.ui.LoadingState
import com.pribenex.base.ui.paging.PageLoader
import com.pribenex.base.utils.ToastUtils
import com.pribenex.base.bean.User
import com.pribenex.base.player.util.SpHelper
import com.pribenex.emba.discover.epoxy.DiscoverModel

import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class DiscoverViewModels : ViewModel(), PageLoader<Int, List<DiscoverModel>> {

    val repository = DiscoverRepository()

    //内存缓存，显示用的推荐开关
    var recommendEnabled = GlobalStore.personalRecommendEnabled.value

    private var pageNum = 0
    private var hasMore = true

    private val _pageState = MutableStateFlow<LoadingState<Unit>>(LoadingState.Initial(Unit))
    val pageState: StateFlow<LoadingState<Unit>> = _pageState.asStateFlow()

    private val _refreshedSuggestBizRoad = MutableSharedFlow<List<BizRoadSuggestResource>?>()
    val refreshedSuggestBizRoad: SharedFlow<List<BizRoadSuggestResource>?> = _refreshedSuggestBizRoad.asSharedFlow()

    private val _publicCourse = MutableSharedFlow<DiscoverModel.PublicCourse?>()
    val publicCourse: SharedFlow<DiscoverModel.PublicCourse?> = _publicCourse.asSharedFlow()

    //协程加载数据
    override suspend fun load(key: Int): List<DiscoverModel>? =
        if (key == 0) loadFirst() else loadArticle(key)

    /**
     * pageNum < 1 guarantees the first page is requested even when hasMore is false, as right
     * after reset.
     */
    override fun hasNext(): Boolean = pageNum < 1 || hasMore

    /**
     * Post-increment: the first call returns 0 (loadFirst), the second returns 1 (loadArticle(1)).
     */
    override fun next(): Int = pageNum++

    private suspend fun loadFirst(): List<DiscoverModel>? = coroutineScope {
        val bannerDef = async { repository.loadBanner() }
        val publicCourseDef = async { repository.loadPublicCourse() }
        val bizRoadDailyDef = async { repository.loadBizRoadDaily() }
        val videoGroupDef = async { repository.loadVideoGroup() }
        val bestArticleDef = async {
            // An empty list instead of null keeps this slot from failing the null check below.
            if (!recommendEnabled) return@async emptyList()
            repository.loadBestArticle()
        }
        val userDef = async {
            // Without a stored user this slot is null, which fails the whole first page.
            val user = SpHelper.decodeParcelable("user_info", User::class.java) ?: return@async null
            val preview = user.avatarResource?.preview ?: ""
            val name = user.name ?: "-"
            val msg = if (recommendEnabled)
            "根据你的兴趣为你定制"
            else
            "打开设置-隐私-个性化推荐，发现更多精彩"
            listOf(DiscoverModel.UserSuggestTips(preview, name, msg))
        }
        // user tips are shown before the best articles
        val result = listOf(bannerDef, publicCourseDef, bizRoadDailyDef, videoGroupDef, userDef, bestArticleDef)
            .awaitAll()
        // One missing section discards all sections and sets the error state.
        if (result.contains(null)) {
            _pageState.value = LoadingState.Error("未加载到数据", Unit)
            return@coroutineScope null
        }
        // With recommendations off, no article pages follow the first page.
        hasMore = recommendEnabled
        _pageState.value = LoadingState.Succeed(Unit)
        result.filterNotNull().flatten()
    }

    private suspend fun loadArticle(page: Int): List<DiscoverModel>? {
        val data = repository.loadArticle(page)
        // A full page is 10 items; 7 items or a null result ends paging.
        hasMore = data?.size == 10
        return data
    }

    override fun reset() {
        pageNum = 0
        hasMore = true
    }

    fun refreshSuggestBizRoad() {
        viewModelScope.launch {
            _refreshedSuggestBizRoad.emit(
                Api.get(DiscoverService::class.java).getBizRoadSuggest(3).let { data ->
                    when {
                        // DataEmptyException maps to an empty list so collectors can tell "no
                        // suggestions" apart from failure, which emits null.
                        data.isSuccess -> data.getOrNull()
                        data.exceptionOrNull() is DataEmptyException -> emptyList()
                        else -> null
                    }
                }
            )
        }
    }

    fun orderPublicCourse(course: DiscoverModel.PublicCourse) {
        viewModelScope.launch {
            // On failure the course is not re-read; on success the first course of a fresh load is
            // emitted, possibly null.
            if (!repository.orderPublicCourse(course.id)) {
                ToastUtils.showShort("预约失败")
                return@launch
            }
            val value = repository.loadPublicCourse()?.firstOrNull()
            _publicCourse.emit(value)
        }
    }
}
