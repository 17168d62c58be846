/*
 * Process-wide factory that lazily creates one instance holding the Application and the home
 * repository from Injection. It builds HomeViewModel or DetailViewModel instances that all share
 * that repository, and any other requested class throws IllegalArgumentException.
 */
package com.pribenex.home;

import android.app.Application;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.pribenex.base.api.Injection;
import com.pribenex.base.api.service.home.HomeApiRepository;
import com.pribenex.home.viewmodel.DetailViewModel;
import com.pribenex.home.viewmodel.HomeViewModel;

public class HomeViewModelFactory extends ViewModelProvider.NewInstanceFactory {

    /**
     * volatile lets the double-checked lock in getInstance publish a fully built instance to other
     * threads.
     */
    private static volatile HomeViewModelFactory INSTANCE;

    private final Application mApplication;

    private final HomeApiRepository mRepository;

    /**
     * The application argument is used only by the call that creates the instance; later calls
     * return the existing one until destroyInstance clears it.
     */
    public static HomeViewModelFactory getInstance(Application application) {
        if (INSTANCE == null) {
            synchronized (HomeViewModelFactory.class) {
                if (INSTANCE == null) {
                    INSTANCE = new HomeViewModelFactory(application, Injection.provideHomeRepository());
                }
            }
        }
        return INSTANCE;
    }

    public static void destroyInstance() {
        INSTANCE = null;
    }

    private HomeViewModelFactory(Application application, HomeApiRepository repository) {
        this.mApplication = application;
        this.mRepository = repository;
    }

    @SuppressWarnings("unchecked")
    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        // isAssignableFrom also matches supertypes, so asking for ViewModel itself returns a
        // HomeViewModel.
        if (modelClass.isAssignableFrom(HomeViewModel.class)) {
            return (T) new HomeViewModel(mApplication, mRepository);
        } else if (modelClass.isAssignableFrom(DetailViewModel.class)) {
            return (T) new DetailViewModel(mApplication, mRepository);
        }
        throw new IllegalArgumentException("Unknown ViewModel class: " + modelClass.getName());
    }
}
