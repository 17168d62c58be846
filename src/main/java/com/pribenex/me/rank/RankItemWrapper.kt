package com.pribenex.me.rank

import com.pribenex.base.bean.RankItemResource

/**
 * 排行对象包装
 */
data class RankItemWrapper(

    /** 索引 */
    val position: Int,

    /** 排行数据 */
    val item: RankItemResource,

    /** 是否存在于排行榜单 */
    val inRankBoard: Boolean
)
