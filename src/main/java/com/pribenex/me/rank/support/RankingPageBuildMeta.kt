/*
 * Pairs a ranking type and page title with its sub-page setup.
 */
package com.pribenex.me.rank.support

data class RankingPageBuildMeta(
    val type: RankingType,
    val title: String,
    val child: RankingSubPage
)
