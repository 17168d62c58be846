/*
 * Declares the course operations: category list, course list, course detail, chapter list and
 * chapter detail. Each takes an authorization string and returns an RxJava Observable wrapped in
 * BaseResponse, and the two list calls page with page and limit.
 */
package com.pribenex.base.api.service.course;

import com.pribenex.base.bean.ClassChapterInfo;
import com.pribenex.base.bean.ClassChapterListBean;
import com.pribenex.base.bean.ClassListBean;
import com.pribenex.base.bean.ClassListInfo;
import com.pribenex.base.bean.ClassifyBean;
import com.pribenex.base.http.BaseResponse;

import io.reactivex.Observable;

import java.util.List;

public interface HttpCourseSource {
    /**
     * 获取分类列表
     */
    Observable<BaseResponse<List<ClassifyBean>>> getClassify(String authorization, int page, int limit);

    /**
     * 获取课程列表
     */
    Observable<BaseResponse<List<ClassListBean>>> getClassList(String authorization, int page, int limit, String categories);

    /**
     * 获取课程详情
     */
    Observable<BaseResponse<ClassListInfo>> getClassInfo(String authorization, int classId);

    /**
     * 获取课堂章节
     */
    Observable<BaseResponse<List<ClassChapterListBean>>> getClassChapterList(String authorization, int classId);

    /**
     * 获取章节详情
     */
    Observable<BaseResponse<ClassChapterInfo>> getClassChapterInfo(String authorization, int courseId);
}
