/*
 * Mirrors the owner's lifecycle events into its own registry, and lets callers end that registry
 * early with moveToDestroy while the owner lives on.
 */
package com.pribenex.me.face.tracker

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry

class DestroySupportLifecycle(owner: LifecycleOwner) : LifecycleRegistry(owner) {

    init {
        owner.lifecycle.addObserver(object : LifecycleEventObserver {
            override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
                // After moveToDestroy, the next owner event detaches this observer rather than
                // forwarding it.
                if (currentState == Lifecycle.State.DESTROYED) {
                    source.lifecycle.removeObserver(this)
                    return
                }
                handleLifecycleEvent(event)
            }
        })
    }

    fun moveToDestroy() {
        this.handleLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    }
}
