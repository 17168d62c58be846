package com.pribenex.home.dynamic;

import com.google.common.util.concurrent.MoreExecutors;
import com.pribenex.base.network.Api;
import com.pribenex.base.player.Constants;
import com.pribenex.base.player.util.SpHelper;
import com.pribenex.base.ui.LoadingState;
import com.pribenex.home.dynamic.models.PendingItemKt;
import com.pribenex.testing.Waits;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;
import java.lang.reflect.Proxy;

import backend.BackendServer;
import okhttp3.Dispatcher;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;

/**
 * Home feed: each card loads its content even when the reply comes before the loader has
 * suspended (here the app's client runs its calls, and hands over their replies, on the caller's
 * thread, as a reply on another thread may come before the loader suspends). A suspend function
 * returning Result that returns without suspending hands back the boxed Result where the Kotlin
 * caller reads the bare value: the ClassCastException of the detail load.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeDetailReplyTest {

    @Test
    public void cardsLoadThoughTheirRepliesComeAtOnce() throws Exception {
        BackendServer.start();
        SpHelper.INSTANCE.encode(Constants.Token, "hash-1001");
        HomeViewModel home = new HomeViewModel();
        home.refresh();
        Waits.until(() -> home.getData().getValue() instanceof LoadingState.Succeed, 10000);

        // Through the app's handler to the Retrofit handler it hands calls to, and to that Retrofit.
        Object handler = Proxy.getInvocationHandler(Api.INSTANCE.get(HomeService.class));
        Field service = handler.getClass().getDeclaredFields()[0];
        service.setAccessible(true);
        handler = service.get(handler);
        Field retrofit = handler.getClass().getDeclaredField("this$0");
        Field executor = Dispatcher.class.getDeclaredField("executorServiceOrNull");
        Field callback = Class.forName("retrofit2.DefaultCallAdapterFactory").getDeclaredField("callbackExecutor");
        retrofit.setAccessible(true);
        executor.setAccessible(true);
        callback.setAccessible(true);
        executor.set(((OkHttpClient) ((Retrofit) retrofit.get(handler)).callFactory()).dispatcher(),
                MoreExecutors.newDirectExecutorService());
        for (Object factory : ((Retrofit) retrofit.get(handler)).callAdapterFactories()) {
            if (callback.getDeclaringClass().isInstance(factory)) {
                callback.set(factory, MoreExecutors.directExecutor());
            }
        }
        home.getData().getValue().getData().forEach(PendingItemKt::triggerTaskIfNeeded);
        Waits.until(() -> home.getData().getValue().getData().stream().allMatch(PendingItemKt::isCompleted), 5000);
    }
}
