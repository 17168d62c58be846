/*
 * Exposes Api as the single service provider, built on the default config slot below. Each client
 * gets the shared SSL setup, hash, app-version, auth-token and logging interceptors, and timeouts
 * plus a connection pool. The isEmba flag picks the base URL. A global error handler turns
 * failures into toasts, and on an expired session it clears stored credentials and returns the
 * user to login.
 */
package com.pribenex.base.network

import com.alibaba.android.arouter.launcher.ARouter
import com.pribenex.base.AppConfig
import com.pribenex.base.ApplicationScope
import com.pribenex.base.api.service.HttpsUtils
import com.pribenex.base.http.interceptor.logging.Level
import com.pribenex.base.http.interceptor.logging.LoggingInterceptor
import com.pribenex.base.network.CatchingCallAdapterFactory.GlobalErrorHandler
import com.pribenex.base.player.AppManager
import com.pribenex.base.player.Constants
import com.pribenex.base.player.util.SpHelper
import com.pribenex.base.utils.ToastUtils
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import okhttp3.ConnectionPool
import okhttp3.OkHttpClient
import okhttp3.internal.platform.Platform

/**
 * Provide api services for network requests.
 */
object Api : AbstractApi(defaultAndroidApiConfigSlot)

/**
 * Seconds, used for the connect and write timeouts; the read timeout keeps OkHttp's default.
 */
private const val DEFAULT_TIMEOUT = 20L

// Shows toasts for failed requests and sends the user back to login when the session has expired
private val defaultErrorHandler = object : GlobalErrorHandler {

    // With no replay or buffer, emit suspends until the collector takes the message, so emits run
    // in launched coroutines.
    private val toastMessages = MutableSharedFlow<String>()

    // The collector starts when the handler is first created and skips blank messages.
    init {
        toastMessages
        .onEach {
            if (it.isNotBlank()) ToastUtils.showShort(it)
        }.launchIn(ApplicationScope)
    }

    // Handling runs in a launched coroutine so the failing call is not blocked by the emit.
    override fun onErrorReceived(error: HttpException) {
        ApplicationScope.launch {
            when (error) {
                is ConnectionException -> toastMessages.emit("网络连接失败，请检查网络")
                is JsonException -> toastMessages.emit("数据解析失败")
                is OtherException -> Unit
                is BizException -> error.message?.let { toastMessages.emit(it) }
                is DataEmptyException -> Unit
                is UnauthorizedException -> {
                    // Clears the stored user info, token and Emab values before routing to login.
                    SpHelper.removeValueForKey("user_info")
                    SpHelper.removeValueForKey(Constants.Token)
                    SpHelper.removeValueForKey(Constants.Emab)
                    toastMessages.emit("用户信息已过期，请重新登陆")
                    ARouter.getInstance().build("/sign/Login").navigation()
                    AppManager.getAppManager().apply {
                        finishAllActivity()
                    }
                }
                is HttpCodeException -> Unit
            }
        }
        // Printed at once for every error type, including those that show no toast.
        error.printStackTrace()
    }
}

internal val defaultAndroidApiConfigSlot = object : ApiConfigSlot {

    override val errorHandler: GlobalErrorHandler = defaultErrorHandler

    // Created once and shared by every client this slot builds.
    private val sslParam = HttpsUtils.getSslSocketFactory()

    // OkHttp runs application interceptors in the order they are added, so logging sees the
    // request after the earlier ones have run. The pool keeps up to 20 idle connections for 60
    // seconds.
    override fun buildClient(builder: OkHttpClient.Builder, isEmba: Boolean, authType: AuthType) =
        builder.sslSocketFactory(sslParam.sSLSocketFactory, sslParam.trustManager)
            .addInterceptor(HashInterceptor(isEmba))
            .addInterceptor(AppVersionInterceptor)
            .addInterceptor(AuthTokenInterceptor(authType))
            .addInterceptor(
                LoggingInterceptor.Builder()
                    .loggable(false)
                    .setLevel(Level.BASIC)
                    .log(Platform.INFO)
                    .request("Request")
                    .response("Response")
                    .build()
            )
            .connectTimeout(DEFAULT_TIMEOUT, TimeUnit.SECONDS)
            .writeTimeout(DEFAULT_TIMEOUT, TimeUnit.SECONDS)
            .connectionPool(ConnectionPool(20, 60, TimeUnit.SECONDS))

    // Both hosts pass through AppConfig.serverUrl, which gives the final base URL.
    override fun baseUrl(isEmba: Boolean): String =
        when (isEmba) {
            true -> AppConfig.serverUrl("https://api.school.example/")
            false -> AppConfig.serverUrl("https://courses.school.example/")
        }
}
