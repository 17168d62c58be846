/*
 * Both functions launch a coroutine in the given lifecycle scope that runs validateNavigable for
 * the type and id. validateNavigableCompat runs the caller's callback in the result scope, while
 * handleClick calls handleNavigateIfAllowed and then toastIfNotAllowed.
 */
package com.pribenex.base

import androidx.lifecycle.LifecycleCoroutineScope
import kotlinx.coroutines.launch

fun validateNavigableCompat(
    scope: LifecycleCoroutineScope,
    type: String,
    typeId: String,
    callback: (NavigateResultScope.() -> Unit)
) {
    scope.launch {
        validateNavigable(type, typeId) {
            callback()
        }
    }
}

fun handleClick(
    scope: LifecycleCoroutineScope,
    type: String,
    typeId: String,
) {
    scope.launch {
        validateNavigable(type, typeId) {
            handleNavigateIfAllowed()
            toastIfNotAllowed()
        }
    }
}
