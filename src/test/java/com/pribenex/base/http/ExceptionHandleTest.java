package com.pribenex.base.http;

import android.content.Context;
import android.net.ConnectivityManager;

import com.pribenex.base.AppConfig;
import com.pribenex.base.api.ApiService;
import com.pribenex.base.api.service.RetrofitClient;
import com.pribenex.base.player.Constants;
import com.pribenex.base.player.util.SpHelper;
import com.pribenex.base.utils.RxUtils;
import com.pribenex.testing.Waits;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.atomic.AtomicReference;

import backend.BackendServer;
import io.reactivex.Observable;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/**
 * Java layer: requests carry their headers, and a failed one goes through ExceptionHandle:
 * an expired hash ends the session, a 400 shows the server's message, no connection says so.
 */
@RunWith(RobolectricTestRunner.class)
public class ExceptionHandleTest {

    @BeforeClass
    public static void startBackend() {
        BackendServer.start();
    }

    private static ResponseThrowable fail(Observable<? extends BaseResponse> call) {
        AtomicReference<ResponseThrowable> error = new AtomicReference<>();
        call.compose(RxUtils.schedulersTransformer())
                .subscribe(r -> {
                }, e -> error.set(ExceptionHandle.handleException(e)));
        Waits.until(() -> error.get() != null && ShadowToast.getTextOfLatestToast() != null, 10000);
        return error.get();
    }

    private static ApiService api() {
        return RetrofitClient.getInstance("").create(ApiService.class);
    }

    @Test
    public void anExpiredHashEndsTheSession() {
        SpHelper.INSTANCE.encode(Constants.Token, "hash-expired");
        SpHelper.INSTANCE.encode(Constants.Emab, "emba-expired");

        ResponseThrowable e = fail(api().getUserInfo(AppConfig.getAuth(1), SpHelper.INSTANCE.decodeString(Constants.Token)));

        assertEquals(401, e.code);
        assertEquals("用户信息已过期，请重新登陆", ShadowToast.getTextOfLatestToast());
        assertNull(SpHelper.INSTANCE.decodeString(Constants.Token));
        assertNull(SpHelper.INSTANCE.decodeString(Constants.Emab));
    }

    @Test
    public void aRejectedRequestShowsTheServerMessage() {
        ResponseThrowable e = fail(api().loginByPassword(AppConfig.getAuth(1), "86", "13800000001", "wrong-pass"));

        assertEquals(400, e.code);
        assertEquals("账号或密码错误", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void noConnectionSaysSo() {
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(cm).setActiveNetworkInfo(null);

        fail(api().getUserInfo(AppConfig.getAuth(1), "hash-1001"));

        assertEquals("网络连接失败，请检查网络", ShadowToast.getTextOfLatestToast());
    }
}
