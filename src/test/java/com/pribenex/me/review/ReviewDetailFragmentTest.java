package com.pribenex.me.review;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager2.widget.ViewPager2;

import com.pribenex.base.bean.ReviewInfo;
import com.pribenex.base.player.Constants;
import com.pribenex.base.player.util.SpHelper;
import com.pribenex.me.R;
import com.pribenex.testing.Waits;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;

/**
 * Grading a question whose student answer is plain text, not the [text, [images]] array: the page
 * opens and says 数据有误; and the 答题卡 sheet restored with a recreated sheet page. Its own class, as
 * ReviewActivity2Test's ARouter step needs the JVM's first Application.
 */
@RunWith(RobolectricTestRunner.class)
public class ReviewDetailFragmentTest {

    @BeforeClass
    public static void startBackend() {
        backend.BackendServer.start();
    }

    @Test
    public void aPlainTextAnswerOpensWithTheDataToast() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        ReviewInfo info = new ReviewInfo("1", null, null, null, null, null, null, "先倾听，再表达。", "20", null, null, null);
        ReviewDetailFragment page = ReviewDetailFragment.Companion.newInstance(info, "2");
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();
        assertEquals("（该题分值：20分）", ((TextView) page.requireView().findViewById(R.id.tvScore)).getText().toString());
        assertEquals("数据有误", ShadowToast.getTextOfLatestToast());
    }

    /** Turning the phone with the 答题卡 sheet open: the sheet the system restores still submits the grade. */
    @Test
    public void theRestoredCatalogSheetStillSubmits() {
        SpHelper.INSTANCE.encode(Constants.Token, "hash-1001");
        Intent open = new Intent(RuntimeEnvironment.getApplication(), ReviewDetailActivity.class).putExtra("id", "1");
        ActivityController<ReviewDetailActivity> controller = Robolectric.buildActivity(ReviewDetailActivity.class, open).setup();
        ViewPager2 pager = controller.get().findViewById(R.id.vp);
        Waits.until(() -> pager.getAdapter() != null && pager.getAdapter().getItemCount() > 0, 15000);
        controller.get().findViewById(R.id.tv_catalog).performClick();
        Waits.until(() -> controller.get().getSupportFragmentManager().findFragmentByTag("catalog") != null, 5000);

        controller.recreate();
        ReviewDetailActivity detail = controller.get();
        Fragment[] question = new Fragment[1];
        Waits.until(() -> (question[0] = detail.getSupportFragmentManager().findFragmentByTag("f0")) != null
                && question[0].getView() != null, 15000);
        View form = question[0].requireView();
        form.findViewById(R.id.rbRight).performClick();
        ((EditText) form.findViewById(R.id.etScore)).setText("15");
        Fragment[] sheet = new Fragment[1];
        Waits.until(() -> (sheet[0] = detail.getSupportFragmentManager().findFragmentByTag("catalog")) != null
                && sheet[0].getView() != null, 5000);
        sheet[0].requireView().findViewById(R.id.tvSubmit).performClick();
        ReviewViewModel vm = new ViewModelProvider(detail).get(ReviewViewModel.class);
        Waits.until(() -> vm.getOnSub().getValue() != null, 5000);
    }
}
