/*
 * Maps each sealed entry subtype to its multi-item adapter view type: PosterItem gives 1 and
 * NormalItem gives 2.
 */
package com.pribenex.me.teachmanage

import com.chad.library.adapter.base.entity.MultiItemEntity

sealed class ReviewListAdapterEntity : MultiItemEntity, ListMeetingListItemHolder {
    override val itemType: Int
        get() = when (this) {
            is PosterItem -> 1
            is NormalItem -> 2
        }
}
