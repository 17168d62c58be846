/*
 * Defines a waiting screen for viewers that stays up until the pusher reports that streaming has
 * started. It is shown during construction. On PUSH_STARTED it is faded out and made unclickable;
 * both steps are skipped for the room owner. Taps while it is up post "EmptySpaceClick".
 * Visibility checks keep the show and hide steps from re-running their animations.
 */
package com.pribenex.splash.ui.living;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.aliyun.roompaas.live.LiveEvent;
import com.aliyun.roompaas.live.SampleLiveEventHandler;
import com.aliyun.roompaas.uibase.util.AnimUtil;
import com.aliyun.roompaas.uibase.util.ViewUtil;
import com.aliyun.standard.liveroom.lib.LiveContext;
import com.aliyun.standard.liveroom.lib.component.BaseComponent;
import com.aliyun.standard.liveroom.lib.component.ComponentHolder;
import com.aliyun.standard.liveroom.lib.component.IComponent;
import com.pribenex.splash.R;

public class LiveLoadingView extends RelativeLayout implements ComponentHolder {

    private final Component component = new Component();
    private final ImageView ivLoading;

    public LiveLoadingView(Context context) {
        this(context, null);
    }

    public LiveLoadingView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LiveLoadingView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Inflating with this view as root returns the root itself, so the lookup searches the
        // newly added children.
        View contentView = inflate(context, R.layout.ilr_view_live_loading, this);
        ivLoading = contentView.findViewById(R.id.iv_loading);
        // Runs in the constructor, so the screen is shown from the start unless isOwner already
        // reports true at this point.
        showUpLiveNotStartCurtainIfNecessary();
        this.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                component.postEvent("EmptySpaceClick");
            }
        });
    }

    private void showUpLiveNotStartCurtainIfNecessary() {
        if (!component.isOwner()) {
            // Only acts while the view is not visible, so a repeated call does not restart the
            // fade-in.
            if (ViewUtil.isNotVisible(LiveLoadingView.this)) {
                ViewUtil.setVisible(LiveLoadingView.this);
                ViewUtil.clickableView(LiveLoadingView.this);
                AnimUtil.animIn(LiveLoadingView.this);
            }
        }
    }

    private void hideLiveNotStartCurtainIfNecessary() {
        if (!component.isOwner()) {
            if (ViewUtil.isVisible(LiveLoadingView.this)) {
                // Visibility is not set here. Clicks are turned off so the faded view stops
                // catching taps and posting "EmptySpaceClick".
                AnimUtil.animOut(LiveLoadingView.this);
                ViewUtil.notClickableView(LiveLoadingView.this);
            }
        }
    }

    @Override
    public IComponent getComponent() {
        return component;
    }

    private class Component extends BaseComponent{
        @Override
        public void onInit(LiveContext context) {
            super.onInit(context);

            // 监听直播事件
            liveService.addEventHandler(new SampleLiveEventHandler(){

                @Override
                public void onPusherEvent(LiveEvent event) {
                    super.onPusherEvent(event);

                    // Any other pusher event leaves the waiting screen as it is.
                    if (event == LiveEvent.PUSH_STARTED) {
                        // 推流已经开始，界面需要把待直播相关的UI去掉了
                        hideLiveNotStartCurtainIfNecessary();
                    }

                }

            });
        }
    }
}
