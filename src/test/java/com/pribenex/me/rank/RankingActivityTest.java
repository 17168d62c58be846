package com.pribenex.me.rank;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.pribenex.base.bean.RankItemResource;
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

/**
 * Job 5 (leaderboards): the study-time board lists the learners in rank order and the bar at the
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
}
