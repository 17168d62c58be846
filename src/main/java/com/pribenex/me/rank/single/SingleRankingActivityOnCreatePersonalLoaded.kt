/*
 * Turns the personal ranking's loading states into a one-shot signal: success completes the
 * deferred with true, error with false, and other states leave it pending.
 */
package com.pribenex.me.rank.single

import com.pribenex.base.ui.LoadingState
import kotlinx.coroutines.CompletableDeferred

class SingleRankingActivityOnCreatePersonalLoaded(private val personalDeferred: CompletableDeferred<Boolean>) :
    suspend (LoadingState<com.pribenex.me.rank.single.allorpersonal.UIState>) -> Unit {
    override suspend fun invoke(state: LoadingState<com.pribenex.me.rank.single.allorpersonal.UIState>) {
        // Only the first completion takes effect, so later results are ignored.
        when (state) {
            is LoadingState.Succeed -> personalDeferred.complete(true)
            is LoadingState.Error -> personalDeferred.complete(false)
            else -> Unit
        }
    }
}
