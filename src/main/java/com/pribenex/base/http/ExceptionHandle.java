package com.pribenex.base.http;

import android.os.Handler;
import android.os.Looper;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.pribenex.base.player.AppManager;
import com.pribenex.base.player.Constants;
import com.pribenex.base.player.util.SpHelper;
import com.pribenex.base.utils.KLog;
import com.pribenex.base.utils.ToastUtils;

import java.io.IOException;
import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import retrofit2.HttpException;

/**
 * The one place the Java layer's failed requests go: a 401 ends the session and returns to
 * login, a 400 shows the server's message, a lost connection says so.
 */
public class ExceptionHandle {

    private static final int UNAUTHORIZED = 401;
    private static final int BAD_REQUEST = 400;
    private static final int GATEWAY_TIMEOUT = 504;

    public static ResponseThrowable handleException(Throwable e) {
        ResponseThrowable ex;
        if (e instanceof HttpException) {
            HttpException httpException = (HttpException) e;
            int code = httpException.code();
            if (code == UNAUTHORIZED) {
                ex = new ResponseThrowable(e, code, "用户信息已过期，请重新登陆");
                onUnauthorized();
            } else if (code == BAD_REQUEST) {
                ex = new ResponseThrowable(e, code, errorMessage(httpException));
                ToastUtils.showShort(ex.message);
            } else if (code == GATEWAY_TIMEOUT) {
                // What CacheInterceptor's cache-only request gets when there is no connection.
                ex = new ResponseThrowable(e, code, "网络连接失败，请检查网络");
                ToastUtils.showShort(ex.message);
            } else {
                ex = new ResponseThrowable(e, code, "网络错误");
            }
        } else if (e instanceof JsonParseException || e instanceof IllegalStateException) {
            ex = new ResponseThrowable(e, ERROR.PARSE_ERROR, "数据解析失败");
        } else if (e instanceof ConnectException || e instanceof UnknownHostException) {
            ex = new ResponseThrowable(e, ERROR.NETWORD_ERROR, "网络连接失败，请检查网络");
            ToastUtils.showShort(ex.message);
        } else if (e instanceof SocketTimeoutException) {
            ex = new ResponseThrowable(e, ERROR.TIMEOUT_ERROR, "网络连接失败，请检查网络");
            ToastUtils.showShort(ex.message);
        } else {
            ex = new ResponseThrowable(e, ERROR.UNKNOWN, "未知错误");
        }
        KLog.e(ex.code + " " + ex.message);
        return ex;
    }

    /**
     * The "message" of a 400 reply's body, or "" when there is none.
     */
    private static String errorMessage(HttpException e) {
        try {
            BaseResponse<?> body = new Gson().fromJson(e.response().errorBody().string(), BaseResponse.class);
            return body != null && body.getMessage() != null ? body.getMessage() : "";
        } catch (IOException | RuntimeException ignored) {
            return "";
        }
    }

    /**
     * Clears the stored session, tells the user and opens the login screen and closes the rest.
     */
    private static void onUnauthorized() {
        SpHelper.INSTANCE.removeValueForKey("user_info");
        SpHelper.INSTANCE.removeValueForKey(Constants.Token);
        SpHelper.INSTANCE.removeValueForKey(Constants.Emab);
        new Handler(Looper.getMainLooper()).post(() -> {
            ToastUtils.showShort("用户信息已过期，请重新登陆");
            ARouter.getInstance().build("/sign/Login").navigation();
            AppManager.getAppManager().finishAllActivity();
        });
    }

    /**
     * Codes of failures that have no HTTP status.
     */
    public static class ERROR {
        public static final int UNKNOWN = 1000;
        public static final int PARSE_ERROR = 1001;
        public static final int NETWORD_ERROR = 1002;
        public static final int TIMEOUT_ERROR = 1006;
    }
}
