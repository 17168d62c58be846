/*
 * Hands out the activity's default view-model factory, read on each call rather than captured at
 * construction.
 */
package com.pribenex.home.community

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class ActivityDefaultViewModelFactory(
    private val activity: ComponentActivity
): Function0<ViewModelProvider.Factory> {
    public override fun invoke(): ViewModelProvider.Factory =
        activity.defaultViewModelProviderFactory
}
