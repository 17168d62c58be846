/*
 * Static factories that connect each feature repository to an HTTP data source built on a Retrofit
 * service proxy. Every factory makes the same nested calls: RetrofitClient.getInstance, then
 * create for a service interface, then the source's getInstance, then the repository's
 * getInstance. The four non-EMBA factories pass the same argument to RetrofitClient and build
 * ApiService. The EMBA factory is the only one that uses Constants.embaBaseUrl and
 * OtherApiService.
 */
package com.pribenex.base.api;

import com.pribenex.base.api.service.RetrofitClient;
import com.pribenex.base.api.service.course.CourseApiRepository;
import com.pribenex.base.api.service.course.HttpCourseSourceImpl;
import com.pribenex.base.api.service.emba.EmbaApiRepository;
import com.pribenex.base.api.service.emba.HttpEmbaSourceImpl;
import com.pribenex.base.api.service.home.HomeApiRepository;
import com.pribenex.base.api.service.home.HttpHomeSourceImpl;
import com.pribenex.base.api.service.mine.HttpMineSourceImpl;
import com.pribenex.base.api.service.mine.MineApiRepository;
import com.pribenex.base.api.service.splash.HttpDataSourceImpl;
import com.pribenex.base.api.service.splash.SplashApiRepository;
import com.pribenex.base.player.Constants;

public class Injection {

    public static SplashApiRepository provideBaseRepository() {
        return SplashApiRepository.getInstance(HttpDataSourceImpl.getInstance(RetrofitClient.getInstance("").create(ApiService.class)));
    }
    public static MineApiRepository provideMineRepository() {
        return MineApiRepository.getInstance(HttpMineSourceImpl.getInstance(RetrofitClient.getInstance("").create(ApiService.class)));
    }

    public static HomeApiRepository provideHomeRepository() {
        return HomeApiRepository.getInstance(HttpHomeSourceImpl.getInstance(RetrofitClient.getInstance("").create(ApiService.class)));
    }

    public static CourseApiRepository provideCourseRepository() {
        return CourseApiRepository.getInstance(HttpCourseSourceImpl.getInstance(RetrofitClient.getInstance("").create(ApiService.class)));
    }

    public static EmbaApiRepository provideEmbaRepository() {
        // The only factory built on OtherApiService. Its calls therefore go through the client
        // obtained for Constants.embaBaseUrl, not through the argument the other factories pass.
        return EmbaApiRepository.getInstance(HttpEmbaSourceImpl.getInstance(RetrofitClient.getInstance(Constants.embaBaseUrl).create(OtherApiService.class)));
    }
}
