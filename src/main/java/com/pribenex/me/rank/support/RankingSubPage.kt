/*
 * Sub-page setup for a ranking page; titles and typeQueries match by position.
 */
package com.pribenex.me.rank.support

import java.io.Serializable

data class RankingSubPage(
    val titles: List<String>,  // 一级标题
    val typeQueries: List<String>, // 一级标题对应的查询参数
    val rankScoreTitle: String
) : Serializable {
}
