/*
 * Implements HttpCourseSource on top of ApiService. Every call adds AppConfig.getAuth(1) as a
 * first argument, ahead of the caller's authorization and parameters, and passes the rest through
 * unchanged. A single instance is held in a lazily created static field until destroyInstance
 * clears it.
 */
package com.pribenex.base.api.service.course;

import com.pribenex.base.AppConfig;
import com.pribenex.base.api.ApiService;
import com.pribenex.base.bean.ClassChapterInfo;
import com.pribenex.base.bean.ClassChapterListBean;
import com.pribenex.base.bean.ClassListBean;
import com.pribenex.base.bean.ClassListInfo;
import com.pribenex.base.bean.ClassifyBean;
import com.pribenex.base.http.BaseResponse;

import io.reactivex.Observable;

import java.util.List;

public class HttpCourseSourceImpl implements HttpCourseSource {

    private ApiService apiService;

    private static volatile HttpCourseSourceImpl INSTANCE = null;

    /**
     * The apiService argument is used only when the instance is first created; later calls return
     * the existing object and ignore their argument.
     */
    public static HttpCourseSourceImpl getInstance(ApiService apiService) {
        if (INSTANCE == null) {
            synchronized (HttpCourseSourceImpl.class) {
                if (INSTANCE == null) {
                    INSTANCE = new HttpCourseSourceImpl(apiService);
                }
            }
        }
        return INSTANCE;
    }

    /**
     * Not synchronized; the next getInstance builds a new instance with the ApiService it is
     * given.
     */
    public static void destroyInstance() {
        INSTANCE = null;
    }

    private HttpCourseSourceImpl(ApiService apiService) {
        this.apiService = apiService;
    }

    @Override
    public Observable<BaseResponse<List<ClassifyBean>>> getClassify(String authorization, int page, int limit) {
        // getAuth(1) is called on each request rather than stored, so it reflects AppConfig's
        // state at the time of each call.
        return apiService.getClassify(AppConfig.getAuth(1), authorization, page, limit);
    }

    @Override
    public Observable<BaseResponse<List<ClassListBean>>> getClassList(String authorization, int page, int limit, String categories) {
        return apiService.getClassList(AppConfig.getAuth(1), authorization, page, limit, categories);
    }

    @Override
    public Observable<BaseResponse<ClassListInfo>> getClassInfo(String authorization, int classId) {
        return apiService.getClassInfo(AppConfig.getAuth(1), authorization, classId);
    }

    @Override
    public Observable<BaseResponse<List<ClassChapterListBean>>> getClassChapterList(String authorization, int classId) {
        return apiService.getClassChapterList(AppConfig.getAuth(1), authorization, classId);
    }

    @Override
    public Observable<BaseResponse<ClassChapterInfo>> getClassChapterInfo(String authorization, int courseId) {
        return apiService.getClassChapterInfo(AppConfig.getAuth(1), authorization, courseId);
    }
}
