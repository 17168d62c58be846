/*
 * Wraps one resource as the list entry whose adapter item type is 1.
 */
package com.pribenex.me.teachmanage

import com.pribenex.base.bean.LiveMeetingListItemResource

data class PosterItem(
    override val o: LiveMeetingListItemResource
) : ReviewListAdapterEntity()
