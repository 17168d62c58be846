package com.pribenex.emba.knowledge;

import com.pribenex.base.bean.ContentBean;
import com.pribenex.base.player.Constants;
import com.pribenex.base.player.util.SpHelper;
import com.pribenex.testing.Waits;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import backend.BackendServer;

import static org.junit.Assert.assertEquals;

/** The featured-course page's view model loads the radios of the featured column (columnId 4). */
@RunWith(RobolectricTestRunner.class)
public class KnowledgeViewModelTest {

    @BeforeClass
    public static void startBackend() {
        BackendServer.start();
    }

    @Test
    public void loadsTheFeaturedColumn() {
        SpHelper.INSTANCE.encode(Constants.Emab, "hash-1001");
        KnowledgeViewModel vm = new KnowledgeViewModel();
        vm.loadData();
        Waits.until(() -> vm.getKnowledgeList().getValue() != null, 15000);

        Set<String> titles = new HashSet<>();
        for (ContentBean bean : vm.getKnowledgeList().getValue()) titles.add(bean.getTitle());
        assertEquals(new HashSet<>(Arrays.asList("精品课：谈判", "精品课：决策", "精品课：创新",
                "精品课：用户增长", "精品课：定价", "精品课：供应链")), titles);
    }

    /** A recreated page (a turned phone) loads again into the view model it kept: each radio is listed once. */
    @Test
    public void reloadListsEachRadioOnce() {
        SpHelper.INSTANCE.encode(Constants.Emab, "hash-1001");
        KnowledgeViewModel vm = new KnowledgeViewModel();
        int[] posts = {0};
        vm.getKnowledgeList().observeForever(list -> posts[0]++);
        vm.loadData();
        Waits.until(() -> posts[0] == 1, 15000);
        vm.loadData();
        Waits.until(() -> posts[0] == 2, 15000);

        assertEquals(6, vm.getKnowledgeList().getValue().size());
    }
}
