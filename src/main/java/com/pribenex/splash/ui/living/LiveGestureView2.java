/*
 * Defines a transparent view that turns any tap on it into the "EmptySpaceClick" event. The bottom
 * bar, info card and message layout use that event to toggle themselves. Its component adds no
 * behaviour; it exists only so the click can be posted.
 */
package com.pribenex.splash.ui.living;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.aliyun.standard.liveroom.lib.component.BaseComponent;
import com.aliyun.standard.liveroom.lib.component.ComponentHolder;
import com.aliyun.standard.liveroom.lib.component.IComponent;

/**
 * 这个布局只用来统一处理点击事件
 */
public class LiveGestureView2 extends View implements ComponentHolder {

    private final Component component = new Component();

    public LiveGestureView2(Context context) {
        this(context, null);
    }

    public LiveGestureView2(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LiveGestureView2(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                // Posted through the component so every component in the same live context
                // receives it via onEvent.
                component.postEvent("EmptySpaceClick");
            }
        });
    }

    @Override
    public IComponent getComponent() {
        return component;
    }

    /**
     * Empty on purpose: its only role is to provide postEvent for the click above.
     */
    private static class Component extends BaseComponent {

    }
}
