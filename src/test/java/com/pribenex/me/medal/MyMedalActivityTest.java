package com.pribenex.me.medal;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.pribenex.base.player.Constants;
import com.pribenex.base.player.util.SpHelper;
import com.pribenex.me.R;
import com.pribenex.me.medal.carousel.MedalCarouselActivity;
import com.pribenex.testing.Waits;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Job 4 (medals): the medal wall groups the medals; tapping one opens the carousel on that medal,
 * which loads how many people have earned it.
 */
@RunWith(RobolectricTestRunner.class)
public class MyMedalActivityTest {

    @BeforeClass
    public static void startBackend() {
        backend.BackendServer.start();
    }

    @Test
    public void tappingAMedalOpensItsDetail() {
        SpHelper.INSTANCE.encode(Constants.Token, "hash-1001");
        MyMedalActivity activity = Robolectric.buildActivity(MyMedalActivity.class).setup().get();
        RecyclerView recycler = activity.findViewById(R.id.recycler);
        Waits.until(() -> recycler.getAdapter().getItemCount() > 1 && recycler.getChildCount() > 1, 15000);
        RecyclerView group = recycler.getChildAt(1).findViewById(R.id.items_container);
        Waits.until(() -> group.getChildCount() > 0, 5000);
        String medalName = ((TextView) group.getChildAt(0).findViewById(R.id.name)).getText().toString();

        group.getChildAt(0).performClick();
        Intent[] next = new Intent[1];
        Waits.until(() -> (next[0] = shadowOf(activity.getApplication()).getNextStartedActivity()) != null, 5000);
        assertEquals(MedalCarouselActivity.class.getName(), next[0].getComponent().getClassName());
        MedalCarouselActivity carousel = Robolectric.buildActivity(MedalCarouselActivity.class, next[0]).setup().get();
        Waits.until(() -> {
            TextView gain = carousel.findViewById(R.id.gainCount);
            return gain != null && gain.getText().toString().endsWith("人已获得");
        }, 15000);
        assertEquals(medalName, ((TextView) carousel.findViewById(R.id.medalName)).getText().toString());
        assertTrue(((TextView) carousel.findViewById(R.id.tips)).getText().length() > 0);
    }
}
