package com.pribenex.base.network

import java.lang.reflect.Type

import retrofit2.Call
import retrofit2.CallAdapter

/**
 * A call adapter that wraps calls in a [CatchingCall], whose result
 * is an http-related [Result].
 */
internal class CatchingCallAdapter(
    private val delegate: CallAdapter<*, *>,
    private val globalErrorHandler: CatchingCallAdapterFactory.GlobalErrorHandler? = null
) : CallAdapter<Any, Call<Result<*>>> {

    /**
     * Reports the delegate's type, so the body converter parses ApiResponse<T> rather than Result.
     */
    override fun responseType(): Type = delegate.responseType()

    /**
     * Wraps the delegate's call, which hands each reply to the callback executor (the main thread on
     * Android), so a reply never reaches the caller before it has suspended.
     */
    @Suppress("UNCHECKED_CAST")
    override fun adapt(call: Call<Any>): Call<Result<*>> =
        CatchingCall((delegate as CallAdapter<Any, Call<Any>>).adapt(call), globalErrorHandler)
}
