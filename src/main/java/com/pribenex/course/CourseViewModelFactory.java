/*
 * Creates CoursefyViewModel instances that all get the same Application and course repository,
 * from one factory built lazily on the first getInstance call and reused afterwards. Later
 * getInstance calls ignore their application argument, because the first factory is kept until
 * destroyInstance clears it. create accepts any requested class that CoursefyViewModel can be
 * assigned to and throws IllegalArgumentException for everything else.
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
import com.pribenex.course.viewmodel.CoursefyViewModel;

public class CourseViewModelFactory extends ViewModelProvider.NewInstanceFactory {

    @SuppressLint("StaticFieldLeak")
    private static volatile CourseViewModelFactory INSTANCE;

    private final Application mApplication;

    private final CourseApiRepository mRepository;

    public static CourseViewModelFactory getInstance(Application application) {

        if (INSTANCE == null) {
            synchronized (CourseViewModelFactory.class) {
                if (INSTANCE == null) {
                    INSTANCE = new CourseViewModelFactory(application, Injection.provideCourseRepository());
                }
            }
        }
        return INSTANCE;
    }


    @VisibleForTesting
    public static void destroyInstance() {
        INSTANCE = null;
    }

    private CourseViewModelFactory(Application application, CourseApiRepository repository) {
        mApplication = application;
        mRepository = repository;
    }

    @NonNull
    @Override
    public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {

        // isAssignableFrom also passes for supertypes, so asking for ViewModel itself yields a
        // CoursefyViewModel too.
        if (modelClass.isAssignableFrom(CoursefyViewModel.class)) {
            return (T) new CoursefyViewModel(mApplication, mRepository);

        } else {
            throw new IllegalArgumentException("Unknown ViewModel class: " + modelClass.getName());
        }
    }
}
