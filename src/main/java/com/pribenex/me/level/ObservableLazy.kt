/*
 * Wraps an Observable so that the first value it emits is stored and handed to later subscribers
 * without subscribing to the source again. Only values and errors are forwarded to the observer,
 * not completion.
 */
package com.pribenex.me.level

import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.disposables.Disposables
import java.util.concurrent.atomic.AtomicReference

internal class ObservableLazy<T>(private val source: Observable<T>) : Observable<T>() {

    private val value: AtomicReference<T?> = AtomicReference()

    override fun subscribeActual(observer: Observer<in T>) {
        // While no value is stored, each new subscriber starts its own subscription to the source.
        // Subscribers that arrive before the first emission therefore each reach the source.
        value.get().let {
            if (it != null) {
                observer.onSubscribe(Disposables.empty())
                try {
                    observer.onNext(it)
                } catch (e: Throwable) {
                    observer.onError(e)
                }
            } else {
                source.doOnSubscribe { observer.onSubscribe(it) }.subscribe({
                    value.set(it)
                    observer.onNext(it)
                }, { observer.onError(it) })
            }
        }
    }
}
