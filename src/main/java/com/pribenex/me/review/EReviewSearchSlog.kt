/*
 * Search slot for exercise reviews. It saves history under "review-history", and query fetches one
 * page of reviews matching the keyword. The results are wrapped with a flag for whether more pages
 * may follow. Each ReviewList becomes an adapter entity, and the keyword and entities are passed
 * to ReviewSearchAdapter.
 */
package com.pribenex.me.review

import com.pribenex.base.api.Injection
import com.pribenex.base.bean.ReviewList
import com.pribenex.base.player.Constants
import com.pribenex.base.player.util.SpHelper
import com.pribenex.base.ui.search.ResponseWrapper
import com.pribenex.base.ui.search.SimpleSearchSlot

import io.reactivex.Observable

internal class EReviewSearchSlog(
    override val historySavingPath: String = "review-history",
    override val adapter: ReviewSearchAdapter
) : SimpleSearchSlot<ReviewList, ReviewAdapterEntity>() {

    /**
     * The repository is fetched on first use, not when the slot is built.
     */
    private val service by lazy { Injection.provideMineRepository() }

    override fun ReviewList.transformToAdapterEntity(): ReviewAdapterEntity = asAdapterEntity("1")

    /**
     * Only the token and the keyword are sent; other filters stay null, and it asks for the given
     * page with 100 rows.
     */
    override fun query(query: String, page: Int): Observable<ResponseWrapper<ReviewList>> =
        service.getExerciseReviewList(
            SpHelper.decodeString(Constants.Token),
            null,
            null,
            null,
            null,
            query,
            null,
            null,
            page,
            100
        ).map {
            // The flag is true only when a full page of 100 came back. For example, 100 rows gives
            // true and 37 gives false.
            it.data?.let { data ->
                ResponseWrapper(data, data.size == 100)
            }

        }

    override fun setKeyWordAndRefresh(inputted: String, data: List<ReviewAdapterEntity>) {
        // Copied to a mutable list because the adapter takes one.
        adapter.setKeyWordAndRefresh(inputted, data.toMutableList())
    }
}
