/*
 * Singleton ViewModel factory for the splash module that builds LoginViewModel, SplashViewModel
 * and MainViewModel, each with the same Application and the repository from
 * Injection.provideBaseRepository. getInstance creates it lazily; destroyInstance drops it so the
 * next call builds a fresh one.
 */
package com.pribenex.splash;

import android.app.Application;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.pribenex.base.api.Injection;
import com.pribenex.base.api.service.splash.SplashApiRepository;
import com.pribenex.splash.viewmodel.LoginViewModel;
import com.pribenex.splash.viewmodel.MainViewModel;
import com.pribenex.splash.viewmodel.SplashViewModel;

public class SplashViewModelFactory extends ViewModelProvider.NewInstanceFactory {

    private final Application mApplication;

    private final SplashApiRepository mRepository;

    private static volatile SplashViewModelFactory INSTANCE;


    public static SplashViewModelFactory getInstance(Application application) {

        // Double-checked locking: the volatile field plus the second null test inside the lock
        // keep two threads from each building an instance; the first caller's application is kept
        // and later arguments are ignored.
        if (INSTANCE == null) {
            synchronized (SplashViewModelFactory.class) {
                if (INSTANCE == null) {
                    INSTANCE = new SplashViewModelFactory(
                            application, Injection.provideBaseRepository());
                }
            }
        }
        return INSTANCE;
    }

    public static void destroyInstance() {
        INSTANCE = null;
    }


    private SplashViewModelFactory(Application application, SplashApiRepository repository) {
        mApplication = application;
        mRepository = repository;
    }

    @SuppressWarnings("unchecked")
    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {

        // isAssignableFrom matches when the requested class is the listed class or a supertype of
        // it, so asking for ViewModel.class itself returns a LoginViewModel because that check
        // comes first; unmatched classes throw.
        if (modelClass.isAssignableFrom(LoginViewModel.class)) {
            return (T) new LoginViewModel(mApplication, mRepository);
        } else if (modelClass.isAssignableFrom(SplashViewModel.class)) {
            return (T) new SplashViewModel(mApplication, mRepository);
        } else if (modelClass.isAssignableFrom(MainViewModel.class)) {
            return (T) new MainViewModel(mApplication, mRepository);
        }
        throw new IllegalArgumentException("Unknown ViewModel class: " + modelClass.getName());
    }
}
