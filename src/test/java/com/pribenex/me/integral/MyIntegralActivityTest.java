package com.pribenex.me.integral;

import android.content.Intent;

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

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * My points: the dashboard shows the user's points and the first page of the log; the
 * store link opens the points store page; the rules page lists the user's company's rules (远山 has none).
 */
@RunWith(RobolectricTestRunner.class)
public class MyIntegralActivityTest {

    @BeforeClass
    public static void startBackend() {
        backend.BackendServer.start();
    }

    @Test
    public void pointsOverviewStoreAndRules() {
        // 张明 (hash-1001) has 420 points and 12 point log entries in the stand-in's data
        SpHelper.INSTANCE.encode(Constants.Token, "hash-1001");
        MyIntegralActivity activity = Robolectric.buildActivity(MyIntegralActivity.class).setup().get();
        RecyclerView recycler = activity.findViewById(R.id.recycler);
        MyIntegralAdapter adapter = (MyIntegralAdapter) recycler.getAdapter();
        Waits.until(() -> adapter.getData().size() > 2, 15000);
        assertEquals("420", ((DashBoard) adapter.getData().get(1)).getTotal());
        java.util.List<IntegralDetailItem> details = new java.util.ArrayList<>();
        for (Object o : adapter.getData()) if (o instanceof IntegralDetailItem) details.add((IntegralDetailItem) o);
        assertEquals(10, details.size());
        assertTrue(details.get(0).getPositive());
        assertEquals("调整积分", details.get(2).getTitle());

        activity.findViewById(R.id.tvStore).performClick();
        Intent store = shadowOf(activity.getApplication()).getNextStartedActivity();
        assertTrue(store.getStringExtra("url").endsWith("integral-list?corp_hash=hash-1001"));

        IntegralRuleDescActivity rules = Robolectric.buildActivity(IntegralRuleDescActivity.class).setup().get();
        RecyclerView list = rules.findViewById(R.id.rules);
        Waits.until(() -> list.getAdapter().getItemCount() == 3, 15000);
        // 张明 in 远山 (hash-1002): its company has no rules, so a reload (the refresher's) empties the list
        SpHelper.INSTANCE.encode(Constants.Token, "hash-1002");
        new androidx.lifecycle.ViewModelProvider(rules).get(IntegralRuleDescViewModel.class).load();
        Waits.until(() -> list.getAdapter().getItemCount() == 0, 15000);
    }
}
