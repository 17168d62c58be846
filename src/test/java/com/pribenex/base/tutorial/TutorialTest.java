package com.pribenex.base.tutorial;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.pribenex.base.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Collections;
import java.util.List;

import kotlin.Unit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * A first-use tutorial shows once per key; its overlay steps through a full-screen image and
 * one pointing at a view (by a tap, or by the skip button when that is on), then removes itself.
 */
@RunWith(RobolectricTestRunner.class)
public class TutorialTest {

    @Test
    public void showsOnceStepsThroughAndRemovesItself() {
        TutorialRepository repository = new TutorialRepository() {
            @Override
            public String getProvideStoreKey() {
                return "HOME-TOOLBOX";
            }

            @Override
            public List<Long> getAllowedVersionCode() {
                return Collections.singletonList(1L);
            }
        };
        assertTrue(repository.canIShow());
        assertFalse(repository.canIShow());

        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        FrameLayout root = new FrameLayout(activity);
        activity.setContentView(root);
        View target = new View(activity);
        root.addView(target, new FrameLayout.LayoutParams(80, 40));
        TutorialImageContainer container = new TutorialImageContainer(activity);
        root.addView(container, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        boolean[] finished = {false};
        container.startTutorial(TutorialImageProviderKt.TutorialImageProvider(() -> {
            finished[0] = true;
            return Unit.INSTANCE;
        }, scope -> {
            scope.play(() -> new TutorialImage.FullScreenTutorialImage(R.drawable.blue_bg_bt4, 100, 100));
            scope.play(() -> new TutorialImage.AnchoredTutorialImage(
                    new TutorialImage.AnchoredTutorialMeta(R.drawable.blue_bg_bt4, 0, 0, 50, 50), target));
            return Unit.INSTANCE;
        }));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0x88000000, ((ColorDrawable) container.getBackground()).getColor());

        container.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 0, 0, 0));
        shadowOf(Looper.getMainLooper()).idle();
        ImageView image = container.findViewById(R.id.imageView);
        assertEquals(0, ((ColorDrawable) container.getBackground()).getColor());
        assertEquals(View.VISIBLE, image.getVisibility());
        assertEquals(50, image.getLayoutParams().width);

        container.setUseSkipButton(true);
        container.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 0, 0, 0));
        assertTrue(container.getParent() != null);
        container.findViewById(R.id.btnNext).performClick();
        assertNull(container.getParent());
        assertTrue(finished[0]);
    }
}
