/*
 * Top-level wrapper pairing an optional LiveMeetingListResource with an Int total.
 */
package com.pribenex.base.bean

import java.io.Serializable

data class LiveMeetingResource(
    val data: LiveMeetingListResource?,
    val total: Int
):Serializable
