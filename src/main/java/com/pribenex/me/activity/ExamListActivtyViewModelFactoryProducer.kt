/*
 * Returns the activity's default ViewModel factory on every call, so it can be passed wherever a
 * factory-producing function is expected.
 */
package com.pribenex.me.activity

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

internal class ExamListActivtyViewModelFactoryProducer(
    private val activity: ComponentActivity
) : Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory {
        return activity.defaultViewModelProviderFactory
    }
}
