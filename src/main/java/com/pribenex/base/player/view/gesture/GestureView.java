package com.pribenex.base.player.view.gesture;

import android.content.Context;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import com.pribenex.base.player.view.interfaces.ViewAction;

/**
 * 手势View：单击、双击，左/右半屏上下滑动，左右滑动
 */
public class GestureView extends View implements ViewAction {

    private GestureListener mOutGestureListener;
    private HideType mHideType = null;
    //本次滑动的方向：0 未定，1 水平，2 左侧竖直，3 右侧竖直
    private int mScrollType = 0;

    public GestureView(Context context) {
        super(context);
        final GestureDetector detector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                mScrollType = 0;
                return true;
            }

            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                if (mOutGestureListener != null) {
                    mOutGestureListener.onSingleTap();
                }
                return true;
            }

            @Override
            public boolean onDoubleTap(MotionEvent e) {
                if (mOutGestureListener != null) {
                    mOutGestureListener.onDoubleTap();
                }
                return true;
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                if (e1 == null || mOutGestureListener == null) {
                    return false;
                }
                float dx = e2.getX() - e1.getX();
                float dy = e1.getY() - e2.getY();
                if (mScrollType == 0) {
                    if (Math.abs(dx) > Math.abs(dy)) {
                        mScrollType = 1;
                    } else {
                        mScrollType = e1.getX() < getWidth() / 2f ? 2 : 3;
                    }
                }
                if (mScrollType == 1) {
                    mOutGestureListener.onHorizontalDistance(dx, getWidth() == 0 ? 0 : dx / getWidth());
                } else if (mScrollType == 2) {
                    mOutGestureListener.onLeftVerticalDistance(dy, getHeight() == 0 ? 0 : dy / getHeight());
                } else {
                    mOutGestureListener.onRightVerticalDistance(dy, getHeight() == 0 ? 0 : dy / getHeight());
                }
                return true;
            }
        });
        setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                int action = event.getActionMasked();
                if ((action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL)
                        && mScrollType != 0 && mOutGestureListener != null) {
                    mScrollType = 0;
                    mOutGestureListener.onGestureEnd();
                }
                return detector.onTouchEvent(event);
            }
        });
    }

    public void setOnGestureListener(GestureListener gestureListener) {
        mOutGestureListener = gestureListener;
    }

    public void setHideType(HideType hideType) {
        mHideType = hideType;
    }

    @Override
    public void show() {
        setVisibility(VISIBLE);
    }

    /**
     * 手势回调：距离为像素，百分比为距离占View宽（水平）或高（竖直）的比例
     */
    public interface GestureListener {
        void onSingleTap();

        void onDoubleTap();

        void onLeftVerticalDistance(float verticalDistance, float distancePercentage);

        void onRightVerticalDistance(float verticalDistance, float distancePercentage);

        void onHorizontalDistance(float horizontalDistance, float distancePercentage);

        void onGestureEnd();
    }
}
