package com.pribenex.home.viewmodel;

import com.pribenex.base.bean.PlanListBean;
import com.pribenex.base.modev.DialogDismissListener;
import com.pribenex.home.HomeViewModelFactory;
import com.pribenex.testing.Waits;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import backend.BackendServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * Job 5 (my training plans by status): each page of the plan list asks for its status, so the
 * "all" page holds exactly the plans of the "learning" and "finished" pages.
 */
@RunWith(RobolectricTestRunner.class)
public class PlanListTest {

    @BeforeClass
    public static void startBackend() {
        BackendServer.start();
    }

    private static Set<String> plans(int status) {
        HomeViewModel vm = HomeViewModelFactory.getInstance(RuntimeEnvironment.getApplication()).create(HomeViewModel.class);
        List<PlanListBean> got = new ArrayList<>();
        boolean[] done = {false};
        vm.setFGview(new DialogDismissListener.BaseListView<PlanListBean>() {
            @Override public void onRefreshSuccess(List<PlanListBean> list) { got.addAll(list); done[0] = true; }
            @Override public void onLoadMoreSuccess(List<PlanListBean> list) { }
            @Override public void onLoadMoreFailed() { }
            @Override public void showMoreMore() { }
            @Override public void noNetConnect() { done[0] = true; }
            @Override public void onComplete(boolean isFinishRefresh) { }
        });
        vm.getFGPlanList("hash-1001", status);
        Waits.until(() -> done[0], 10000);
        Set<String> names = new HashSet<>();
        for (PlanListBean p : got) names.add(p.getPlan().getName());
        return names;
    }

    @Test
    public void theAllPageIsTheLearningAndFinishedPagesTogether() {
        Set<String> all = plans(0);
        Set<String> learning = plans(1);
        Set<String> finished = plans(2);
        assertFalse(learning.isEmpty());
        assertTrue(java.util.Collections.disjoint(learning, finished));
        Set<String> both = new HashSet<>(learning);
        both.addAll(finished);
        assertEquals(all, both);
    }
}
