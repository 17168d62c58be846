package com.pribenex.base.player.util;

import android.view.View;
import android.view.ViewGroup;

import androidx.core.view.ScrollingView;
import androidx.core.view.ViewCompat;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

/**
 * Lets a bottom sheet scroll the list of the page a ViewPager shows, not only the first page's.
 */
public class BottomSheetUtils {

    public static void setupViewPager(ViewPager viewPager) {
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                View sheet = findBottomSheetParent(viewPager);
                if (sheet != null) {
                    // The behavior takes the first nested scrolling view in child order, which stays
                    // the first page's list. So only the lists of the page laid out at position (pages
                    // sit a page width plus margin apart) scroll nested, and a new layout makes the
                    // behavior look up the nested scrolling child again.
                    int pageWidth = viewPager.getWidth() - viewPager.getPaddingLeft() - viewPager.getPaddingRight() + viewPager.getPageMargin();
                    for (int i = 0; i < viewPager.getChildCount(); i++) {
                        View page = viewPager.getChildAt(i);
                        if (!((ViewPager.LayoutParams) page.getLayoutParams()).isDecor) {
                            setNestedScrollingEnabled(page, Math.round((page.getLeft() - viewPager.getPaddingLeft()) / (float) pageWidth) == position);
                        }
                    }
                    viewPager.post(sheet::requestLayout);
                }
            }
        });
    }

    private static void setNestedScrollingEnabled(View view, boolean enabled) {
        if (view instanceof ScrollingView) {
            ViewCompat.setNestedScrollingEnabled(view, enabled);
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                setNestedScrollingEnabled(((ViewGroup) view).getChildAt(i), enabled);
            }
        }
    }

    private static View findBottomSheetParent(View view) {
        View current = view;
        while (current != null) {
            ViewGroup.LayoutParams params = current.getLayoutParams();
            if (params instanceof androidx.coordinatorlayout.widget.CoordinatorLayout.LayoutParams
                    && ((androidx.coordinatorlayout.widget.CoordinatorLayout.LayoutParams) params).getBehavior() instanceof BottomSheetBehavior) {
                return current;
            }
            current = current.getParent() instanceof View ? (View) current.getParent() : null;
        }
        return null;
    }
}
