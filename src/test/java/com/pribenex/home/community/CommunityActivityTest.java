package com.pribenex.home.community;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.pribenex.home.R;
import com.pribenex.testing.Views;
import com.pribenex.testing.Waits;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import backend.BackendServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * Community home: one page of posts per board, the post count, the sort
 * buttons reordering the page, a like counted on the row, and the board picker turning to a board
 * and coming back when the screen is recreated while it shows.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h2000dp")
public class CommunityActivityTest {

    static {
        BackendServer.start();
    }

    /** The posts' texts of a board's page, top down. */
    private static String posts(RecyclerView list) {
        StringBuilder out = new StringBuilder();
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            TextView content = row.findViewById(R.id.tvContent);
            if (content != null) out.append(content.getText().toString().trim()).append('|');
        }
        return out.toString();
    }

    @Test
    public void boardsSortAndLike() {
        CommunityUser.signIn(1001);
        CommunityActivity activity = Robolectric.buildActivity(CommunityActivity.class).setup().get();
        TabLayout boards = activity.findViewById(R.id.filter);
        Waits.until(() -> boards.getTabCount() == 4, 10000);
        Waits.until(() -> activity.getSupportFragmentManager().findFragmentByTag("f0") != null, 10000);
        CommunityListFragment first = (CommunityListFragment) activity.getSupportFragmentManager().findFragmentByTag("f0");
        RecyclerView list = first.binding.recyclerView;
        Waits.until(() -> posts(list).split("\\|").length == 3, 10000);
        assertEquals("学习心得", boards.getTabAt(0).getText().toString());
        // pinned first, then newest first
        assertEquals("学完《高效沟通》，最大的收获是先倾听再表达。|今天的直播课干货满满！|周末读完了《金字塔原理》，推荐给大家。|", posts(list));
        Waits.until(() -> first.binding.banner.getText().toString().equals("发现 3 条相关内容"), 10000);

        activity.findViewById(R.id.rbHot).performClick();
        assertEquals("hot", activity.getKeyWord());
        Waits.until(() -> posts(list).equals("学完《高效沟通》，最大的收获是先倾听再表达。|周末读完了《金字塔原理》，推荐给大家。|今天的直播课干货满满！|"), 10000);

        View row = list.getChildAt(2);
        TextView like = row.findViewById(R.id.tvlike);
        assertEquals("赞", like.getText().toString());
        like.performClick();
        Waits.until(() -> "1".equals(((TextView) list.getChildAt(2).findViewById(R.id.tvlike)).getText().toString()), 10000);
        assertTrue(list.getChildAt(2).findViewById(R.id.tvlike).isSelected());
        // the board picker turns to the board picked
        activity.findViewById(R.id.flSelect).performClick();
        Waits.until(() -> activity.getSupportFragmentManager().findFragmentByTag("moduleSelect") != null, 5000);
        DialogFragment picker = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("moduleSelect");
        Waits.until(() -> picker.getDialog() != null && ((RecyclerView) picker.getDialog().findViewById(R.id.recycler)).getChildCount() == 4, 5000);
        RecyclerView tags = picker.getDialog().findViewById(R.id.recycler);
        tags.getChildAt(2).findViewById(R.id.tvTag).performClick();
        assertEquals(2, ((ViewPager2) activity.findViewById(R.id.vp)).getCurrentItem());
        Waits.until(() -> activity.getSupportFragmentManager().findFragmentByTag("f2") != null
                && Views.texts(activity.getSupportFragmentManager().findFragmentByTag("f2").getView()).contains("有人知道证书在哪里领取吗？"), 10000);
    }

    @Test
    public void boardPickerComesBackWhenTheScreenIsRecreated() {
        CommunityUser.signIn(1001);
        ActivityController<CommunityActivity> controller = Robolectric.buildActivity(CommunityActivity.class).setup();
        TabLayout boards = controller.get().findViewById(R.id.filter);
        Waits.until(() -> boards.getTabCount() == 4, 10000);
        controller.get().findViewById(R.id.flSelect).performClick();
        Waits.until(() -> controller.get().getSupportFragmentManager().findFragmentByTag("moduleSelect") != null, 5000);
        // as when the phone is turned with the picker open
        controller.recreate();
        DialogFragment picker = (DialogFragment) controller.get().getSupportFragmentManager().findFragmentByTag("moduleSelect");
        Waits.until(() -> picker.getDialog() != null && ((RecyclerView) picker.getDialog().findViewById(R.id.recycler)).getChildCount() == 4, 5000);
    }
}
