/*
 * Supplies CreationExtras for view model creation, using the given producer when there is one and
 * the activity's default extras otherwise.
 */
package com.pribenex.me.rank.single

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

class SingleRankingActivityOnCreateViewModelsExtras(
    private val extrasProducer: (() -> CreationExtras)?,
    private val activity: ComponentActivity
) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        return extrasProducer?.invoke()
            ?: activity.defaultViewModelCreationExtras
    }
}
