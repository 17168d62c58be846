package com.pribenex.home.livemeeting.mine

import com.pribenex.home.livemeeting.LiveListAdapter

/**
 * 我的直播列表与直播列表同样的条目（海报 / 普通），同一个适配器。
 */
typealias MyLiveSubAdapter = LiveListAdapter
