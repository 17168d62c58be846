package com.pribenex.me.level;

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

/**
 * Job 1 (my level): the header shows the level the user's points reach, its card is the active
 * one, and it tells how many points are still needed for the next level.
 */
@RunWith(RobolectricTestRunner.class)
public class LevelActivityTest {

    @BeforeClass
    public static void startBackend() {
        backend.BackendServer.start();
    }

    @Test
    public void headerShowsCurrentLevelAndPointsToNext() {
        // 张明 (hash-1001) has 420 points in the stand-in's data: LV2 (200), next LV3 at 500
        SpHelper.INSTANCE.encode(Constants.Token, "hash-1001");
        LevelActivity activity = Robolectric.buildActivity(LevelActivity.class).setup().get();
        RecyclerView recycler = activity.findViewById(R.id.recycler);
        Waits.until(() -> recycler.getAdapter() != null && recycler.getAdapter().getItemCount() > 1, 15000);

        LevelHeader header = (LevelHeader) ((LevelAdapter) recycler.getAdapter()).getData().get(0);
        assertEquals("Lv.2", header.getCurrentLevelDisplay());
        assertEquals("420", header.getCurrentDurationDisplay());
        LevelHeadCard active = header.getCurrentActiveCard();
        assertTrue(active.isCurrent());
        assertEquals("LV2 进阶", active.getName());
        assertEquals("距升级还需 80 积分", active.getDurationTips().toString());
        assertEquals(84, active.getProgress());
    }
}
