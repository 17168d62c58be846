/*
 * Defines a horizontal, bottom-aligned bar that joins the live room's component system through its
 * inner component. That component reacts to three things: a stopped live, the soft keyboard, and
 * the posted "EmptySpaceClick" event. An empty-space click hides the bar in landscape and toggles
 * it in portrait. A stopped live hides it. The keyboard moves its bottom margin to 12 pixels while
 * shown and back to the dp_20 dimension when hidden. The keyboard callbacks cast the bar's layout
 * params to MarginLayoutParams, so the parent must supply margin-capable params or a
 * ClassCastException follows.
 */
package com.pribenex.splash.ui.living;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;

import com.aliyun.roompaas.live.LiveEvent;
import com.aliyun.roompaas.live.SampleLiveEventHandler;
import com.aliyun.roompaas.live.exposable.event.LiveCommonEvent;
import com.aliyun.roompaas.uibase.util.AnimUtil;
import com.aliyun.roompaas.uibase.util.KeyboardHelper;
import com.aliyun.standard.liveroom.lib.LiveContext;
import com.aliyun.standard.liveroom.lib.component.BaseComponent;
import com.aliyun.standard.liveroom.lib.component.ComponentHolder;
import com.aliyun.standard.liveroom.lib.component.IComponent;
import com.pribenex.base.R;

public class LiveBottomLayout2 extends LinearLayout implements ComponentHolder {
    private final Component component = new Component();

    public LiveBottomLayout2(Context context) {
        this(context, null);
    }

    public LiveBottomLayout2(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LiveBottomLayout2(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Lets children draw past the bar's bounds instead of being clipped.
        setClipChildren(false);
        setGravity(Gravity.BOTTOM);
        setOrientation(HORIZONTAL);
    }

    /**
     * In landscape the bar is always hidden. In portrait it flips: VISIBLE becomes GONE, while
     * INVISIBLE or GONE becomes VISIBLE. The animation is started before the visibility is set.
     */
    private void hideOrShow(boolean landscape) {
        if (landscape) {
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

    /**
     * Despite its name, this only hides the bar; it is reached from the live-stopped handler.
     */
    private void showUpLiveNotStartCurtainIfNecessary() {
        this.setVisibility(GONE);
    }

    @Override
    public IComponent getComponent() {
        return component;
    }

    /**
     * A non-static inner class so its handlers can call the enclosing bar's hideOrShow and change
     * its layout params.
     */
    private class Component extends BaseComponent {


        @Override
        public void onInit(LiveContext context) {
            super.onInit(context);
            initKeyboard();
            // 监听直播事件
            liveService.addEventHandler(new SampleLiveEventHandler(){
                @Override
                public void onLiveStarted(LiveCommonEvent event) {
                }

                @Override
                public void onLiveStopped(LiveCommonEvent event) {
                    showUpLiveNotStartCurtainIfNecessary();
                }

                @Override
                public void onPusherEvent(LiveEvent event) {
                    super.onPusherEvent(event);
                }

                @Override
                public void onPlayerError() {
                }
            });
        }

        private void initKeyboard() {
            // Both callbacks ignore the reported keyboard height; only the show or hide transition
            // matters.
            KeyboardHelper helper = new KeyboardHelper(activity);
            helper.setOnSoftKeyBoardChangeListener(new KeyboardHelper.OnSoftKeyBoardChangeListener() {
                @Override
                public void keyBoardShow(int height) {
                    MarginLayoutParams layoutParams = (MarginLayoutParams) LiveBottomLayout2.this.getLayoutParams();
                    // 12 is raw pixels, not dp, unlike the dimension restored on hide, so the
                    // lifted margin looks different across screen densities.
                    layoutParams.bottomMargin = 12;
                    LiveBottomLayout2.this.setLayoutParams(layoutParams);
                }

                @Override
                public void keyBoardHide(int height) {
                    MarginLayoutParams layoutParams = (MarginLayoutParams) LiveBottomLayout2.this.getLayoutParams();
                    // Restores the margin from the dp_20 dimension, converted to a whole pixel
                    // offset.
                    layoutParams.bottomMargin = getResources().getDimensionPixelOffset(R.dimen.dp_20);
                    LiveBottomLayout2.this.setLayoutParams(layoutParams);
                }
            });
        }

        @Override
        public void onEvent(String name, Object... args) {
            // The gesture, curtain and loading views in this package post this event when their
            // area is tapped.
            if ("EmptySpaceClick".equals(name)) {
                hideOrShow(this.isLandscape());
            }
        }
    }
}
