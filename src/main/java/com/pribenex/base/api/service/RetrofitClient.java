/*
 * Builds an OkHttp client and a Retrofit instance aimed at a resolved server URL, then hands out
 * typed API proxies through create(). The constructor falls back to the default base URL when none
 * is given and passes the URL through AppConfig.serverUrl. It also adds an appVersion header that
 * BaseInterceptor applies to requests, and keeps cookies in a PersistentCookieStore. execute()
 * subscribes an Observable on the IO scheduler and delivers its results on the Android main
 * thread.
 */
package com.pribenex.base.api.service;

import android.content.Context;
import android.text.TextUtils;

import com.pribenex.base.AppConfig;
import com.pribenex.base.base.BschoolApplication;
import com.pribenex.base.http.cookie.CookieJarImpl;
import com.pribenex.base.http.cookie.store.PersistentCookieStore;
import com.pribenex.base.http.interceptor.BaseInterceptor;
import com.pribenex.base.http.interceptor.CacheInterceptor;
import com.pribenex.base.http.interceptor.logging.LoggingInterceptor;
import com.pribenex.base.player.Constants;
import com.pribenex.base.player.Utils;
import com.pribenex.base.utils.AppUtils;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.Cache;
import okhttp3.ConnectionPool;
import okhttp3.OkHttpClient;
import okhttp3.internal.platform.Platform;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * 网络请求
 */

public class RetrofitClient {

    /**
     * Seconds, used for both the connect and write timeouts; the read timeout is not set, so
     * OkHttp's default applies.
     */
    private static final int DEFAULT_TIMEOUT = 20;

    /**
     * Public and mutable, and read at each construction, so changing it affects only clients built
     * afterwards.
     */
    public static String baseUrl = Constants.baseUrl;
    private static final int CACHE_TIMEOUT = 10 * 1024 * 1024;
    private OkHttpClient okHttpClient;
    private Retrofit retrofit;
    /**
     * Resolved once when the class initialises; the cookie store and the cache interceptor both
     * use it.
     */
    private static final Context mContext = Utils.getContext();
    private File httpCacheDirectory;
    private final Cache cache = null;

    public RetrofitClient(String url, Map<String, String> headers) {

        // Null and "" are treated alike, and both fall back to baseUrl.
        if (TextUtils.isEmpty(url)) {
            url = baseUrl;
        }
        // Runs after the fallback, so the default URL also goes through serverUrl.
        url = AppConfig.serverUrl(url);
        // The caller's map, when given, is changed by the put below, which overwrites any
        // appVersion entry it already holds.
        if (headers == null)
            headers = new HashMap<>();

        //增加统一请求头
        headers.put("appVersion", AppUtils.getAppHeaderParams(BschoolApplication.context()));

        HttpsUtils.SSLParams sslSocketFactory;
        sslSocketFactory = HttpsUtils.getSslSocketFactory();

        // OkHttp runs application interceptors in the order they are added, so the headers are
        // applied first, then caching, and logging sees the request last; the pool keeps up to 20
        // idle connections for 15 seconds each.
        OkHttpClient.Builder builder = new OkHttpClient.Builder()
                .cookieJar(new CookieJarImpl(new PersistentCookieStore(mContext)))
                .addInterceptor(new BaseInterceptor(headers))
                .addInterceptor(new CacheInterceptor(mContext))
                .sslSocketFactory(sslSocketFactory.sSLSocketFactory, sslSocketFactory.trustManager)
                .addInterceptor(new LoggingInterceptor.Builder()//构建日志拦截器
                        .loggable(false) //是否开启日志打印
                        .log(Platform.INFO) // 打印类型
                        .request("Request") // request的Tag
                        .response("Response")// Response的Tag
                        .build())
                .connectTimeout(DEFAULT_TIMEOUT, TimeUnit.SECONDS)
                .writeTimeout(DEFAULT_TIMEOUT, TimeUnit.SECONDS)
                .connectionPool(new ConnectionPool(20, 15, TimeUnit.SECONDS));
        // okHttpClient and retrofit belong to this instance, so create() uses the url and headers
        // given to this construction.
        okHttpClient = builder.build();
        // Gson converts JSON bodies and the RxJava2 adapter lets service methods return
        // Observable; Retrofit's build throws if the URL does not end with '/'.
        retrofit = new Retrofit.Builder()
                .client(okHttpClient)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .baseUrl(url)
                .build();

    }

    /**
     * Each call builds a new client, with only the appVersion header.
     */
    public static RetrofitClient getInstance(String url) {
        return new RetrofitClient(url);
    }

    private RetrofitClient(String url) {
        this(url, null);
    }


    /**
     * Retrofit's create also rejects any class that is not an interface.
     */
    public <T> T create(final Class<T> service) {
        if (service == null) {
            throw new RuntimeException("Api service is null!");
        }
        return retrofit.create(service);
    }

    /**
     * Results and errors reach the caller only through observer; the return value is null.
     */
    public static <T> T execute(Observable<T> observable, Observer<T> observer) {
        observable.subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);

        return null;

    }

    /**
     * 静态内部类 构造 服务器信息
     */
    private static class SingletonHolder {
        /**
         * Created when SingletonHolder is first accessed, with the value baseUrl holds at that
         * moment.
         */
        private static final RetrofitClient INSTANCE = new RetrofitClient(baseUrl);
    }

}
