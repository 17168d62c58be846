package com.pribenex.me.teachmanage;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.pribenex.base.api.Injection;
import com.pribenex.base.player.Constants;
import com.pribenex.base.player.util.SpHelper;
import com.pribenex.me.R;
import com.pribenex.me.review.ReviewActivity2;
import com.pribenex.testing.Views;
import com.pribenex.testing.Waits;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Teaching home: its entries count the answer sheets waiting to be graded and the user's
 * lives, and the first opens the grading list.
 */
@RunWith(RobolectricTestRunner.class)
public class TeachHomeActivity2Test {

    @BeforeClass
    public static void startBackend() {
        backend.BackendServer.start();
    }

    @Test
    public void countsPendingSheetsAndOpensGrading() {
        SpHelper.INSTANCE.encode(Constants.Token, "hash-1001");
        TeachHomeActivity2 activity = Robolectric.buildActivity(TeachHomeActivity2.class).setup().get();
        TextView pending = activity.findViewById(R.id.tv_num);
        // As many as the grading list shows under "pending"
        int waiting = Injection.provideMineRepository().getReviewList(SpHelper.INSTANCE.decodeString(Constants.Token),
                null, null, null, "2", null, null, null, 1, 100).blockingFirst().getData().size();
        Waits.until(() -> String.valueOf(waiting).equals(pending.getText().toString()), 15000);
        // each entry holds its label and its count
        View review = activity.findViewById(R.id.clReview), living = activity.findViewById(R.id.clLiving);
        assertTrue(review.getHeight() > 0 && living.getHeight() > 0);
        assertEquals(Arrays.asList("待批阅", String.valueOf(waiting)), Views.texts(review));
        assertEquals("我的直播", Views.texts(living).get(0));
        assertSame(living, activity.findViewById(R.id.tvNum2).getParent());

        activity.findViewById(R.id.clReview).performClick();
        Intent next = shadowOf(activity.getApplication()).getNextStartedActivity();
        assertEquals(ReviewActivity2.class.getName(), next.getComponent().getClassName());
    }
}
