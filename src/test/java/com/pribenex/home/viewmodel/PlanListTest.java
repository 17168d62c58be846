package com.pribenex.home.viewmodel;

import android.content.Intent;
import android.view.View;

import com.pribenex.base.bean.PlanListBean;
import com.pribenex.base.modev.DialogDismissListener;
import com.pribenex.base.player.Constants;
import com.pribenex.base.player.util.SpHelper;
import com.pribenex.home.HomeViewModelFactory;
import com.pribenex.home.activity.LearnListActivity;
import com.pribenex.home.activity.PlanListActivity;
import com.pribenex.home.bean.HomeInfo;
import com.pribenex.testing.Views;
import com.pribenex.testing.Waits;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import backend.BackendServer;
import io.reactivex.plugins.RxJavaPlugins;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * My training plans by status: the list shows each plan by name and a tap opens it; each page
 * of the plan list asks for its status, so the "all" page holds exactly the plans of the "learning"
 * and "finished" pages; loading more ends past the last page; a home refresh whose requests fail
 * ends as failed, and a medal list request that fails is handled, not left to crash the app.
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
    public void theListShowsEachPlanByNameAndOpensIt() {
        SpHelper.INSTANCE.encode(Constants.Token, "hash-1001");
        PlanListActivity activity = Robolectric.buildActivity(PlanListActivity.class).setup().get();
        View root = activity.getWindow().getDecorView();
        Waits.until(() -> Views.find(root, "销售精英训练营") != null && Views.find(root, "销售精英训练营").isShown(), 10000);
        View row = Views.find(root, "销售精英训练营");
        while (!row.hasOnClickListeners()) row = (View) row.getParent();
        row.performClick();
        Intent next = shadowOf(activity.getApplication()).getNextStartedActivity();
        assertEquals(LearnListActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(3, next.getIntExtra("planId", 0));
    }

    @Test
    public void loadingMoreEndsPastTheLastPage() {
        // 张明's 12 plans fill page 1 and part of page 2; page 3 has none and ends the list
        HomeViewModel vm = HomeViewModelFactory.getInstance(RuntimeEnvironment.getApplication()).create(HomeViewModel.class);
        int[] more = {0};
        boolean[] end = {false};
        vm.setFGview(new DialogDismissListener.BaseListView<PlanListBean>() {
            @Override public void onRefreshSuccess(List<PlanListBean> list) { }
            @Override public void onLoadMoreSuccess(List<PlanListBean> list) { more[0]++; }
            @Override public void onLoadMoreFailed() { }
            @Override public void showMoreMore() { end[0] = true; }
            @Override public void noNetConnect() { }
            @Override public void onComplete(boolean isFinishRefresh) { }
        });
        vm.getFGPlanList("hash-1001", 0);
        vm.getMoreList("hash-1001", 0);
        Waits.until(() -> more[0] == 1, 10000);
        vm.getMoreList("hash-1001", 0);
        Waits.until(() -> end[0], 10000);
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

    @Test
    public void aHomeRefreshWhoseRequestsFailEndsAsFailed() {
        // an expired session: the banner, notice, plan and live requests fail
        HomeViewModel vm = HomeViewModelFactory.getInstance(RuntimeEnvironment.getApplication()).create(HomeViewModel.class);
        boolean[] failed = {false};
        vm.setMview(new DialogDismissListener.BaseListView<HomeInfo>() {
            @Override public void onRefreshSuccess(List<HomeInfo> list) { }
            @Override public void onLoadMoreSuccess(List<HomeInfo> list) { }
            @Override public void onLoadMoreFailed() { failed[0] = true; }
            @Override public void showMoreMore() { }
            @Override public void noNetConnect() { }
            @Override public void onComplete(boolean isFinishRefresh) { }
        });
        vm.refresh("hash-expired", true);
        Waits.until(() -> failed[0], 5000);
    }

    @Test
    public void aMedalListRequestThatFailsSignsTheExpiredSessionOut() {
        // an unhandled Rx error would end the app on a device; here it would reach this handler
        List<Throwable> unhandled = new ArrayList<>();
        RxJavaPlugins.setErrorHandler(unhandled::add);
        try {
            SpHelper.INSTANCE.encode(Constants.Token, "hash-expired");
            HomeViewModel vm = HomeViewModelFactory.getInstance(RuntimeEnvironment.getApplication()).create(HomeViewModel.class);
            vm.getMedilList("hash-expired");
            Waits.until(() -> !unhandled.isEmpty() || SpHelper.INSTANCE.decodeString(Constants.Token) == null, 5000);
            assertEquals("[]", unhandled.toString());
            assertNull(SpHelper.INSTANCE.decodeString(Constants.Token));
        } finally {
            RxJavaPlugins.setErrorHandler(null);
        }
    }
}
