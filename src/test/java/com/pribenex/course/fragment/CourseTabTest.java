package com.pribenex.course.fragment;

import android.app.Application;

import com.pribenex.base.bean.ClassListBean;
import com.pribenex.base.bean.ClassifyBean;
import com.pribenex.base.modev.DialogDismissListener;
import com.pribenex.course.CourseChildViewModelFactory;
import com.pribenex.course.CourseViewModelFactory;
import com.pribenex.course.view.CourseListView;
import com.pribenex.course.viewmodel.CourseViewModel;
import com.pribenex.course.viewmodel.CoursefyViewModel;
import com.pribenex.testing.Waits;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import backend.BackendServer;

import static org.junit.Assert.assertEquals;

/**
 * Job 1, the course tab: the company's categories become its tabs (CoursefyViewModel), and each
 * tab's page lists that category's lessons (CourseViewModel).
 */
@RunWith(RobolectricTestRunner.class)
public class CourseTabTest {

    @BeforeClass
    public static void startBackend() {
        BackendServer.start();
    }

    @Test
    public void categoriesBecomeTabsEachListingItsLessons() {
        Application app = RuntimeEnvironment.getApplication();
        List<ClassifyBean> tabs = new ArrayList<>();
        CoursefyViewModel classify = CourseViewModelFactory.getInstance(app).create(CoursefyViewModel.class);
        classify.setView(new CourseListView() {
            @Override
            public void classType(List<ClassifyBean> classifyBeans) {
                tabs.addAll(classifyBeans);
            }

            @Override
            public void Error() {
            }

            @Override
            public void showEmptyLayout() {
            }
        });
        classify.getClassifyList("hash-1001");
        Waits.until(() -> !tabs.isEmpty(), 10000);
        assertEquals("通用能力", tabs.get(0).getName());

        List<ClassListBean> lessons = new ArrayList<>();
        CourseViewModel page = CourseChildViewModelFactory.getInstance(app).create(CourseViewModel.class);
        page.setView(new DialogDismissListener.BaseListView<ClassListBean>() {
            @Override
            public void onRefreshSuccess(List<ClassListBean> list) {
                lessons.addAll(list);
            }

            @Override
            public void onLoadMoreSuccess(List<ClassListBean> list) {
            }

            @Override
            public void onLoadMoreFailed() {
            }

            @Override
            public void showMoreMore() {
            }

            @Override
            public void noNetConnect() {
            }

            @Override
            public void onComplete(boolean isFinishRefresh) {
            }
        });
        page.onFresh("hash-1001", tabs.get(0).getId());
        Waits.until(() -> !lessons.isEmpty(), 10000);
        assertEquals("高效沟通", lessons.get(0).getLesson().getName());
    }
}
