package com.pribenex.course.activity;

import android.content.Intent;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.pribenex.base.player.Constants;
import com.pribenex.base.player.util.SpHelper;
import com.pribenex.course.R;
import com.pribenex.course.fragment.ChapterListFragment;
import com.pribenex.testing.Waits;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;

/**
 * The lesson detail (/lesson/detail): the lesson's name heads the page and its chapter list
 * shows each chapter from the server in order.
 */
@RunWith(RobolectricTestRunner.class)
public class CourseListActivityTest {
    static {
        backend.BackendServer.start();
    }

    @Test
    public void lessonShowsItsNameAndChapters() {
        SpHelper.INSTANCE.encode(Constants.Token, "hash-1001");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CourseListActivity.class).putExtra("planId", 1);
        CourseListActivity lesson = Robolectric.buildActivity(CourseListActivity.class, intent).setup().get();
        TextView title = lesson.findViewById(R.id.title);
        Waits.until(() -> "高效沟通".contentEquals(title.getText()), 10000);

        ChapterListFragment[] chapters = new ChapterListFragment[1];
        Waits.until(() -> {
            for (Fragment f : lesson.getSupportFragmentManager().getFragments()) {
                if (f instanceof ChapterListFragment && f.getView() != null) chapters[0] = (ChapterListFragment) f;
            }
            return chapters[0] != null;
        }, 5000);
        RecyclerView list = chapters[0].requireView().findViewById(R.id.recyclerView);
        Waits.until(() -> list.getChildCount() == 3, 10000);
        TextView first = list.getChildAt(0).findViewById(R.id.list_item_child_name);
        assertEquals("高效沟通 第1讲（视频）", first.getText().toString());
    }
}
