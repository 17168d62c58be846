package com.pribenex.base.utils;

import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.LifecycleTransformer;

import io.reactivex.ObservableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Transformers for the Java layer's requests.
 */
public final class RxUtils {

    private RxUtils() {
    }

    /**
     * Ends the request with the screen that made it.
     */
    public static <T> LifecycleTransformer<T> bindToLifecycle(LifecycleProvider lifecycle) {
        if (lifecycle == null) {
            throw new IllegalArgumentException("lifecycle provider is null");
        }
        return lifecycle.bindToLifecycle();
    }

    /**
     * Runs the request on an I/O thread and delivers on the main thread.
     */
    public static <T> ObservableTransformer<T, T> schedulersTransformer() {
        return upstream -> upstream.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
