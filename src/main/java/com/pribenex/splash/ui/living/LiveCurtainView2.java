/*
 * Defines a full-size curtain that covers the player until video renders. It returns for viewers
 * when the live stops and for everyone when playback fails. If a speaker is stored, the
 * constructor builds a backdrop from the speaker's bg image using two stacked ImageViews. The top
 * view gets a blurred copy, and the bottom view gets the sharp bitmap one second later. Taps are
 * forwarded as "EmptySpaceClick". The component fades the curtain out when rendering starts, or as
 * soon as the room owner enters.
 */
package com.pribenex.splash.ui.living;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.alibaba.dingpaas.room.RoomDetail;
import com.aliyun.roompaas.live.SampleLiveEventHandler;
import com.aliyun.roompaas.live.exposable.event.LiveCommonEvent;
import com.aliyun.roompaas.uibase.util.AnimUtil;
import com.aliyun.standard.liveroom.lib.LiveContext;
import com.aliyun.standard.liveroom.lib.component.BaseComponent;
import com.aliyun.standard.liveroom.lib.component.ComponentHolder;
import com.aliyun.standard.liveroom.lib.component.IComponent;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.pribenex.base.bean.LiveMeetingTitleAndSpeaker;
import com.pribenex.base.player.Constants;
import com.pribenex.base.player.util.GlideApp;
import com.pribenex.base.player.util.SpHelper;
import com.pribenex.base.widget.GlideBlurTransformation;

public class LiveCurtainView2 extends FrameLayout implements ComponentHolder {
    private final Component component = new Component();

    public LiveCurtainView2(Context context) {
        this(context, null);
    }

    public LiveCurtainView2(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LiveCurtainView2(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Forwards a tap as the shared "EmptySpaceClick" event, so the bar, info card and message
        // layout can toggle themselves.
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                component.postEvent("EmptySpaceClick");
            }
        });
        // With no stored speaker, no image views are added and the curtain shows only its own
        // background.
        LiveMeetingTitleAndSpeaker liveMeetingTitleAndSpeaker = SpHelper.INSTANCE.decodeParcelable(Constants.LIVE_SPEAKER_SP_KEY, LiveMeetingTitleAndSpeaker.class);
        if (liveMeetingTitleAndSpeaker != null ) {
            ImageView bg = new ImageView(getContext());
            bg.setScaleType(ImageView.ScaleType.FIT_XY);
            ImageView ivBackground = new ImageView(getContext());
            ivBackground.setScaleType(ImageView.ScaleType.FIT_XY);
            // Added in this order, so ivBackground is drawn on top of bg.
            addView(bg);
            addView(ivBackground);
            // A gray drawable serves as the placeholder and as the error image for the first load.
            RequestOptions options = RequestOptions
                    .placeholderOf(com.pribenex.splash.R.drawable.gray_bg)
                    .error(com.pribenex.splash.R.drawable.gray_bg);
            Glide.with(this)
                    .asBitmap()
                    .load(liveMeetingTitleAndSpeaker.bg)
                    .apply(options)
                    .into(new SimpleTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                            RequestOptions options = RequestOptions
                                    .placeholderOf(com.pribenex.base.R.drawable.gray_bg)
                                    .error(com.pribenex.base.R.drawable.gray_bg);
                            final RequestOptions blurOptions = RequestOptions.bitmapTransform(new GlideBlurTransformation());
                            // A second load runs the already-decoded bitmap through the blur
                            // transformation into the top view; dontAnimate skips any crossfade.
                            GlideApp.with(getContext())
                                    .load(resource)
                                    .apply(blurOptions)
                                    .dontAnimate()
                                    .into(ivBackground);
                            // Glide delivers onResourceReady on the main thread, so this Handler
                            // posts to the main looper. The sharp bitmap lands in the lower view
                            // 1000 ms later.
                            new Handler().postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    bg.setImageBitmap(resource);
                                }
                            },1000L);

                        }
                    });
        }

    }

    @Override
    public IComponent getComponent() {
        return component;
    }

    /**
     * A non-static inner class so handlers can animate LiveCurtainView2.this.
     */
    private class Component extends BaseComponent {

        @Override
        public void onInit(LiveContext context) {
            super.onInit(context);
            liveService.addEventHandler(new SampleLiveEventHandler() {

                @Override
                public void onLiveStopped(LiveCommonEvent event) {
                    super.onLiveStopped(event);

                    // Only viewers get the curtain back when the live stops; the owner's screen is
                    // left as it is.
                    if (!isOwner()) {
                        AnimUtil.animIn(LiveCurtainView2.this);
                    }
                }

                @Override
                public void onRenderStart() {
                    // The first rendered frame means video is visible, so the curtain fades out.
                    AnimUtil.animOut(LiveCurtainView2.this);
                }

                @Override
                public void onPlayerError() {
                    // A player error brings the curtain back regardless of role.
                    AnimUtil.animIn(LiveCurtainView2.this);
                }
            });
        }

        @Override
        public void onEnterRoomSuccess(RoomDetail roomDetail) {
            // The owner does not wait on playback, so the curtain is removed as soon as the room
            // is entered.
            if (isOwner()) {
                AnimUtil.animOut(LiveCurtainView2.this);
            }
        }

    }

}
