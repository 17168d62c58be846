package com.pribenex.home.livemeeting

import com.pribenex.base.bean.LiveMeetingListItemResource

/**
 * 普通直播项
 */
data class NormalItem(override val o: LiveMeetingListItemResource) : LiveListAdapterEntity()
