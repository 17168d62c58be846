/*
 * Declares a contract for list entries that expose a LiveMeetingListItemResource through o.
 */
package com.pribenex.home.livemeeting

import com.pribenex.base.bean.LiveMeetingListItemResource

interface ListMeetingListItemHolder {
    val o: LiveMeetingListItemResource
}
