package com.pribenex.home.livemeeting

import com.pribenex.base.bean.LiveMeetingListItemResource

/**
 * 海报直播项
 */
data class PosterItem(override val o: LiveMeetingListItemResource) : LiveListAdapterEntity()
