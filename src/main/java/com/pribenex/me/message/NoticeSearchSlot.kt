/*
 * Supplies notices to the shared search UI: query fetches one page from the mine repository and
 * wraps it with a has-more flag. Results reach the adapter unchanged, together with the typed
 * keyword, and the input field gets a hint.
 */
package com.pribenex.me.message

import com.pribenex.base.api.Injection
import com.pribenex.base.bean.DataDto
import com.pribenex.base.bean.NoticeResource
import com.pribenex.base.databinding.BaseSearchUiBinding
import com.pribenex.base.player.Constants
import com.pribenex.base.player.util.SpHelper
import com.pribenex.base.ui.search.ResponseWrapper
import com.pribenex.base.ui.search.SimpleSearchSlot
import com.pribenex.me.adapter.NoticeListAdapter

import io.reactivex.Observable

internal class NoticeSearchSlot(
    override val historySavingPath: String = "notice-history",
    override val adapter: NoticeListAdapter = NoticeListAdapter(),
) : SimpleSearchSlot<DataDto, DataDto>() {
    private val service by lazy { Injection.provideMineRepository() }

    override fun query(query: String, page: Int): Observable<ResponseWrapper<DataDto>> {
        return service
            .getNoticeList(
                SpHelper.decodeString(Constants.Token), "", "", page, query
            )
            .map {
                val data = it.data as NoticeResource
                // hasMore is true only when the page holds exactly 10 items, so 10 gives true and
                // 7 gives false; a missing list counts as 0, which also stops paging.
                ResponseWrapper(
                    data = data.data,
                    hasMore = it.data?.data?.size ?: 0 == 10,
                )
            }
    }

    /**
     * Items need no conversion, so each one is returned as itself.
     */
    override fun DataDto.transformToAdapterEntity() = this

    override fun setKeyWordAndRefresh(inputted: String, data: List<DataDto>) {
        adapter.setKeywordAndRefresh(inputted, data.toMutableList())
    }

    override fun BaseSearchUiBinding.configurePage() {
        input.hint = "请输入公告名称"
    }
}
