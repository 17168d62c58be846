/*
 * Builds the credit page state from two requests: the credit overview and the first page of log
 * entries are fetched in parallel and merged into one MyCreditPageData on pageData. loadMore then
 * appends later log pages to the items already held there. loadResult emits a Boolean after each
 * attempt: false when a request fails with anything other than DataEmptyException, true otherwise.
 * reload resets the paging state that loadMore builds on, so it should run first.
 */
package com.pribenex.me.credits

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.pribenex.base.bean.CreditLogResource
import com.pribenex.base.bean.CreditOverviewResource
import com.pribenex.base.bean.generateDescribe
import com.pribenex.base.network.Api
import com.pribenex.base.network.DataEmptyException

import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

class MyCreditViewModel : ViewModel() {

    var firstLoaded: Boolean = false
        private set
    private val service by lazy<CreditService> { Api.get(CreditService::class.java) }
    private val _pageData:MutableStateFlow<MyCreditPageData> = MutableStateFlow(MyCreditPageData.DEFAULT)
    val pageData:StateFlow<MyCreditPageData> = _pageData
    /**
     * Has no replay, so a collector that subscribes after an emission never sees it.
     */
    private val _hideRefreshCommand = MutableSharedFlow<Boolean>()
    val loadResult: SharedFlow<Boolean> = _hideRefreshCommand
    /**
     * Number of the last log page shown, and only a completed loadMore advances it.
     */
    private var page:Int = 1
    private var loadMoreJob: Job? = null
    var hasMore:Boolean = true
        private set

    fun reload() {
        // Cancelling a pending loadMore stops it from appending to the reloaded items or advancing
        // page after the reset.
        loadMoreJob?.cancel()
        page = 1
        hasMore = true
        fetchFirstPageData()
    }

    private fun fetchFirstPageData(): Job {
        return viewModelScope.launch {
            val overviewResult = async {
                service.getMyCreditOverview()
            }
            val logsResult = async {
                service.getMyCreditLog(1)
            }
            val overviewResponse = overviewResult.await()
            // A DataEmptyException emits true and continues with a zeroed overview. Any other
            // failure emits false and abandons the whole load, leaving pageData unchanged.
            val creditOverview = overviewResponse.getOrElse {  throwable:Throwable ->
                _hideRefreshCommand.emit(throwable is DataEmptyException)
                if (throwable !is DataEmptyException) {
                    return@launch
                }
                CreditOverviewResource(0, 0, null, "", null)
            }
            val logsResponse = logsResult.await()
            val creditLog = logsResponse.getOrElse {  throwable:Throwable ->
                _hideRefreshCommand.emit(throwable is DataEmptyException)
                if (throwable !is DataEmptyException) {
                    return@launch
                }
                // An empty log page becomes an empty list below, so the page still renders.
                null
            }
            val currentLastCreditLogs = creditLog ?: emptyList()
            // a full page holds 10 entries
            hasMore = currentLastCreditLogs.size == 10
            firstLoaded = true
            _hideRefreshCommand.emit(true)

            // The add/reduce totals header appears only when there are log entries to head.
            val bottomTitle: DetailTitle? = if (currentLastCreditLogs.isNotEmpty()) {
                DetailTitle("增 ${creditOverview?.add ?: 0}", "减 ${creditOverview?.reduce ?: 0}")
            } else null
            val data = MyCreditPageData(
                latestUpdateTime = "最近更新：${creditOverview?.last_time ?: "-"}",
                dashBoard = DashBoard(
                    totalGain = creditOverview?.credit ?: "0",
                    goalTitle = creditOverview?.target?.let { if (it.type == "year") "年度目标(分)" else "月度目标(分)" } ?: "目标",
                    goalValue = creditOverview?.target?.number?.toString() ?: "0",
                    gainTitle = creditOverview?.target?.let { if (it.type == "year") "本年得分(分)" else "本月得分(分)" } ?: "得分",
                    gainValue = creditOverview?.target?.reach_target?.toString() ?: "0"
                ),
                detailTitle = bottomTitle,
                detailItems = mapToAdapterEntity(currentLastCreditLogs)
            )
            _pageData.emit(data)
        }
    }

    fun loadMore(): Job {
        return viewModelScope.launch {

            // On failure page is not advanced, so a retry asks for the same page again.
            val creditLog = service.getMyCreditLog(page + 1).getOrElse { throwable:Throwable ->
                _hideRefreshCommand.emit(throwable is DataEmptyException)
                if (throwable !is DataEmptyException) {
                    return@launch
                }
                null
            }

            val currentLastCreditLogs = creditLog ?: emptyList()
            // a full page holds 10 entries
            hasMore = currentLastCreditLogs.size == 10
            firstLoaded = true
            _hideRefreshCommand.emit(true)

            // Appends onto whatever pageData currently holds, so items from the first page must
            // already be there.
            _pageData.emit(
                pageData.value.copy(
                    detailItems = pageData.value.detailItems + mapToAdapterEntity(currentLastCreditLogs)
                )
            )
            // Incremented only after the new items are published. A cancelled or failed call
            // therefore never skips a page.
            page++
            _hideRefreshCommand.emit(true)
        }.also { loadMoreJob = it }
    }

    private fun mapToAdapterEntity(currentLastCreditLogs: List<CreditLogResource>): List<DetailItem> {
        return currentLastCreditLogs.map {
            // Plan tasks and lesson chapters use their type_name as the title, admin entries get a
            // fixed title, and all others use source_name.
            val courseLesson = (it.source == "plan" && it.type == "task") || (it.source == "lesson" && it.type == "chapter")
            DetailItem(
                title = if (it.source == "admin") "调整学分" else if (courseLesson) it.type_name else it.source_name,
                subtitle = it.generateDescribe(),
                footer = it.created_at ?: "",
                creditValue = it.number,
                positive = it.number_type == "add"
            )
        }
    }
}
