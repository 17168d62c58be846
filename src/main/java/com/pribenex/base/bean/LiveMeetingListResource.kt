/*
 * Splits meeting entries into living and notLiving lists; either may be null.
 */
package com.pribenex.base.bean

import java.io.Serializable

data class LiveMeetingListResource(
    val living: List<LiveMeetingListItemResource>?,
    val notLiving: List<LiveMeetingListItemResource>?
):Serializable
