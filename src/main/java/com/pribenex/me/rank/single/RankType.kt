/*
 * Names the two rank kinds and maps each to its lowercase string.
 */
package com.pribenex.me.rank.single

enum class RankType {
    PLAN, LESSON
}

fun RankType.toTypeString() =
    when (this) {
        RankType.PLAN -> "plan"
        RankType.LESSON -> "lesson"
    }
