/*
 * Text view that always reports itself focused and selected, which keeps marquee scrolling active
 * without holding real focus. Focus losses are swallowed: both focus callbacks forward only gains
 * to the superclass, passing true, so the view never handles losing focus.
 */
package com.pribenex.base.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;

public class MarqueeTextView extends MediumBoldTextView {
    public MarqueeTextView(Context context) {
        super(context);
    }

    public MarqueeTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFocusChanged(boolean focused, int direction, Rect previouslyFocusedRect) {
        if (focused) {
            super.onFocusChanged(true, direction, previouslyFocusedRect);
        }
    }

    @Override
    public void onWindowFocusChanged(boolean focused) {
        if (focused) {
            //这里写true,表示返回来的View获得焦点
            super.onWindowFocusChanged(true);
        }
    }

    /**
     * The lint suppression only silences a check; behavior comes from always returning true.
     */
    @SuppressLint("WrongConstant")
    @Override
    public boolean isFocused() {
        //一定要写这个,表示textView接受焦点
        return true;
    }

    @SuppressLint("WrongConstant")
    @Override
    public boolean isSelected() {
        //View一些属性或方法也会返回也决定它是否会在运动的TextView接受这个焦点，我们需要把它的返回值设置为true
        return true;
    }
}
