package com.pribenex.base.base;

import android.app.Application;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.trello.rxlifecycle2.LifecycleProvider;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

/**
 * Base of the data-binding screens' ViewModels: holds the repository (model), the requests in
 * flight, and the events the screen carries out (loading dialog, start, finish, back).
 */
public class BaseViewModel<M extends BaseModel> extends AndroidViewModel implements DefaultLifecycleObserver {
    protected M model;
    private UIChangeLiveData uc;
    private WeakReference<LifecycleProvider> lifecycle;
    private CompositeDisposable mCompositeDisposable;

    public BaseViewModel(@NonNull Application application) {
        this(application, null);
    }

    public BaseViewModel(@NonNull Application application, M model) {
        super(application);
        this.model = model;
        mCompositeDisposable = new CompositeDisposable();
    }

    /**
     * Disposed when the ViewModel is cleared.
     */
    protected void addSubscribe(Disposable disposable) {
        if (mCompositeDisposable == null) {
            mCompositeDisposable = new CompositeDisposable();
        }
        mCompositeDisposable.add(disposable);
    }

    public void injectLifecycleProvider(LifecycleProvider lifecycle) {
        this.lifecycle = new WeakReference<>(lifecycle);
    }

    public LifecycleProvider getLifecycleProvider() {
        return lifecycle == null ? null : lifecycle.get();
    }

    public UIChangeLiveData getUC() {
        if (uc == null) {
            uc = new UIChangeLiveData();
        }
        return uc;
    }

    public void showDialog() {
        showDialog("请稍后...");
    }

    public void showDialog(String title) {
        getUC().showDialogEvent.postValue(title);
    }

    public void dismissDialog() {
        getUC().dismissDialogEvent.postValue(null);
    }

    public void startActivity(Class<?> clz) {
        startActivity(clz, null);
    }

    public void startActivity(Class<?> clz, Bundle bundle) {
        Map<String, Object> params = new HashMap<>();
        params.put(ParameterField.CLASS, clz);
        if (bundle != null) {
            params.put(ParameterField.BUNDLE, bundle);
        }
        getUC().startActivityEvent.postValue(params);
    }

    public void startContainerActivity(String canonicalName, Bundle bundle) {
        Map<String, Object> params = new HashMap<>();
        params.put(ParameterField.CANONICAL_NAME, canonicalName);
        if (bundle != null) {
            params.put(ParameterField.BUNDLE, bundle);
        }
        getUC().startContainerActivityEvent.postValue(params);
    }

    public void finish() {
        getUC().finishEvent.postValue(null);
    }

    public void onBackPressed() {
        getUC().onBackPressedEvent.postValue(null);
    }

    /**
     * Subclasses subscribe to RxBus events here; removeRxBus is its counterpart.
     */
    public void registerRxBus() {
    }

    public void removeRxBus() {
    }

    /**
     * Called by a screen when it is destroyed; subclasses release what they hold.
     */
    public void onDestroy() {
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        if (model != null) {
            model.onCleared();
        }
        if (mCompositeDisposable != null) {
            mCompositeDisposable.clear();
        }
    }

    /**
     * Delivers to each observer only the values set after it started observing.
     */
    private static final class EventLiveData<T> extends MutableLiveData<T> {
        private int version;

        @Override
        public void setValue(T value) {
            version++;
            super.setValue(value);
        }

        @Override
        public void observe(@NonNull LifecycleOwner owner, @NonNull final Observer<? super T> observer) {
            final int start = version;
            super.observe(owner, new Observer<T>() {
                private int seen = start;

                @Override
                public void onChanged(T t) {
                    if (version > seen) {
                        seen = version;
                        observer.onChanged(t);
                    }
                }
            });
        }
    }

    /**
     * The events a screen observes from its ViewModel.
     */
    public static final class UIChangeLiveData {
        private final MutableLiveData<String> showDialogEvent = new EventLiveData<>();
        private final MutableLiveData<Void> dismissDialogEvent = new EventLiveData<>();
        private final MutableLiveData<Map<String, Object>> startActivityEvent = new EventLiveData<>();
        private final MutableLiveData<Map<String, Object>> startContainerActivityEvent = new EventLiveData<>();
        private final MutableLiveData<Void> finishEvent = new EventLiveData<>();
        private final MutableLiveData<Void> onBackPressedEvent = new EventLiveData<>();

        public MutableLiveData<String> getShowDialogEvent() {
            return showDialogEvent;
        }

        public MutableLiveData<Void> getDismissDialogEvent() {
            return dismissDialogEvent;
        }

        public MutableLiveData<Map<String, Object>> getStartActivityEvent() {
            return startActivityEvent;
        }

        public MutableLiveData<Map<String, Object>> getStartContainerActivityEvent() {
            return startContainerActivityEvent;
        }

        public MutableLiveData<Void> getFinishEvent() {
            return finishEvent;
        }

        public MutableLiveData<Void> getOnBackPressedEvent() {
            return onBackPressedEvent;
        }
    }

    public static final class ParameterField {
        public static String CLASS = "CLASS";
        public static String CANONICAL_NAME = "CANONICAL_NAME";
        public static String BUNDLE = "BUNDLE";
    }
}
