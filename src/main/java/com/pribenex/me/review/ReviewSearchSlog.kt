/*
 * Runs keyword searches over the review list for a shared search screen and turns each result into
 * an adapter entity. Each query sends the stored token and the keyword to the mine repository,
 * asks for pages of 100 and wraps the returned list with a has-more flag. Result entities and the
 * typed keyword go to the adapter together in one call.
 */
package com.pribenex.me.review

import com.pribenex.base.api.Injection
import com.pribenex.base.api.service.mine.MineApiRepository
import com.pribenex.base.bean.ReviewList
import com.pribenex.base.player.Constants
import com.pribenex.base.player.util.SpHelper
import com.pribenex.base.ui.search.ResponseWrapper
import com.pribenex.base.ui.search.SimpleSearchSlot

import io.reactivex.Observable

class ReviewSearchSlog(
    override val historySavingPath: String = "review-history",
    override val adapter: ReviewSearchAdapter
) : SimpleSearchSlot<ReviewList, ReviewAdapterEntity>() {

    private val service: MineApiRepository by lazy {
        Injection.provideMineRepository()
    }

    override fun ReviewList.transformToAdapterEntity(): ReviewAdapterEntity {
        return this.asAdapterEntity("0")
    }

    override fun query(query: String, page: Int): Observable<ResponseWrapper<ReviewList>> {
        // Only the keyword, the page and the page size are set; the other filter slots are null.
        return service.getReviewList(
            SpHelper.decodeString(Constants.Token), null, null, null, null, query, null, null, page, 100
        ).map {
            // A full page means more may follow: 100 items give hasMore true, while 37 give false
            // and paging stops.
            val res = it.data
            if (res == null) {
                null
            } else ResponseWrapper(data = res as List<ReviewList>, hasMore = res.size == 100)
        }
    }

    override fun setKeyWordAndRefresh(inputted: String, data: List<ReviewAdapterEntity>) {
        // The list is copied into a mutable list before the adapter gets it.
        adapter.setKeyWordAndRefresh(inputted, data.toMutableList())
    }
}
