/*
 * Carries everything the rank screen shows: counts already formatted as strings, the current user,
 * the ranking rows and progress.
 */
package com.pribenex.me.rank.single.allorpersonal

import com.pribenex.me.rank.single.MyProgressResource
import com.pribenex.me.rank.single.SingleRankOtherUserResource
import com.pribenex.me.rank.single.SingleRankingResource

data class UIState(
    val planOrLessonId:String,
    val totalAmountDisplay: String,
    val completedAmountDisplay: String,
    val learningAmountDisplay: String,
    val notLearntAmountDisplay: String,
    val user: SingleRankOtherUserResource?,
    val ranks: List<SingleRankingResource>,
    val myProgress:MyProgressResource?
) {
    companion object {
        /**
         * Starting value before any load: an empty id, every count shown as "-", and no user, rows
         * or progress.
         */
        val default = UIState("", "-", "-", "-","-", null, emptyList(),null)
    }
}
