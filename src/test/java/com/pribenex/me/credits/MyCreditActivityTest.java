package com.pribenex.me.credits;

import androidx.recyclerview.widget.RecyclerView;

import com.pribenex.base.player.Constants;
import com.pribenex.base.player.util.SpHelper;
import com.pribenex.me.R;
import com.pribenex.testing.Waits;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * My credits: the dashboard shows the user's total, and the log is paged ten at a time,
 * the next page appended on load-more.
 */
@RunWith(RobolectricTestRunner.class)
public class MyCreditActivityTest {

    @BeforeClass
    public static void startBackend() {
        backend.BackendServer.start();
    }

    @Test
    public void dashboardAndPagedLog() {
        // 张明 (hash-1001) has 36 credits and 12 credit log entries in the stand-in's data
        SpHelper.INSTANCE.encode(Constants.Token, "hash-1001");
        MyCreditActivity activity = Robolectric.buildActivity(MyCreditActivity.class).setup().get();
        RecyclerView recycler = activity.findViewById(R.id.recycler);
        CreditAdapter adapter = (CreditAdapter) recycler.getAdapter();
        Waits.until(() -> details(adapter).size() == 10, 15000);
        assertEquals("36", ((DashBoard) adapter.getData().get(0)).getTotalGain());
        // a gain shows +, with what earned it; the administrator's deduction shows -
        DetailItem gain = details(adapter).get(0), loss = details(adapter).get(2);
        assertTrue(gain.getPositive());
        assertEquals("任务完成 （所属课程：高效沟通）", gain.getSubtitle());
        assertFalse(loss.getPositive());
        assertEquals("调整学分", loss.getTitle());

        new androidx.lifecycle.ViewModelProvider(activity).get(MyCreditViewModel.class).loadMore();
        Waits.until(() -> details(adapter).size() == 12, 15000);
        assertTrue(details(adapter).get(11).getTitle().length() > 0);
    }

    private static List<DetailItem> details(CreditAdapter adapter) {
        List<DetailItem> items = new ArrayList<>();
        for (Object o : adapter.getData()) if (o instanceof DetailItem) items.add((DetailItem) o);
        return items;
    }
}
