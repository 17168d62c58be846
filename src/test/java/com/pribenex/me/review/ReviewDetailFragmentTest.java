package com.pribenex.me.review;

import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.pribenex.base.bean.ReviewInfo;
import com.pribenex.me.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;

/**
 * Grading a question whose student answer is plain text, not the [text, [images]] array: the page
 * opens and says 数据有误. Its own class, as ReviewActivity2Test's ARouter step needs the JVM's
 * first Application.
 */
@RunWith(RobolectricTestRunner.class)
public class ReviewDetailFragmentTest {

    @Test
    public void aPlainTextAnswerOpensWithTheDataToast() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        ReviewInfo info = new ReviewInfo("1", null, null, null, null, null, null, "先倾听，再表达。", "20", null, null, null);
        ReviewDetailFragment page = ReviewDetailFragment.Companion.newInstance(info, "2");
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();
        assertEquals("（该题分值：20分）", ((TextView) page.requireView().findViewById(R.id.tvScore)).getText().toString());
        assertEquals("数据有误", ShadowToast.getTextOfLatestToast());
    }
}
