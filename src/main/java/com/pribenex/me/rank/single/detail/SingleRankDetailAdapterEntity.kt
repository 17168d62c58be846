/*
 * Sealed row model for the detail list, where each subtype fixes its own view type for the
 * adapter.
 */
package com.pribenex.me.rank.single.detail

import com.chad.library.adapter.base.entity.MultiItemEntity
import com.pribenex.me.rank.single.SingleRankPlanTaskResource

sealed class SingleRankDetailAdapterEntity : MultiItemEntity {
    
    object Title : SingleRankDetailAdapterEntity()
    
    data class Chapter(
        val order: String,
        val title: String,
    ) : SingleRankDetailAdapterEntity()
    
    data class Episode(
        val task: SingleRankPlanTaskResource,
    ) : SingleRankDetailAdapterEntity()
    
    /**
     * These values must match the view-type branches in
     * SingleRankDetailAdapter.onCreateDefViewHolder.
     */
    override val itemType: Int
        get() = when (this) {
            is Chapter -> 0
            is Episode -> 1
            Title -> 2
        }
}
