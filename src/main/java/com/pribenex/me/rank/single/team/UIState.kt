/*
 * Holds the team rank screen's display strings, the accumulated rank list and the user's own
 * progress; default supplies placeholder values before the first load.
 */
package com.pribenex.me.rank.single.team

import com.pribenex.me.rank.single.MyProgressResource
import com.pribenex.me.rank.single.SingleRankingResource

data class UIState(
    val totalAmountDisplay: String,
    val completedAmountDisplay: String,
    val learningAmountDisplay: String,
    val notLearntAmountDisplay: String,
    val ranks: List<SingleRankingResource>,
    val myProgress: MyProgressResource?
) {

    companion object {
        val default = UIState("-", "-", "-", "-", listOf(), null)
    }
}
