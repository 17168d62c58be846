/*
 * Supplies ViewModel creation extras through a no-argument function: it uses the given producer's
 * result when one is set, and otherwise falls back to the activity's default extras.
 */
package com.pribenex.me.activity

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

internal class ExamListActivtyViewModelExtrasProducer(
    private val extrasProducer: (() -> CreationExtras)?,
    private val activity: ComponentActivity
) : Function0<CreationExtras> {
    override fun invoke(): CreationExtras {
        return extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras
    }
}
