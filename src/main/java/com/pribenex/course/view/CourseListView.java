/*
 * Screen callback for the course category list, added to the callbacks BaseView already declares.
 */
package com.pribenex.course.view;

import com.pribenex.base.bean.ClassifyBean;
import com.pribenex.base.modev.BaseView;

import java.util.List;

public interface CourseListView extends BaseView{
    void classType(List<ClassifyBean> classifyBeans);
}
