package com.pribenex.me.level;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.pribenex.base.player.Constants;
import com.pribenex.base.player.util.SpHelper;
import com.pribenex.me.R;
import com.pribenex.splash.LoginActivity;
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
 * My level: the header shows the level the user's points reach, its card is the active
 * one, and it tells how many points are still needed for the next level; its records name each
 * change by its source, a point rule's by its kind.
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

    @Test
    public void loginPointsAreTitledByTheirKindOnceADay() throws InterruptedException {
        // 13800000003 (hash-1004) has no point log yet; 星河's login rule pays 2 points once a day
        login("13800000003");
        login("13800000003");
        // the next day, as the stand-in's clock tells it
        System.setProperty("backend.days", "1");
        login("13800000003");
        System.clearProperty("backend.days");
        SpHelper.INSTANCE.encode(Constants.Token, "hash-1004");
        Intent start = new Intent(org.robolectric.RuntimeEnvironment.getApplication(), LevelRecordActivity.class)
                .putExtra("configType", "integral");
        List<String> grow = rows(Robolectric.buildActivity(LevelRecordActivity.class, start).setup().get(), "f0");
        // the day's second login pays nothing: two records, then the list's end
        assertEquals(List.of("基础奖励 ", "+2", "基础奖励 ", "+2", "No more data"),
                List.of(grow.get(0), grow.get(2), grow.get(3), grow.get(5), grow.get(6)));
    }

    /** A password login through the login screen, up to the screen closing. */
    private static void login(String phone) throws InterruptedException {
        // The button ignores a tap within 500 ms (wall clock) of the last one; a user's next try comes later.
        Thread.sleep(600);
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.findViewById(com.pribenex.splash.R.id.cb).performClick();
        ((EditText) login.findViewById(com.pribenex.splash.R.id.et_login_username)).setText(phone);
        ((EditText) login.findViewById(com.pribenex.splash.R.id.et_login_verify_code)).setText("pass1234");
        login.findViewById(com.pribenex.splash.R.id.bt_login).performClick();
        // logged in, the screen closes (ARouter, set up by the first test's application, starts the next one there)
        Waits.until(login::isFinishing, 10000);
    }

    /** The texts of a record page's rows once they have loaded. */
    private static List<String> rows(LevelRecordActivity activity, String tag) {
        Fragment[] page = new Fragment[1];
        Waits.until(() -> (page[0] = activity.getSupportFragmentManager().findFragmentByTag(tag)) != null
                && page[0].getView() != null && ((RecyclerView) page[0].requireView().findViewById(R.id.recycler)).getChildCount() > 2, 15000);
        return Views.texts(page[0].requireView().findViewById(R.id.recycler));
    }
}
