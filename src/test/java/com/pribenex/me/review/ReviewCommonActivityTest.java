package com.pribenex.me.review;

import android.content.Intent;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.pribenex.base.player.Constants;
import com.pribenex.base.player.util.SpHelper;
import com.pribenex.me.R;
import com.pribenex.testing.Waits;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * An exam's grading page (待批阅 / 已批阅): a tapped pending sheet opens for grading. Its own class, as the
 * row opens the sheet through ARouter, which needs the JVM's first Application.
 */
@RunWith(RobolectricTestRunner.class)
public class ReviewCommonActivityTest {

    @BeforeClass
    public static void startBackend() {
        backend.BackendServer.start();
    }

    @Test
    public void aTappedRowOpensThatSheet() {
        SpHelper.INSTANCE.encode(Constants.Token, "hash-1001");
        ReviewCommonActivity activity = Robolectric.buildActivity(ReviewCommonActivity.class).setup().get();
        Fragment[] page = new Fragment[1];
        Waits.until(() -> (page[0] = activity.getSupportFragmentManager().findFragmentByTag("f0")) != null
                && page[0].getView() != null, 15000);
        RecyclerView list = page[0].requireView().findViewById(R.id.recyclerView);
        ReviewDListAdapter adapter = (ReviewDListAdapter) list.getAdapter();
        Waits.until(() -> !adapter.getData().isEmpty() && list.getChildCount() > 0, 15000);

        list.getChildAt(0).findViewById(R.id.cl_root).performClick();
        Intent open = shadowOf(activity.getApplication()).getNextStartedActivity();
        assertEquals(ReviewDetailActivity.class.getName(), open.getComponent().getClassName());
        assertEquals(adapter.getData().get(0).getId(), open.getStringExtra("id"));
    }
}
