/*
 * Adapts special-exam search to the shared SimpleSearchSlot. Queries go to the mine repository,
 * which is created lazily on first use, and results are wrapped with a has-more flag. Each
 * resource becomes an adapter entity, and search history is kept under "special-exam-history".
 */
package com.pribenex.me.special_exam

import com.pribenex.base.api.Injection
import com.pribenex.base.bean.SpecialExamResource
import com.pribenex.base.bean.SpecialExamResourceWrapper
import com.pribenex.base.player.Constants
import com.pribenex.base.player.util.SpHelper
import com.pribenex.base.ui.search.ResponseWrapper
import com.pribenex.base.ui.search.SimpleSearchSlot
import io.reactivex.Observable

internal class SpecialExamSearchSlog(
    override val historySavingPath: String = "special-exam-history",
    override val adapter: SpecialExamAdapter
) : SimpleSearchSlot<SpecialExamResource, SpecialExamAdapterEntity>() {

    private val service by lazy { Injection.provideMineRepository() }

    override fun SpecialExamResource.transformToAdapterEntity(): SpecialExamAdapterEntity {
        return asAdapterEntity()
    }

    override fun query(
        query: String,
        page: Int
    ): Observable<ResponseWrapper<SpecialExamResource>> {
        // The stored token is read on every query, so a changed token applies from the next search
        // on. Page and keyword are passed through unchanged.
        return service.getMySpecialExam(SpHelper.decodeString(Constants.Token), "", page, query)
            .map {
                // a full page of 10 means more results may follow
                ResponseWrapper(
                    (it.data as SpecialExamResourceWrapper).data,
                    (it.data?.data?.size ?: 0) == 10
                )
            }
    }

    override fun setKeyWordAndRefresh(inputted: String, data: List<SpecialExamAdapterEntity>) {
        // Hands the adapter the typed keyword along with a mutable copy of the results.
        adapter.setKeyWordAndRefresh(inputted, data.toMutableList())
    }
}
