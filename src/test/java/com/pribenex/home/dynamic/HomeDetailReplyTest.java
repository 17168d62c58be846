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
 * Job 1 (home feed): each card loads its content even when the reply comes before the loader has
 * suspended (here the app's client runs its calls on the caller's thread). A suspend function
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

        Object handler = Proxy.getInvocationHandler(Api.INSTANCE.get(HomeService.class));
        Field retrofit = handler.getClass().getDeclaredField("this$0");
        Field executor = Dispatcher.class.getDeclaredField("executorServiceOrNull");
        retrofit.setAccessible(true);
        executor.setAccessible(true);
        executor.set(((OkHttpClient) ((Retrofit) retrofit.get(handler)).callFactory()).dispatcher(),
                MoreExecutors.newDirectExecutorService());
        home.getData().getValue().getData().forEach(PendingItemKt::triggerTaskIfNeeded);
        Waits.until(() -> home.getData().getValue().getData().stream().allMatch(PendingItemKt::isCompleted), 5000);
    }
}
