/*
 * Callback through which CourseViewModel hands a class's chapter list and chapter detail to the
 * screen.
 */
package com.pribenex.course.view;

import com.pribenex.base.bean.ClassChapterListBean;
import com.pribenex.base.bean.ClassListInfo;

import java.util.List;

public interface ChapterView {
    void chapterList(List<ClassChapterListBean> chapterInfos);
    void chapterDetail(ClassListInfo chapterInfo);
}
