/*
 * Defines a frame layout that shows and hides itself in response to two component events.
 * "EmptySpaceClick" toggles it like the other overlays. "TryPlayLiveSuccess" toggles it once more
 * only when the live service reports no live. Both paths always hide it in landscape.
 */
package com.pribenex.splash.ui.living;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import com.aliyun.roompaas.uibase.util.AnimUtil;
import com.aliyun.standard.liveroom.lib.LiveContext;
import com.aliyun.standard.liveroom.lib.component.BaseComponent;
import com.aliyun.standard.liveroom.lib.component.ComponentHolder;
import com.aliyun.standard.liveroom.lib.component.IComponent;

public class LiveMessageLayout extends FrameLayout implements ComponentHolder {

    private final Component component = new Component();

    public LiveMessageLayout(Context context) {
        this(context, null);
    }

    public LiveMessageLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LiveMessageLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Lets children draw beyond the layout's bounds instead of being clipped.
        setClipChildren(false);
    }

    @Override
    public IComponent getComponent() {
        return component;
    }

    private class Component extends BaseComponent {

        @Override
        public void onInit(LiveContext context) {
            super.onInit(context);
        }

        @Override
        public void onEvent(String name, Object... args) {
            if ("EmptySpaceClick".equals(name)) {
                hideOrShow(this.isLandscape());
            }

            // Uses the same toggle, so with no live in portrait a visible layout is hidden and a
            // hidden one is shown.
            if ("TryPlayLiveSuccess".equals(name)) {
                if (!liveService.hasLive()) {
                    hideOrShow(this.isLandscape());
                }
            }
        }
    }

    /**
     * In landscape the layout is always hidden. In portrait VISIBLE becomes GONE and any other
     * state becomes VISIBLE, with the animation started first.
     */
    private void hideOrShow(boolean isLandscape) {
        if (isLandscape) {
            AnimUtil.animOut(this);
            this.setVisibility(GONE);
        } else {
            if (this.getVisibility() == View.VISIBLE) {
                AnimUtil.animOut(this);
                this.setVisibility(GONE);
            } else {
                AnimUtil.animIn(this);
                this.setVisibility(VISIBLE);
            }
        }
    }
}
