package com.pribenex.me.rank;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.pribenex.base.bean.RankItemResource;
import com.pribenex.base.player.Constants;
import com.pribenex.base.player.util.SpHelper;
import com.pribenex.me.R;
import com.pribenex.testing.Waits;

import com.pribenex.me.rank.support.RankingType;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * Leaderboards: the study-time board lists the learners in rank order and the bar at the
 * bottom shows the user's own place on it.
 */
@RunWith(RobolectricTestRunner.class)
public class RankingActivityTest {

    @BeforeClass
    public static void startBackend() {
        backend.BackendServer.start();
    }

    @Test
    public void boardListsLearnersAndShowsMyPlace() {
        SpHelper.INSTANCE.encode(Constants.Token, "hash-1001");
        RankingActivity activity = Robolectric.buildActivity(RankingActivity.class).setup().get();
        View mine = activity.findViewById(R.id.myRankInfoContainer);
        Waits.until(() -> mine.getVisibility() == View.VISIBLE, 15000);
        RecyclerView recycler = activity.findViewById(R.id.recycler);
        RanksAdapter adapter = (RanksAdapter) recycler.getAdapter();
        assertTrue(adapter.getData().size() > 0);
        for (int i = 0; i < adapter.getData().size(); i++) assertEquals(i + 1, adapter.getData().get(i).getRanking());

        String myName = ((TextView) mine.findViewById(R.id.nickname)).getText().toString();
        RankItemResource me = null;
        for (RankItemResource row : adapter.getData()) if (row.getName().equals(myName)) me = row;
        assertEquals(String.valueOf(me.getRanking()), ((TextView) mine.findViewById(R.id.rank_order)).getText().toString());
        assertEquals(me.getRank_value(), ((TextView) mine.findViewById(R.id.trail)).getText().toString());
    }

    @Test
    public void aPeriodTabRanksThatPeriodsFigures() {
        SpHelper.INSTANCE.encode(Constants.Token, "hash-1003");
        RankingViewModel vm = new RankingViewModel(RankingType.CREDIT, "");
        // 总共: each learner's total credits (李华 52)
        assertEquals("52", valueOf(credits(vm, "all"), "李华"));
        // 本月: the credits gained this month less those taken, from the credit log (today's +7 alone)
        List<RankItemResource> month = credits(vm, "month");
        assertEquals("7", valueOf(month, "李华"));
        for (int i = 1; i < month.size(); i++) {
            assertTrue(Integer.parseInt(month.get(i - 1).getRank_value()) >= Integer.parseInt(month.get(i).getRank_value()));
        }
    }

    private static List<RankItemResource> credits(RankingViewModel vm, String period) {
        List<?> before = vm.getRankItems().getValue();
        vm.loadData(period);
        Waits.until(() -> vm.getRankItems().getValue() != null && vm.getRankItems().getValue() != before, 15000);
        return vm.getRankItems().getValue();
    }

    private static String valueOf(List<RankItemResource> rows, String name) {
        for (RankItemResource row : rows) if (row.getName().equals(name)) return row.getRank_value();
        return null;
    }
}
