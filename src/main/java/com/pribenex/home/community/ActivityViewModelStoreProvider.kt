/*
 * Returns the activity's view-model store, looked up on each call rather than stored.
 */
package com.pribenex.home.community

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class ActivityViewModelStoreProvider(
    private val activity: ComponentActivity
): Function0<ViewModelStore> {
    public override fun invoke(): ViewModelStore = activity.viewModelStore
}
