package com.pribenex.course.fragment;

import com.pribenex.base.bean.CatlogDTO;
import com.pribenex.base.player.Constants;
import com.pribenex.base.player.util.SpHelper;
import com.pribenex.testing.Waits;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import backend.BackendServer;

import static org.junit.Assert.assertEquals;

/**
 * The course catalogue: its view model loads the signed-in user's company categories, each
 * with its lessons, from api/lesson/classify-lesson.
 */
@RunWith(RobolectricTestRunner.class)
public class CourseCatalogTest {

    @BeforeClass
    public static void startBackend() {
        BackendServer.start();
    }

    @Test
    public void catalogueListsTheCompanysCategoriesWithTheirLessons() {
        SpHelper.INSTANCE.encode(Constants.Token, "hash-1001");
        CourseCatalogtFragment.CatalogView vm = new CourseCatalogtFragment.CatalogView();
        vm.getCatlogs();
        Waits.until(() -> vm.getPageData().getValue() != null, 10000);
        List<CatlogDTO> catalogue = vm.getPageData().getValue();
        assertEquals("通用能力", catalogue.get(0).getName());
        assertEquals("高效沟通", catalogue.get(0).getLesson().get(0).getName());
        assertEquals("专业技能", catalogue.get(1).getName());
    }
}
