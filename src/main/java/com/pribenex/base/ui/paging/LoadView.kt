package com.pribenex.base.ui.paging

import com.airbnb.epoxy.ModelCollector

/**
 * Implementations turn each PagingState into Epoxy models.
 */
interface LoadView {

    /**
     * Adds the models that reflect the given paging state to the collector.
     **/
    fun ModelCollector.render(
        state: PagingState
    )
}
