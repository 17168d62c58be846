/*
 * Carries the ranking list, plus a nullable own entry and a nullable sync-time string.
 */
package com.pribenex.base.bean

import java.io.Serializable

data class RankResource(
    val ranking: List<RankItemResource>,
    val my: RankItemResource?,
    val userLearnSyncTime: String?
) : Serializable
