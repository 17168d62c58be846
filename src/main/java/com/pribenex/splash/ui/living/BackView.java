/*
 * Back control for a live room that starts hidden and appears or disappears through its component.
 * When the component receives "EmptySpaceClick" it toggles the view with an animation if
 * isLandscape() is true, and otherwise hides it. Tapping the view itself calls setLandscape(false)
 * on the component and hides the view.
 */
package com.pribenex.splash.ui.living;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import com.aliyun.roompaas.uibase.util.AnimUtil;
import com.aliyun.standard.liveroom.lib.component.BaseComponent;
import com.aliyun.standard.liveroom.lib.component.ComponentHolder;
import com.aliyun.standard.liveroom.lib.component.IComponent;
import com.pribenex.splash.R;

public class BackView extends FrameLayout implements ComponentHolder {
    private final Component component = new Component();

    public BackView(Context context) {
        this(context, null);
    }

    public BackView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BackView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Lets the inflated children draw past this frame's bounds.
        setClipChildren(false);
        View.inflate(context, R.layout.ilr_view_live_back, this);
        // Hidden until an empty-space click in landscape toggles it on.
        setVisibility(GONE);
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                onLike();
            }
        });
    }

    private void onLike() {
        component.setLandscape(false);
        hideOrShow(false);
    }

    /**
     * With isEmptySpace false this always hides. With true it flips between visible and gone,
     * running the in or out animation before it changes the visibility.
     */
    private void hideOrShow(boolean isEmptySpace) {
        if (isEmptySpace) {
            if (getVisibility() == VISIBLE) {
                AnimUtil.animOut(BackView.this);
                setVisibility(GONE);
            } else {
                AnimUtil.animIn(BackView.this);
                setVisibility(VISIBLE);
            }
        } else {
            AnimUtil.animOut(BackView.this);
            setVisibility(GONE);
        }
    }

    @Override
    public IComponent getComponent() {
        return component;
    }

    private class Component extends BaseComponent {

        @Override
        public void onEvent(String what, Object... args) {
            if ("EmptySpaceClick".equals(what)) {
                hideOrShow(isLandscape());
            }
        }
    }
}
