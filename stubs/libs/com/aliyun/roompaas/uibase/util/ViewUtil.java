// Stand-in for the live-room SDK's UI helpers (com.aliyun.roompaas.uibase), which no registry serves.
package com.aliyun.roompaas.uibase.util;

import android.view.View;
import android.view.ViewGroup;

public class ViewUtil {
    public static boolean isVisible(View view) {
        return view != null && view.getVisibility() == View.VISIBLE;
    }

    public static boolean isNotVisible(View view) {
        return !isVisible(view);
    }

    public static void setVisible(View view) {
        if (view != null) {
            view.setVisibility(View.VISIBLE);
        }
    }

    public static void clickableView(View view) {
        if (view != null) {
            view.setClickable(true);
        }
    }

    public static void notClickableView(View view) {
        if (view != null) {
            view.setClickable(false);
        }
    }

    /** Moves child into parent, filling it; a child already there stays as it is. */
    public static void addChildMatchParentSafely(ViewGroup parent, View child) {
        if (parent == null || child == null || child.getParent() == parent) {
            return;
        }
        if (child.getParent() instanceof ViewGroup) {
            ((ViewGroup) child.getParent()).removeView(child);
        }
        parent.addView(child, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }
}
