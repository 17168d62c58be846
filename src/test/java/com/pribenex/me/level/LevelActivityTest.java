package com.pribenex.me.level;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.pribenex.base.player.Constants;
import com.pribenex.base.player.util.SpHelper;
import com.pribenex.me.R;
import com.pribenex.testing.Views;
import com.pribenex.testing.Waits;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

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

    @Test
    public void aUserOutsideTheLevelsSeesNoLevel() {
        // 赵强 (hash-1005) is kept out of the levels in the stand-in's data (allowedLevel false)
        SpHelper.INSTANCE.encode(Constants.Token, "hash-1005");
        LevelActivity activity = Robolectric.buildActivity(LevelActivity.class).setup().get();
        RecyclerView recycler = activity.findViewById(R.id.recycler);
        Waits.until(() -> recycler.getChildCount() > 0 && recycler.getChildAt(0).findViewById(R.id.notAllowContainer) != null, 15000);
        View header = recycler.getChildAt(0);
        assertEquals(View.VISIBLE, header.findViewById(R.id.notAllowContainer).getVisibility());
        assertEquals(View.INVISIBLE, header.findViewById(R.id.levelContainer).getVisibility());
    }

    @Test
    public void recordsNameEachChangeWithItsSign() {
        SpHelper.INSTANCE.encode(Constants.Token, "hash-1003");
        Intent start = new Intent(org.robolectric.RuntimeEnvironment.getApplication(), LevelRecordActivity.class)
                .putExtra("configType", "integral");
        LevelRecordActivity activity = Robolectric.buildActivity(LevelRecordActivity.class, start).setup().get();
        // growth records: a gain shows +, the administrator's deduction -, each with the title of its source
        List<String> grow = rows(activity, "f0");
        assertEquals("课程学习 ", grow.get(0));
        assertEquals("+5", grow.get(2));
        assertEquals("调整积分 ", grow.get(6));
        assertEquals("-2", grow.get(8));
        // level records: each change titled by its kind, with the level reached
        ((androidx.viewpager2.widget.ViewPager2) activity.findViewById(R.id.view_pager)).setCurrentItem(1, false);
        List<String> levels = rows(activity, "f1");
        assertEquals("自动升级 ", levels.get(0));
        assertEquals("LV1 新手", levels.get(2));
        assertEquals("周期评定-降级 ", levels.get(6));
    }

    /** The texts of a record page's rows once they have loaded. */
    private static List<String> rows(LevelRecordActivity activity, String tag) {
        Fragment[] page = new Fragment[1];
        Waits.until(() -> (page[0] = activity.getSupportFragmentManager().findFragmentByTag(tag)) != null
                && page[0].getView() != null && ((RecyclerView) page[0].requireView().findViewById(R.id.recycler)).getChildCount() > 2, 15000);
        return Views.texts(page[0].requireView().findViewById(R.id.recycler));
    }
}
