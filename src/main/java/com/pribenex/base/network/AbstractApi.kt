package com.pribenex.base.network

import com.pribenex.base.functional.memoize
import com.pribenex.base.utils.KLog
import java.lang.reflect.Proxy
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.intercepted
import kotlin.coroutines.resume
import kotlinx.coroutines.Dispatchers
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory

/**
 * Provide api services for network requests.
 */
abstract class AbstractApi(
    val config: ApiConfigSlot
) {

    /**
     * Retrofit instances are requested per (isEmba, authType) pair through memoize.
     */
    private val buildRetrofitCached = memoize(::buildRetrofit)

    // Retrofit is mostly configure-only classes. Reuse itself for speed up and less memory
    internal fun buildRetrofit(isEmba: Boolean, authType: AuthType): Retrofit {
        return Retrofit.Builder()
            .client(OkHttpClient.Builder().also{ config.buildClient(it, isEmba, authType) }.build())
            .baseUrl(config.baseUrl(isEmba))
            .addConverterFactory(MoshiConverterFactory.create(moshi))
            .addCallAdapterFactory(CatchingCallAdapterFactory(config.errorHandler))
            .build()
    }

    private val createServiceCached = cached(::createService)
    internal fun createService(clazz: Class<Any>): Any {
        // EMBA is checked before COMMON, so a class annotated with both gets EMBA auth.
        val isEmba = (clazz.getAnnotation(EmbaHashService::class.java) != null)
        val authType = when{
            clazz.getAnnotation(EmbaAuthService::class.java) != null -> AuthType.EMBA
            clazz.getAnnotation(CommonAuthService::class.java) != null -> AuthType.COMMON
            else -> AuthType.DEFAULT
        }
        val retrofitHandler = Proxy.getInvocationHandler(buildRetrofitCached(isEmba, authType).create(clazz))
        // A suspend call whose reply came before it suspended would return Retrofit's boxed Result,
        // where Kotlin reads a Result returned at once bare: it suspends instead, and is resumed with
        // the Result off this call (through Dispatchers.Default, as Retrofit resumes its own errors).
        return Proxy.newProxyInstance(clazz.classLoader, arrayOf(clazz)) { proxy, method, args ->
            @Suppress("UNCHECKED_CAST")
            val continuation = args?.lastOrNull() as? Continuation<Any?>
            val result = retrofitHandler.invoke(proxy, method, args)
            if (result is Result<*> && continuation != null) {
                Dispatchers.Default.dispatch(continuation.context, Runnable { continuation.intercepted().resume(result) })
                COROUTINE_SUSPENDED
            } else result
        }
    }

    // Creates each service once per class and reuses it afterwards
    private fun <T> cached(create: (Class<T>) -> T): (Class<T>) -> T {
        // Each cached() call gets its own map, which lives in the returned lambda.
        val map = mutableMapOf<Class<T>, T>()
        return { clazz ->
            synchronized(map) {
                map.getOrPut(clazz) {
                    create(clazz).also {
                        KLog.i("New service created $it by Api.kt")
                    }
                }
            }
        }
    }

    inline fun <reified T : Any> get(): T {
        return get(T::class.java)
    }

    fun <T : Any> get(clazz: Class<T>): T {
        // Retrofit's create returns an implementation of clazz, so the cast back to T matches.
        @Suppress("UNCHECKED_CAST")
        return createServiceCached(clazz as Class<Any>) as T
    }
}
