package com.pribenex.base.widget;

import android.app.Activity;
import android.content.Context;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * The ranking pages' inner pager (wrapped in NestedScrollableHost) keeps a sideways drag from the
 * outer pager while it has a page that way to go; past its last page, or for a drag along the
 * other axis, the outer pager may take it.
 */
@RunWith(RobolectricTestRunner.class)
public class NestedScrollableHostTest {

    /** The outer scrolling parent, which remembers whether it was asked to keep out. */
    static class Parent extends FrameLayout {
        Boolean keptOut;

        Parent(Context context) {
            super(context);
        }

        @Override
        public void requestDisallowInterceptTouchEvent(boolean disallowIntercept) {
            keptOut = disallowIntercept;
            super.requestDisallowInterceptTouchEvent(disallowIntercept);
        }
    }

    @Test
    public void theInnerPagerKeepsItsSwipesWhileItHasPagesThatWay() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        Parent parent = new Parent(activity);
        NestedScrollableHost host = new NestedScrollableHost(activity);
        ViewPager2 pager = new ViewPager2(activity);
        pager.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @NonNull
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup group, int viewType) {
                View page = new View(group.getContext());
                page.setLayoutParams(new ViewGroup.LayoutParams(-1, -1));
                return new RecyclerView.ViewHolder(page) {
                };
            }

            @Override
            public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            }

            @Override
            public int getItemCount() {
                return 2;
            }
        });
        host.addView(pager, new FrameLayout.LayoutParams(-1, -1));
        parent.addView(host, new FrameLayout.LayoutParams(-1, -1));
        activity.setContentView(parent);
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(true, drag(parent, host, -200, 0));   // on to the second page
        assertEquals(false, drag(parent, host, 0, -200));  // up and down is not the pager's
        pager.setCurrentItem(1, false);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(false, drag(parent, host, -200, 0));  // no page after the last
        assertEquals(true, drag(parent, host, 200, 0));    // back to the first
    }

    /** Whether the parent was kept out after a press and a move by dx, dy. */
    private static Boolean drag(Parent parent, NestedScrollableHost host, float dx, float dy) {
        long now = SystemClock.uptimeMillis();
        host.onInterceptTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 300, 300, 0));
        host.onInterceptTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_MOVE, 300 + dx, 300 + dy, 0));
        return parent.keptOut;
    }
}
