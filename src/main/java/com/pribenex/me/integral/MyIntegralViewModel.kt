/*
 * Loads integral data for the page and exposes it as a state flow plus a success flag per load.
 * reload fetches the overview and the first log page in parallel and replaces the whole state,
 * while loadLog fetches the next page and appends its rows. Both share page and hasMore, so reload
 * must run first to reset them. loadLog does not check hasMore itself.
 */
package com.pribenex.me.integral

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.pribenex.base.bean.IntegralLogResource
import com.pribenex.base.bean.IntegralOverviewResource
import com.pribenex.base.bean.generateDescribe
import com.pribenex.base.network.AbstractApi
import com.pribenex.base.network.Api
import com.pribenex.base.network.hasApiError
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class MyIntegralViewModel : ViewModel() {
    private val service by lazy {
        (Api as AbstractApi).get(IntegralService::class.java)
    }

    private val _pageData = MutableStateFlow(MyIntegralPageData.DEFAULT)
    val pageData = _pageData.asStateFlow()

    /**
     * No replay, so a result emitted while nothing collects is dropped.
     */
    private val _loadResult = MutableSharedFlow<Boolean>()
    val loadResult = _loadResult.asSharedFlow()
    /**
     * Last log page loaded; reload sets it to 1 and each successful loadLog adds one.
     */
    private var page = 1
    var firstLoaded = false
        private set
    var hasMore = true
        private set

    fun loadLog() {
        viewModelScope.launch {
            // On error page is not advanced, so a retry asks for the same page.
            val result = service.getMyIntegralLog(page + 1)
            if (result.hasApiError()) {
                _loadResult.emit(false)
                return@launch
            }

            // 处理My Integral Log
            val resp = result.getOrNull() ?: listOf()
            // A full page of 10 rows means more may follow; 7 rows, for example, ends paging.
            hasMore = resp.size == 10
            page++
            _loadResult.emit(true)
            _pageData.emit(
                _pageData.value.copy(
                    detailItems = _pageData.value.detailItems + mapToDetailItem(resp)
                )
            )
        }
    }

    fun reload() {
        viewModelScope.launch {
            page = 1
            hasMore = true
            // 并发加载我的积分总览 和 Integral 详情
            val overview = async { service.getMyIntegralOverview() }
            val logs = async { service.getMyIntegralLog(page) }

            val resOverView = overview.await()
            val resLogs = logs.await()

            // Either call failing discards both results and leaves the page state unchanged.
            if (resOverView.hasApiError() || resLogs.hasApiError()) {
                _loadResult.emit(false)
                return@launch
            }

            // 处理 My Integral Overview
            val payload = resOverView.onFailure {
                return@launch
            }.getOrNull() ?: IntegralOverviewResource("", 0, "", "")
            val lastTime = payload.last_time
            val dashBoard = DashBoard(
                total = payload.integral,
                increase = payload.add,
                decrease = payload.reduce.toString()
            )

            // 处理My Integral Log
            val resp = resLogs.getOrNull() ?: listOf()

            // 聚合数据

            val pageData = MyIntegralPageData(
                "最近更新：$lastTime",
                dashBoard,
                mapToDetailItem(resp)
            )
            hasMore = pageData.detailItems.size == 10
            // The flag goes out before the new state, so a loadResult collector may still read the
            // old pageData.
            _loadResult.emit(true)
            firstLoaded = true
            _pageData.emit(pageData)
        }
    }

    private fun mapToDetailItem(resources: List<IntegralLogResource>): List<IntegralDetailItem> {
        return resources.map {
            val typeName = it.type_name
            // Plan tasks and lesson chapters show their type name, other non-admin sources their
            // source name, and admin entries a fixed adjustment label.
            val displayAsTypeName = it.source == "plan" && it.type == "task" ||
                    (it.source == "lesson" && it.type == "chapter")
            // The final flag is true only when number_type is "add"; a null created_at becomes an
            // empty string.
            IntegralDetailItem(
                when (it.source) {
                    "admin" -> "调整积分"
                    else -> if (displayAsTypeName) typeName else it.source_name
                },
                it.generateDescribe(),
                it.created_at ?: "",
                it.number,
                it.number_type == "add"
            )
        }
    }
}
