/*
 * Four loading states that each carry data, so a value stays readable while loading or after an
 * error, which adds a message.
 */
package com.pribenex.base.ui

@Suppress("unused")
sealed class LoadingState<T> {

    abstract val data: T

    data class Initial<T>(override val data: T) : LoadingState<T>()

    data class Loading<T>(override val data: T) : LoadingState<T>()

    data class Error<T>(val message: String, override val data: T) : LoadingState<T>()

    data class Succeed<T>(override val data: T) : LoadingState<T>()
}
