/*
 * Builds the team ranking view model from the rank type and id, as a factory function.
 */
package com.pribenex.me.rank.single

import com.pribenex.me.rank.single.team.TeamRankViewModel

class SingleRankingActivityOnCreateTeamViewModel(
    private val rankType: RankType,
    private val id: String
) : () -> TeamRankViewModel {
    override fun invoke() =
        TeamRankViewModel(rankType, id)
}
