/*
 * Base class for work launched in a caller's coroutine scope; cancel() only sets a thread-safe
 * flag that subclasses read through canceled.
 */
package com.pribenex.home.dynamic

import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

abstract class CancelFlagCoroutine {

	private val cancelFlag = AtomicBoolean(false)

	val canceled: Boolean
		get() = cancelFlag.get()

	fun start(scope: CoroutineScope) {
		scope.launch {
			run()
		}
	}

	fun cancel() {
		cancelFlag.set(true)
	}

	abstract suspend fun run()

}
