/*
 * Process-wide course repository that forwards each HttpCourseSource call unchanged to the source
 * it was first created with. It adds no caching, threading or mapping of its own, so callers get
 * the delegate's Observable exactly as returned.
 */
package com.pribenex.base.api.service.course;

import com.pribenex.base.base.BaseModel;
import com.pribenex.base.bean.ClassChapterInfo;
import com.pribenex.base.bean.ClassChapterListBean;
import com.pribenex.base.bean.ClassListBean;
import com.pribenex.base.bean.ClassListInfo;
import com.pribenex.base.bean.ClassifyBean;
import com.pribenex.base.http.BaseResponse;

import io.reactivex.Observable;

import java.util.List;

public class CourseApiRepository extends BaseModel implements HttpCourseSource {

    private final HttpCourseSource mHttpDataSource;

    private static volatile CourseApiRepository INSTANCE = null;

    private CourseApiRepository(HttpCourseSource mHttpDataSource) {
        this.mHttpDataSource = mHttpDataSource;
    }

    /**
     * Double-checked locking on a volatile field; the argument is used only when no instance
     * exists, so later calls ignore their source until destroyInstance clears it.
     */
    public static CourseApiRepository getInstance(HttpCourseSource mHttpDataSource) {
        if (INSTANCE == null) {
            synchronized (CourseApiRepository.class) {
                if (INSTANCE == null) {
                    INSTANCE = new CourseApiRepository( mHttpDataSource);
                }
            }
        }
        return INSTANCE;
    }

    /**
     * Not synchronized; the next getInstance call builds a fresh repository around whatever source
     * it is then given.
     */
    public static void destroyInstance() {
        INSTANCE = null;
    }

    /**
     * Pass-through: page and limit go to the source untouched, with no range checks here.
     */
    @Override
    public Observable<BaseResponse<List<ClassifyBean>>> getClassify(String authorization, int page, int limit) {
        return mHttpDataSource.getClassify(authorization, page, limit);
    }

    @Override
    public Observable<BaseResponse<List<ClassListBean>>> getClassList(String authorization, int page, int limit, String categories) {
        return mHttpDataSource.getClassList(authorization, page, limit, categories);
    }

    @Override
    public Observable<BaseResponse<ClassListInfo>> getClassInfo(String authorization, int classId) {
        return mHttpDataSource.getClassInfo(authorization, classId);
    }

    @Override
    public Observable<BaseResponse<List<ClassChapterListBean>>> getClassChapterList(String authorization, int classId) {
        return mHttpDataSource.getClassChapterList(authorization, classId);
    }

    @Override
    public Observable<BaseResponse<ClassChapterInfo>> getClassChapterInfo(String authorization, int courseId) {
        return mHttpDataSource.getClassChapterInfo(authorization, courseId);
    }
}
