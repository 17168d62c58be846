package com.pribenex.base.network

import com.pribenex.base.functional.memoize

import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type

import retrofit2.Call
import retrofit2.CallAdapter
import retrofit2.Retrofit
import retrofit2.SkipCallbackExecutor

class CatchingCallAdapterFactory(
    private val globalErrorHandler: GlobalErrorHandler? = null
) : CallAdapter.Factory() {

    interface GlobalErrorHandler {
        fun onErrorReceived(error: HttpException)
    }

    override fun get(
        returnType: Type,
        annotations: Array<out Annotation>,
        retrofit: Retrofit
    ): CallAdapter<*, *>? {
        // Only Call return types are handled; returning null lets Retrofit try other factories.
        if (getRawType(returnType) != Call::class.java) return null

        // Accepts only Call<Result<T>>; a raw Call or a non-Result argument yields null.
        return (returnType as? ParameterizedType)?.let {
            getParameterUpperBound(0, it)
        }?.takeIf {
            getRawType(it) == Result::class.java
        }?.let { returnTypeParam ->
            (returnTypeParam as? ParameterizedType)?.let { resultType ->
                getParameterUpperBound(0, resultType)
            }?.let {
                // Asks the next factory for Call<ApiResponse<T>>, so the body is parsed as
                // ApiResponse. Retrofit marks suspend functions SkipCallbackExecutor; without the
                // mark the next adapter hands replies to the main thread, so a caller there has
                // suspended before its reply comes (a Result returned at once is read unboxed).
                retrofit.nextCallAdapter(
                    this, buildWrapperTypeCached(it), annotations.filterNot { a -> a is SkipCallbackExecutor }.toTypedArray()
                )
            }?.let {
                CatchingCallAdapter(it, globalErrorHandler)
            }
        }
    }

    private val buildWrapperTypeCached = ::buildWrapperType.memoize()

    /**
     * Builds Call<ApiResponse<innerType>>; for example, String gives Call<ApiResponse<String>>.
     */
    private fun buildWrapperType(innerType: Type): ParameterizedType =
        object : ParameterizedType {
            override fun getRawType(): Type = Call::class.java

            override fun getOwnerType(): Type? = null

            override fun getActualTypeArguments(): Array<out Type> {
                return arrayOf(object : ParameterizedType {
                    override fun getRawType(): Type = ApiResponse::class.java

                    override fun getOwnerType(): Type? = null

                    override fun getActualTypeArguments(): Array<out Type> {
                        return arrayOf(innerType)
                    }
                })
            }
        }
}
