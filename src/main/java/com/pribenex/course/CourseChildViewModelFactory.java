/*
 * Builds CourseViewModel instances from one Application and one course repository, both held by a
 * single lazily created factory. The first getInstance call creates that factory with the
 * repository from Injection. Later calls return the same factory and ignore their application
 * argument. destroyInstance drops the cached factory, so the next getInstance builds a fresh one
 * with a new repository lookup.
 */
package com.pribenex.course;

import android.annotation.SuppressLint;
import android.app.Application;

import androidx.annotation.NonNull;
import androidx.annotation.VisibleForTesting;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.pribenex.base.api.Injection;
import com.pribenex.base.api.service.course.CourseApiRepository;
import com.pribenex.course.viewmodel.CourseViewModel;

public class CourseChildViewModelFactory extends ViewModelProvider.NewInstanceFactory {

    @SuppressLint("StaticFieldLeak")
    private static volatile CourseChildViewModelFactory INSTANCE;

    private final Application mApplication;

    private final CourseApiRepository mRepository;

    public static CourseChildViewModelFactory getInstance(Application application) {

        // Double-checked locking: the volatile read skips the lock once the field is set, and the
        // re-check inside the lock keeps two racing threads from each constructing a factory.
        if (INSTANCE == null) {
            synchronized (CourseChildViewModelFactory.class) {
                if (INSTANCE == null) {
                    INSTANCE = new CourseChildViewModelFactory(application, Injection.provideCourseRepository());
                }
            }
        }
        return INSTANCE;
    }


    @VisibleForTesting
    public static void destroyInstance() {
        INSTANCE = null;
    }

    private CourseChildViewModelFactory(Application application, CourseApiRepository repository) {
        mApplication = application;
        mRepository = repository;
    }

    @NonNull
    @Override
    public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {

        if (modelClass.isAssignableFrom(CourseViewModel.class)) {
            return (T) new CourseViewModel(mApplication, mRepository);

        } else {
            throw new IllegalArgumentException("Unknown ViewModel class: " + modelClass.getName());
        }
    }
}
