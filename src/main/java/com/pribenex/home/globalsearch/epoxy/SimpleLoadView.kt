package com.pribenex.home.globalsearch.epoxy

import com.airbnb.epoxy.ModelCollector
import com.pribenex.base.ui.paging.LoadView
import com.pribenex.base.ui.paging.PagingState

class SimpleLoadView : LoadView {
    override fun ModelCollector.render(state: PagingState) {
        // A fixed id keeps a single load row that updates in place as the state changes.
        add(ItemLoadModel_()
            .id("load view")
            .data(state))
    }
}
