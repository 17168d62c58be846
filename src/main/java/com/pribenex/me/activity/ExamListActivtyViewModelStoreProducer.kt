/*
 * Returns the activity's ViewModelStore whenever it is invoked, so ViewModels resolved through it
 * are scoped to that activity.
 */
package com.pribenex.me.activity

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

internal class ExamListActivtyViewModelStoreProducer(
    private val activity: ComponentActivity
) : Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore {
        return activity.viewModelStore
    }
}
