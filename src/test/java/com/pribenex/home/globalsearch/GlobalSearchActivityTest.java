package com.pribenex.home.globalsearch;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.pribenex.base.player.Constants;
import com.pribenex.base.player.util.SpHelper;
import com.pribenex.course.activity.CourseListActivity;
import com.pribenex.home.R;
import com.pribenex.testing.Views;
import com.pribenex.testing.Waits;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import backend.BackendServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

/**
 * Global search: a submitted query opens the seven category tabs; the lesson tab lists the
 * matching lessons from the backend, and tapping one opens it once the backend allows it.
 */
@RunWith(RobolectricTestRunner.class)
public class GlobalSearchActivityTest {
    static {
        BackendServer.start();
    }


    @Test
    public void queryShowsTabsAndALessonHitOpensTheLesson() {
        SpHelper.INSTANCE.encode(Constants.Token, "hash-1001");
        GlobalSearchActivity activity = Robolectric.buildActivity(GlobalSearchActivity.class).setup().get();
        EditText input = activity.findViewById(R.id.input);
        // A blank query searches nothing.
        input.setText("  ");
        input.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertEquals(View.GONE, activity.findViewById(R.id.searchResultContainer).getVisibility());

        input.setText("沟通");
        input.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        TabLayout tabs = activity.findViewById(R.id.navigator);
        Waits.until(() -> tabs.getTabCount() == 7, 5000);
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < tabs.getTabCount(); i++) titles.add(String.valueOf(tabs.getTabAt(i).getText()));
        assertEquals(Arrays.asList("全部", "培养计划", "课程", "直播", "专项考试", "专项练习", "知识社区"), titles);
        // The history, the query's chip now among it, hides behind the results.
        assertFalse(activity.findViewById(R.id.historyItem).isShown());

        ViewPager2 pager = activity.findViewById(R.id.vp);
        pager.setCurrentItem(2, false);
        View root = activity.getWindow().getDecorView();
        Waits.until(() -> Views.find(root, "高效沟通") != null, 15000);

        View row = Views.find(root, "高效沟通");
        while (!row.hasOnClickListeners()) row = (View) row.getParent();
        row.performClick();
        Intent[] next = new Intent[1];
        Waits.until(() -> (next[0] = shadowOf(activity.getApplication()).getNextStartedActivity()) != null, 10000);
        assertEquals(CourseListActivity.class.getName(), next[0].getComponent().getClassName());
    }
}
