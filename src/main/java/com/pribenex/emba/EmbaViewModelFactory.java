/*
 * Process-wide factory that builds EmbaViewModel from the Application and the emba repository
 * supplied by Injection. getInstance creates the factory lazily with double-checked locking, and
 * later calls return that same instance. The application argument of those later calls is ignored
 * until destroyInstance clears the instance.
 */
package com.pribenex.emba;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.pribenex.base.api.Injection;
import com.pribenex.base.api.service.emba.EmbaApiRepository;
import com.pribenex.emba.viewmodel.EmbaViewModel;

/**
 * <pre>
 *     desc   : 建议：所有继承自AndroidViewModel时，采用全局统一的ViewModelFactory类
 * </pre>
 */
public class EmbaViewModelFactory extends ViewModelProvider.NewInstanceFactory {

    /**
     * Marked volatile so that the unsynchronized first check in getInstance sees a fully
     * constructed factory.
     */
    private static volatile EmbaViewModelFactory INSTANCE = null;

    private final Application mApplication;

    private final EmbaApiRepository mRepository;

    public static EmbaViewModelFactory getInstance(Application application) {
        if (INSTANCE == null) {
            synchronized (EmbaViewModelFactory.class) {
                if (INSTANCE == null) {
                    INSTANCE = new EmbaViewModelFactory(application, Injection.provideEmbaRepository());
                }
            }
        }
        return INSTANCE;
    }

    /**
     * After this call, the next getInstance builds a new factory with a fresh repository from
     * Injection.
     */
    public static void destroyInstance() {
        INSTANCE = null;
    }

    private EmbaViewModelFactory(Application application, EmbaApiRepository repository) {
        this.mApplication = application;
        this.mRepository = repository;
    }

    @NonNull
    @Override
    public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
        // Only EmbaViewModel or one of its supertypes can be requested; any other class throws
        // IllegalArgumentException.
        if (modelClass.isAssignableFrom(EmbaViewModel.class)) {
            //noinspection unchecked
            return (T) new EmbaViewModel(mApplication, mRepository);
        }
        throw new IllegalArgumentException("Unknown ViewModel class: " + modelClass.getName());
    }
}
