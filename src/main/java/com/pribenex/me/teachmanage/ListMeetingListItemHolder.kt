/*
 * Sealed contract for list entries that carry a live-meeting resource in o.
 */
package com.pribenex.me.teachmanage

import com.pribenex.base.bean.LiveMeetingListItemResource

sealed interface ListMeetingListItemHolder {
    val o: LiveMeetingListItemResource
}
