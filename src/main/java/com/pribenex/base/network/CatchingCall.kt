/*
 * Wraps a Retrofit call so that every outcome reaches the caller's onResponse as a Result. For a
 * 2xx response, data is unwrapped from ApiResponse. HTTP error codes and transport failures become
 * specific exception types, delivered as failed Results and then passed to the optional
 * GlobalErrorHandler. Only enqueue is supported; the remaining Call methods defer to the delegate.
 */
package com.pribenex.base.network

import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonEncodingException
import com.squareup.moshi.adapter
import com.pribenex.base.network.CatchingCallAdapterFactory.GlobalErrorHandler
import java.net.SocketException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import javax.net.ssl.SSLException
import kotlin.Result
import okhttp3.Request
import okio.Timeout
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Description: Catching call
 */
@OptIn(ExperimentalStdlibApi::class)
@Suppress("UNCHECKED_CAST")
internal class CatchingCall(
    private val delegate: Call<Any>,
    val globalErrorHandler: GlobalErrorHandler? = null
): Call<Result<*>> {

    /**
     * Clones the delegate and keeps the same handler, because a Retrofit call can be enqueued only
     * once.
     */
    override fun clone(): Call<Result<*>> = CatchingCall(delegate.clone(), globalErrorHandler)
    override fun execute(): Response<Result<*>> = throw UnsupportedOperationException("Don't use it in synchronous way!")

    override fun enqueue(callback: Callback<Result<*>>) {
        delegate.enqueue(object : Callback<Any> {
            override fun onResponse(call: Call<Any>, response: Response<Any>) {
                when {
                    // A body that is null or not an ApiResponse casts to null, so the caller gets
                    // Result.success(null). The message field is never passed on.
                    response.isSuccessful -> {
                        val wrapper = response.body() as? ApiResponse<*>
                        callback.onResponse(
                            this@CatchingCall,
                            Response.success(Result.success(wrapper?.data))
                        )
                    }
                    // 401 //
                    response.code() == 401 -> {
                        // A 401 gets its own exception type, which lets the global handler tell it
                        // apart from other error codes.
                        val e = UnauthorizedException(response)
                        callback.onResponse(
                            this@CatchingCall,
                            Response.success(Result.failure<Nothing>(e))
                        )
                        // The caller's callback runs first, then the global handler gets the same
                        // exception instance. Every failure branch keeps this order.
                        globalErrorHandler?.onErrorReceived(e)
                    }
                    // 400 //
                    response.code() == 400 -> {
                        // A missing body becomes "", which fails to parse; the failure is only
                        // printed and the message ends up null. The body is read as a plain object:
                        // a 400 carries no data, which the ApiResponse adapter rejects.
                        val wrapper = Json.runCatching {
                            moshi.adapter<Map<String, Any?>>().fromJson(response.errorBody()?.string() ?: "")
                        }.onFailure {
                            it.printStackTrace()
                        }
                        // A missing message key, or one that is not a String, gives a null
                        // message; for example, {"message":5} gives null.
                        val e = BizException(wrapper.getOrNull()?.get("message") as? String)
                        callback.onResponse(
                            this@CatchingCall,
                            Response.success(Result.failure<Nothing>(e))
                        )
                        globalErrorHandler?.onErrorReceived(e)
                    }
                    else -> {
                        // Any other non-2xx code, such as 404 or 500, becomes an HttpCodeException
                        // wrapping the raw response.
                        val e = HttpCodeException(response)
                        callback.onResponse(
                            this@CatchingCall,
                            Response.success(Result.failure<Nothing>(e))
                        )
                        globalErrorHandler?.onErrorReceived(e)
                    }
                }
            }

            override fun onFailure(call: Call<Any>, t: Throwable) {
                // The first matching branch wins. Network errors, including an existing
                // ConnectionException, are wrapped in a new ConnectionException. Moshi parse
                // errors become JsonException. Any IllegalStateException maps to the shared
                // DataEmptyException object, and anything else becomes OtherException.
                val e = when (t) {
                    is UnknownHostException,
                    is SocketTimeoutException,
                    is SSLException,
                    is ConnectionException,
                    is SocketException -> ConnectionException(t)
                    is JsonDataException,
                    is JsonEncodingException -> JsonException(t)
                    is IllegalStateException -> DataEmptyException
                    else -> OtherException(t)
                }
                // Failures still go through onResponse inside a successful Retrofit Response, so
                // this callback's onFailure is never called.
                callback.onResponse(
                    this@CatchingCall,
                    Response.success(Result.failure<Nothing>(e))
                )
                globalErrorHandler?.onErrorReceived(e)
            }
        })
    }
    /**
     * State, cancellation, request and timeout all come from the delegate, so cancelling the
     * wrapper cancels the underlying request.
     */
    override fun isExecuted() = delegate.isExecuted
    override fun cancel() = delegate.cancel()
    override fun isCanceled() = delegate.isCanceled
    override fun request(): Request = delegate.request()
    override fun timeout() = delegate.timeout()
}
