/*
 * An invisible Epoxy model that triggers page loads from the view lifecycle. Creating its empty
 * view calls loadInitialAction, and each bind calls loadAction while the state is Initial or
 * Loaded.
 */
package com.pribenex.base.ui.paging

import android.view.View
import android.view.ViewGroup
import com.airbnb.epoxy.EpoxyModelWithView

class EpoxyPagingPlaceholder(
    private val state: PagingState,
    private val loadInitialAction: () -> Unit,
    private val loadAction: () -> Unit,
) : EpoxyModelWithView<View>() {
    init {
        super.id("epoxy-paging-placeholder")
    }

    override fun buildView(parent: ViewGroup): View {
        val v = View(parent.context)
        loadInitialAction()
        return v
    }

    override fun bind(view: View) {
        when (state) {
            PagingState.Initial -> loadAction()
            PagingState.Loaded -> loadAction()
            else -> {}
        }
    }

    override fun hashCode(): Int {
        return (super.hashCode() * 31 + state.hashCode()) * 31 + loadAction.hashCode()
    }

    override fun equals(other: Any?): Boolean {
        // Because this is false for every object, Epoxy's diffing counts the placeholder as
        // changed on each build and binds it again, which re-runs the state check.
        return false
    }
}
