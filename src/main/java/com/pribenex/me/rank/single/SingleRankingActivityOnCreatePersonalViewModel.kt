/*
 * Builds the view model for the all-or-personal ranking page from the rank type and id, as a
 * factory function.
 */
package com.pribenex.me.rank.single

import com.pribenex.me.rank.single.allorpersonal.AllOrPersonalRankViewModel

class SingleRankingActivityOnCreatePersonalViewModel(
    private val rankType: RankType,
    private val id: String
) : () -> AllOrPersonalRankViewModel {
    override fun invoke() =
        AllOrPersonalRankViewModel(rankType, id)
}
