// Stand-in for the live-room SDK's UI helpers (com.aliyun.roompaas.uibase), which no registry serves.
package com.aliyun.roompaas.uibase.util;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;

/** Tells when the soft keyboard shows or hides, from how much of the window it covers. */
public class KeyboardHelper {
    private final View mRoot;
    private int mKeyboardHeight;

    public KeyboardHelper(Activity activity) {
        mRoot = activity.getWindow().getDecorView();
    }

    public void setOnSoftKeyBoardChangeListener(final OnSoftKeyBoardChangeListener listener) {
        mRoot.getViewTreeObserver().addOnGlobalLayoutListener(() -> {
            Rect visible = new Rect();
            mRoot.getWindowVisibleDisplayFrame(visible);
            int covered = mRoot.getHeight() - visible.bottom;
            // Less than a fifth of the window is taken to be the navigation bar, not a keyboard.
            int height = covered > mRoot.getHeight() / 5 ? covered : 0;
            if (height == mKeyboardHeight) {
                return;
            }
            mKeyboardHeight = height;
            if (height > 0) {
                listener.keyBoardShow(height);
            } else {
                listener.keyBoardHide(height);
            }
        });
    }

    public interface OnSoftKeyBoardChangeListener {
        void keyBoardShow(int height);

        void keyBoardHide(int height);
    }
}
