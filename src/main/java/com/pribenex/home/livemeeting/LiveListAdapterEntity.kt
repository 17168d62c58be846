/*
 * Gives each sealed list entry a fixed adapter view type: PosterItem yields 1 and NormalItem
 * yields 2.
 */
package com.pribenex.home.livemeeting

import com.chad.library.adapter.base.entity.MultiItemEntity

sealed class LiveListAdapterEntity : MultiItemEntity, ListMeetingListItemHolder {
    /**
     * Without an else branch, any new subclass won't compile until it gets a branch here.
     */
    override val itemType: Int
        get() = when (this) {
            is PosterItem -> 1
            is NormalItem -> 2
        }

}
