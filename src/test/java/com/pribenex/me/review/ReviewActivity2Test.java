package com.pribenex.me.review;

import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.pribenex.base.bean.ReviewInfo;
import com.pribenex.base.bean.ReviewList;
import com.pribenex.base.player.Constants;
import com.pribenex.base.player.util.SpHelper;
import com.pribenex.base.utils.DurationUtils;
import com.pribenex.me.R;
import com.pribenex.testing.Views;
import com.pribenex.testing.Waits;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Grading: a pending answer sheet opens from the list; once its open essay answer is
 * judged, scored and commented, the sheet leaves the pending list and shows in the reviewed one
 * with its new total. The exercise side opens its own search, whose hit opens that exercise's sheet.
 */
@RunWith(RobolectricTestRunner.class)
public class ReviewActivity2Test {

    @BeforeClass
    public static void startBackend() {
        backend.BackendServer.start();
    }

    @Test
    public void gradingASheetMovesItToReviewed() {
        SpHelper.INSTANCE.encode(Constants.Token, "hash-1001");
        ReviewActivity2 activity = Robolectric.buildActivity(ReviewActivity2.class).setup().get();
        Fragment[] page = new Fragment[1];
        Waits.until(() -> (page[0] = activity.getSupportFragmentManager().findFragmentByTag("f0")) != null
                && page[0].getView() != null, 15000);
        ReviewSortListFragment pending = (ReviewSortListFragment) page[0];
        RecyclerView list = pending.requireView().findViewById(R.id.recyclerView);
        ReviewListAdapter adapter = (ReviewListAdapter) list.getAdapter();
        Waits.until(() -> !adapter.getData().isEmpty() && list.getChildCount() > 0, 15000);
        // 今天 (the date filter's first pick): of the pending sheets, the one handed in today
        int all = adapter.getData().size();
        activity.setStartTime(String.valueOf(DurationUtils.INSTANCE.getStartOfDay().getTime() / 1000));
        activity.setEndTime(String.valueOf(System.currentTimeMillis() / 1000));
        activity.search();
        Waits.until(() -> !adapter.getData().isEmpty() && adapter.getData().size() < all && list.getChildCount() > 0, 15000);
        ReviewList sheet = adapter.getData().get(0);

        list.getChildAt(0).findViewById(R.id.cl_root).performClick();
        Intent open = shadowOf(activity.getApplication()).getNextStartedActivity();
        assertEquals(ReviewDetailActivity.class.getName(), open.getComponent().getClassName());
        ReviewDetailActivity detail = Robolectric.buildActivity(ReviewDetailActivity.class, open).setup().get();
        ReviewViewModel vm = new ViewModelProvider(detail).get(ReviewViewModel.class);
        Waits.until(() -> vm.getReviewInfoList().getValue() != null, 15000);
        // one page a question to grade: the open (essay) ones, the others being scored by the system
        List<ReviewInfo> infos = new ArrayList<>();
        for (ReviewInfo info : vm.getReviewInfoList().getValue()) if ("essay".equals(info.getQuestion().getType())) infos.add(info);
        assertTrue(infos.size() < vm.getReviewInfoList().getValue().size());
        ViewPager2 pager = detail.findViewById(R.id.vp);
        Waits.until(() -> pager.getAdapter() != null && pager.getAdapter().getItemCount() == infos.size(), 5000);
        int open_ = -1;
        for (int i = 0; i < infos.size(); i++) if (infos.get(i).getResult() == null || infos.get(i).getResult().isEmpty()) open_ = i;
        int index = open_;
        pager.setCurrentItem(index, false);
        Fragment[] question = new Fragment[1];
        Waits.until(() -> (question[0] = detail.getSupportFragmentManager().findFragmentByTag("f" + index)) != null
                && question[0].getView() != null, 15000);
        View form = question[0].requireView();
        assertTrue(((TextView) form.findViewById(R.id.tvAnswer)).getText().length() > 0);
        form.findViewById(R.id.rbRight).performClick();
        ((EditText) form.findViewById(R.id.etScore)).setText("15");
        ((EditText) form.findViewById(R.id.et)).setText("要点齐全");
        detail.findViewById(R.id.tv_submit).performClick();
        Waits.until(() -> vm.getOnSub().getValue() != null, 15000);

        pending.search("0", null, "2", null, null, null);
        Waits.until(() -> !contains(adapter.getData(), sheet.getId()), 15000);
        // the 状态 drop-down, as a user picks 已批阅 in it
        activity.findViewById(R.id.tvState).performClick();
        android.widget.PopupWindow dropDown = shadowOf(activity.getApplication()).getLatestPopupWindow();
        assertTrue(dropDown.isShowing() && dropDown.getWidth() > 0);
        Waits.until(() -> Views.find(dropDown.getContentView(), "已批阅") != null, 5000);
        View reviewed = Views.find(dropDown.getContentView(), "已批阅");
        while (!reviewed.hasOnClickListeners()) reviewed = (View) reviewed.getParent();
        reviewed.performClick();
        Waits.until(() -> contains(adapter.getData(), sheet.getId()), 15000);
        for (ReviewList row : adapter.getData()) {
            if (row.getId().equals(sheet.getId())) {
                assertEquals("1", row.getStatus());
                assertTrue(Integer.parseInt(row.getScore()) >= 15);
            }
        }

        // on 练习批阅 (the filter bar hidden) the search stays at hand and opens the exercise search
        ((ViewPager2) activity.findViewById(R.id.vp)).setCurrentItem(1, false);
        Waits.until(() -> activity.findViewById(R.id.clTop).getVisibility() == View.GONE, 5000);
        assertTrue(activity.findViewById(R.id.ivSearch).isShown());
        activity.findViewById(R.id.ivSearch).performClick();
        assertEquals(ReviewExerciseSearchActivity.class.getName(),
                shadowOf(activity.getApplication()).getNextStartedActivity().getComponent().getClassName());
        ReviewExerciseSearchActivity search = Robolectric.buildActivity(ReviewExerciseSearchActivity.class).setup().get();
        EditText input = search.findViewById(R.id.input);
        input.setText("练习");
        input.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        View root = search.getWindow().getDecorView();
        Waits.until(() -> Views.find(root, "沟通技巧练习") != null, 15000);
        View hit = Views.find(root, "沟通技巧练习");
        while (!hit.hasOnClickListeners()) hit = (View) hit.getParent();
        hit.performClick();
        assertTrue(shadowOf(activity.getApplication()).getNextStartedActivity().getStringExtra("url").contains("exercise/result/"));
    }

    private static boolean contains(List<ReviewList> rows, String id) {
        for (ReviewList row : rows) if (row.getId().equals(id)) return true;
        return false;
    }
}
