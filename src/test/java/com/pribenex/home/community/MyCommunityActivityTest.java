package com.pribenex.home.community;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import com.pribenex.home.R;

import com.pribenex.testing.Views;
import com.pribenex.testing.Waits;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.List;

import backend.BackendServer;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * My community: the four tabs list the user's posts, the posts they liked, the
 * comments on their posts and the likes on them, each from the stand-in's data.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h2000dp")
public class MyCommunityActivityTest {

    static {
        BackendServer.start();
    }

    private static List<String> page(MyCommunityActivity activity, int position) {
        Fragment page = activity.getSupportFragmentManager().findFragmentByTag("f" + position);
        return page == null || page.getView() == null ? List.of() : Views.texts(page.getView());
    }

    /** Turns to the tab (a page loads when it is shown) and looks for the text on it. */
    private static boolean shows(MyCommunityActivity activity, int position, String text) {
        ((ViewPager2) activity.findViewById(R.id.vp)).setCurrentItem(position, false);
        return page(activity, position).stream().anyMatch(t -> t.contains(text));
    }

    @Test
    public void tabsListMinePostsLikesAndComments() {
        CommunityUser.signIn(1001);
        MyCommunityActivity activity = Robolectric.buildActivity(MyCommunityActivity.class).setup().get();
        Waits.until(() -> shows(activity, 0, "新人报到，请多关照。") && shows(activity, 0, "团队协作的关键是信任。"), 10000);
        assertFalse(shows(activity, 0, "今天的直播课干货满满！"));
        Waits.until(() -> shows(activity, 1, "学完《高效沟通》") && shows(activity, 1, "周末读完了《金字塔原理》"), 10000);
        assertFalse(shows(activity, 1, "团队协作的关键是信任。"));
        Waits.until(() -> shows(activity, 2, "信任+沟通") && shows(activity, 2, "欢迎欢迎"), 10000);
        Waits.until(() -> shows(activity, 3, "李华"), 10000);
        assertTrue(page(activity, 3).toString(), !shows(activity, 3, "王芳"));
    }
}
