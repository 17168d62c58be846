/*
 * Lazily builds one shared factory that gives each view model it creates the application and a
 * mine-API repository. The repository comes from Injection. Activities call getInstance and then
 * create. The result depends only on which view model class is requested.
 */
package com.pribenex.me;

import android.annotation.SuppressLint;
import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.pribenex.base.api.Injection;
import com.pribenex.base.api.service.mine.MineApiRepository;
import com.pribenex.me.viewmodel.CertViewModel;
import com.pribenex.me.viewmodel.ExamViewModel;
import com.pribenex.me.viewmodel.MeViewModel;

public class MineViewModelFactory extends ViewModelProvider.NewInstanceFactory {
    /**
     * Volatile so that the double-checked locking in getInstance publishes a fully constructed
     * factory to other threads.
     */
    @SuppressLint("StaticFieldLeak")
    private static volatile MineViewModelFactory INSTANCE;
    private final Application mApplication;
    private final MineApiRepository mRepository;

    public static MineViewModelFactory getInstance(Application application) {
        if (INSTANCE == null) {
            synchronized (MineViewModelFactory.class) {
                // The second check inside the lock stops two racing threads from each building a
                // factory. The application argument is only used on the first call; later calls
                // ignore it.
                if (INSTANCE == null) {
                    INSTANCE = new MineViewModelFactory(application, Injection.provideMineRepository());
                }
            }
        }
        return INSTANCE;
    }

    /**
     * After this, the next getInstance builds a new factory and asks Injection for the repository
     * again.
     */
    public static void destroyInstance() {
        INSTANCE = null;
    }

    private MineViewModelFactory(Application application, MineApiRepository repo) {
        this.mApplication = application;
        this.mRepository = repo;
    }

    @NonNull
    @Override
    public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
        // isAssignableFrom also matches supertypes. For example, requesting ViewModel.class
        // satisfies this first test and yields a MeViewModel.
        if (modelClass.isAssignableFrom(MeViewModel.class)) {
            //noinspection unchecked
            return (T) new MeViewModel(mApplication, mRepository);
        } else if (modelClass.isAssignableFrom(CertViewModel.class)) {
            return (T) new CertViewModel(mApplication, mRepository);
        } else if (modelClass.isAssignableFrom(ExamViewModel.class)) {
            return (T) new ExamViewModel(mApplication, mRepository);
        }
        // Any class not matched above, such as an unrelated view model, fails here instead of
        // returning null.
        throw new IllegalArgumentException("Unknown ViewModel class: " + modelClass.getName());
    }
}
