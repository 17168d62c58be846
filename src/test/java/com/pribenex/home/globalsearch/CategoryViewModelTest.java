package com.pribenex.home.globalsearch;

import com.pribenex.base.player.Constants;
import com.pribenex.base.player.util.SpHelper;
import com.pribenex.base.ui.LoadingState;
import com.pribenex.testing.Waits;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import backend.BackendServer;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Deferred;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.GlobalScope;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * Global search: a category page asks the search endpoint for its kind and maps each hit
 * to the row it shows; a query with no hit leaves the page empty with paging ended.
 */
@RunWith(RobolectricTestRunner.class)
public class CategoryViewModelTest {

    @BeforeClass
    public static void startBackend() {
        BackendServer.start();
    }

    /** Loads on the main thread, as the page does: the replies come through the main looper. */
    @SuppressWarnings("unchecked")
    private static List<? extends Model> firstPage(CategoryViewModel vm) throws InterruptedException {
        Deferred<?> page = BuildersKt.async(GlobalScope.INSTANCE, Dispatchers.getMain(), CoroutineStart.DEFAULT,
                (scope, continuation) -> vm.load(1, (kotlin.coroutines.Continuation) continuation));
        Waits.until(page::isCompleted, 10000);
        return (List<? extends Model>) page.getCompleted();
    }

    @Test
    public void aCategoryPageShowsItsKindOfHits() throws InterruptedException {
        SpHelper.INSTANCE.encode(Constants.Token, "hash-1001");
        List<? extends Model> plans = firstPage(new CategoryViewModel(GlobalSearchCategory.PLAN, "培训"));
        assertFalse(plans.isEmpty());
        for (Model m : plans) {
            assertTrue(m instanceof Model.Plan || m instanceof Model.Task);
            if (m instanceof Model.Plan) assertTrue(((Model.Plan) m).getTitle().contains("培训"));
        }

        CategoryViewModel none = new CategoryViewModel(GlobalSearchCategory.ALL, "没有这样的内容xyz");
        assertTrue(firstPage(none).isEmpty());
        assertFalse(none.hasNext());
        assertTrue(none.getLoadingState().getValue() instanceof LoadingState.Succeed);
    }
}
