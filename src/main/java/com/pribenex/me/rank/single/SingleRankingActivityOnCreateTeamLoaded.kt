/*
 * Turns the team ranking's loading states into a one-shot signal: success completes the deferred
 * with true, error with false, and loading leaves it pending.
 */
package com.pribenex.me.rank.single

import com.pribenex.base.ui.LoadingState
import kotlinx.coroutines.CompletableDeferred

class SingleRankingActivityOnCreateTeamLoaded(private val teamDeferred: CompletableDeferred<Boolean>) :
    suspend (LoadingState<com.pribenex.me.rank.single.team.UIState>) -> Unit {
    override suspend fun invoke(state: LoadingState<com.pribenex.me.rank.single.team.UIState>) {
        // After the first completion, later states do not change the result.
        when (state) {
            is LoadingState.Succeed -> teamDeferred.complete(true)
            is LoadingState.Error -> teamDeferred.complete(false)
            else -> Unit
        }
    }
}
