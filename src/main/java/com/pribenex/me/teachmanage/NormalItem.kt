/*
 * Wraps one resource as the list entry whose adapter item type is 2.
 */
package com.pribenex.me.teachmanage

import com.pribenex.base.bean.LiveMeetingListItemResource

data class NormalItem(
    override val o: LiveMeetingListItemResource
) : ReviewListAdapterEntity()
