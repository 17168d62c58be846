package com.pribenex.home.dynamic;

import com.pribenex.base.player.Constants;
import com.pribenex.base.player.util.SpHelper;
import com.pribenex.base.ui.LoadingState;
import com.pribenex.base.ui.home.CourseGroup;
import com.pribenex.base.ui.home.HomeMetaResource;
import com.pribenex.base.ui.home.Notice;
import com.pribenex.base.ui.home.Toolbox;
import com.pribenex.home.dynamic.models.CourseGroupResource;
import com.pribenex.home.dynamic.models.HomeDetailResource;
import com.pribenex.home.dynamic.models.NoticeContent;
import com.pribenex.home.dynamic.models.NoticeResource;
import com.pribenex.home.dynamic.models.PendingItem;
import com.pribenex.home.dynamic.models.PendingItemKt;
import com.pribenex.home.dynamic.models.ToolboxResource;
import com.pribenex.testing.Waits;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import backend.BackendServer;

import static org.junit.Assert.assertEquals;

/**
 * Job 1 (home feed) and job 3 (a group's "see all"): the home tab's view model lays out the
 * company's template modules and fills each card from its own request once the card asks for it;
 * the "see all" page loads the whole group, past the card's limit.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeViewModelTest {

    @BeforeClass
    public static void startBackend() {
        BackendServer.start();
    }

    private static List<PendingItem<HomeMetaResource, HomeDetailResource>> items(HomeViewModel vm) {
        return vm.getData().getValue().getData();
    }

    private static HomeDetailResource content(HomeViewModel vm, Class<?> meta) {
        for (PendingItem<HomeMetaResource, HomeDetailResource> item : items(vm)) {
            if (meta.isInstance(item.getMeta())) return PendingItemKt.dataOrNull(item);
        }
        throw new AssertionError("no " + meta.getSimpleName());
    }

    @Test
    public void cardsAreFilledFromTheirModules() {
        SpHelper.INSTANCE.encode(Constants.Token, "hash-1001");
        HomeViewModel vm = new HomeViewModel();
        vm.refresh();
        Waits.until(() -> vm.getData().getValue() instanceof LoadingState.Succeed && !items(vm).isEmpty(), 15000);
        // Each card triggers its own load when it is bound; here every card asks at once.
        for (PendingItem<HomeMetaResource, HomeDetailResource> item : items(vm)) {
            PendingItemKt.triggerTaskIfNeeded(item);
        }
        Waits.until(() -> {
            for (PendingItem<HomeMetaResource, HomeDetailResource> item : items(vm)) {
                if (PendingItemKt.isPending(item)) return false;
            }
            return true;
        }, 15000);

        // The notice module shows at most its configured 3 notices.
        List<String> notices = new ArrayList<>();
        for (NoticeContent n : ((NoticeResource) content(vm, Notice.class)).getContent()) notices.add(n.getName());
        assertEquals(Arrays.asList("关于开展年度学习计划的通知", "系统升级公告", "新课程上线"), notices);
        assertEquals(8, ((ToolboxResource) content(vm, Toolbox.class)).getContent().size());
        assertEquals(4, ((CourseGroupResource) content(vm, CourseGroup.class)).getContent().size());

        // "See all" asks for the same group without the card's limit of 4.
        HomeMetaResource group = null;
        for (PendingItem<HomeMetaResource, HomeDetailResource> item : items(vm)) {
            if (item.getMeta() instanceof CourseGroup) group = item.getMeta();
        }
        ModuleAllViewModel all = new ModuleAllViewModel(group);
        PendingItemKt.triggerTaskIfNeeded(all.getData().getValue().getData());
        Waits.until(() -> all.getData().getValue() instanceof LoadingState.Succeed, 15000);
        CourseGroupResource whole = (CourseGroupResource) PendingItemKt.dataOrNull(all.getData().getValue().getData());
        assertEquals(6, whole.getContent().size());
    }
}
