package com.pribenex.home.dynamic;

import android.content.Intent;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.pribenex.base.player.Constants;
import com.pribenex.base.player.util.SpHelper;
import com.pribenex.home.R;
import com.pribenex.home.dynamic.epoxy.EpoxyCourseGroupVertical;
import com.pribenex.splash.MainActivity;
import com.pribenex.testing.Views;
import com.pribenex.testing.Waits;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import backend.BackendServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * "See all": "more" on the home feed's lesson group opens the group's own page, which lists
 * every lesson of the group, past the card's limit of 4, and its back button closes it.
 */
@RunWith(RobolectricTestRunner.class)
public class ModuleAllActivityTest {
    static {
        BackendServer.start();
    }

    /** The loaded lesson-group card on screen, scrolling the feed down until it shows. */
    private static EpoxyCourseGroupVertical courseGroup(RecyclerView feed) {
        for (int i = 0; i < feed.getChildCount(); i++) {
            if (feed.getChildAt(i) instanceof EpoxyCourseGroupVertical) {
                EpoxyCourseGroupVertical card = (EpoxyCourseGroupVertical) feed.getChildAt(i);
                RecyclerView lessons = card.findViewById(R.id.recycler);
                if (lessons.getAdapter() != null && lessons.getAdapter().getItemCount() > 1) return card;
                return null;
            }
        }
        feed.scrollBy(0, 200);
        return null;
    }

    @Test
    public void moreOpensTheWholeGroup() {
        SpHelper.INSTANCE.encode(Constants.Token, "hash-1004");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        RecyclerView[] feed = new RecyclerView[1];
        Waits.until(() -> {
            for (Fragment f : main.getSupportFragmentManager().getFragments()) {
                if (f instanceof HomeFragment2 && f.getView() != null) feed[0] = f.requireView().findViewById(R.id.recycler);
            }
            return feed[0] != null;
        }, 15000);
        EpoxyCourseGroupVertical[] card = new EpoxyCourseGroupVertical[1];
        Waits.until(() -> (card[0] = courseGroup(feed[0])) != null, 15000);
        assertEquals(4, ((RecyclerView) card[0].findViewById(R.id.recycler)).getAdapter().getItemCount());

        card[0].findViewById(R.id.more).performClick();
        Intent next;
        do {
            next = shadowOf(main.getApplication()).getNextStartedActivity();
        } while (next != null && !ModuleAllActivity.class.getName().equals(next.getComponent().getClassName()));
        assertNotNull(next);
        ModuleAllActivity all = Robolectric.buildActivity(ModuleAllActivity.class, next).setup().get();
        Waits.until(() -> Views.texts(all.getWindow().getDecorView()).contains("数据分析入门"), 15000);
        assertEquals("精选课程", ((TextView) all.findViewById(R.id.title)).getText().toString());
        List<String> texts = Views.texts(all.getWindow().getDecorView());
        assertTrue(texts.containsAll(Arrays.asList("高效沟通", "时间管理", "团队协作", "结构化思维", "商务写作", "数据分析入门")));
        // The card's own title and 更多 stay hidden with its header; the page's title names the group.
        assertEquals(1, Collections.frequency(texts, "精选课程"));
        assertFalse(texts.contains("更多"));
        // The back button shows its picture and closes the page.
        assertNotNull(((ImageView) all.findViewById(R.id.back)).getDrawable());
        all.findViewById(R.id.back).performClick();
        assertTrue(all.isFinishing());
    }
}
