/*
 * A full-screen curtain shown to viewers while the live is not playing, filled with the speaker's
 * avatar, name and title read from stored preferences at construction. The inner component
 * subscribes to live events: a live start hides the curtain, and a stop, a player error or a
 * "TryPlayLiveSuccess" event with no live shows it. The room owner never sees these changes, and
 * the stored speaker's comment flag blocks every path that shows the curtain. On init it also
 * fetches the room's page views and the chat like count into the two counter labels, and the exit
 * button closes the live activity.
 */
package com.pribenex.splash.ui.living;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alibaba.dingpaas.chat.GetTopicInfoRsp;
import com.alibaba.dingpaas.room.RoomDetail;
import com.alibaba.dingpaas.room.RoomInfo;
import com.aliyun.roompaas.base.exposable.Callback;
import com.aliyun.roompaas.biz.SampleRoomEventHandler;
import com.aliyun.roompaas.live.LiveEvent;
import com.aliyun.roompaas.live.SampleLiveEventHandler;
import com.aliyun.roompaas.live.exposable.event.LiveCommonEvent;
import com.aliyun.roompaas.uibase.util.AnimUtil;
import com.aliyun.roompaas.uibase.util.ViewUtil;
import com.aliyun.standard.liveroom.lib.LiveActivity;
import com.aliyun.standard.liveroom.lib.LiveContext;
import com.aliyun.standard.liveroom.lib.component.BaseComponent;
import com.aliyun.standard.liveroom.lib.component.ComponentHolder;
import com.aliyun.standard.liveroom.lib.component.IComponent;
import com.pribenex.base.bean.LiveMeetingTitleAndSpeaker;
import com.pribenex.base.manager.GlideImageLoadManager;
import com.pribenex.base.player.AppManager;
import com.pribenex.base.player.Constants;
import com.pribenex.base.player.util.SpHelper;
import com.pribenex.base.player.view.roundimg.RoundedImageView;
import com.pribenex.splash.R;

public class LiveNotStartView2 extends RelativeLayout implements ComponentHolder {
    private final TextView tvTime;

    private final TextView tvLook;

    private final TextView tvLike;

    private final RoundedImageView ivHead;

    private final TextView tvName;

    private final TextView tvTitle;

    private final Button roomExit;


    /**
     * Copied from the stored speaker's comment flag. When true, the view starts GONE and
     * onLiveStopped, onPlayerError and onEvent return before showing it, but onLiveStarted can
     * still run the hide path.
     */
    private boolean isHide = false;

    public LiveNotStartView2(Context context) {
        this(context, null);
    }

    public LiveNotStartView2(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LiveNotStartView2(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        View view = inflate(context, R.layout.ilr_view_live_not_start2, this);
        ivHead = view.findViewById(R.id.iv_head);
        tvName = view.findViewById(R.id.tv_name);
        tvTitle = view.findViewById(R.id.tv_title);

        tvTime = view.findViewById(R.id.tv_time);
        tvLook = view.findViewById(R.id.tv_look);
        tvLike = view.findViewById(R.id.tv_like);

        roomExit = view.findViewById(R.id.room_exit_live);

        // With no stored speaker the name, title and avatar keep their layout defaults and isHide
        // stays false.
        LiveMeetingTitleAndSpeaker speaker = SpHelper.INSTANCE.decodeParcelable(Constants.LIVE_SPEAKER_SP_KEY, LiveMeetingTitleAndSpeaker.class);
        if (speaker != null) {
            isHide = speaker.comment;
            if (isHide) {
                setVisibility(GONE);
            }
            // The avatar is loaded only when a URL is present, so the placeholder set in the
            // layout is left alone otherwise.
            if (speaker.avatar != null) {
                GlideImageLoadManager.headImage(getContext(), speaker.avatar, ivHead);
            }
            tvName.setText(speaker.name);
            tvTitle.setText(speaker.title);
        }
        // Closes whichever LiveActivity instance the app manager tracks. If none is tracked, the
        // click does nothing.
        roomExit.setOnClickListener(v -> {
            Activity activity = AppManager.getAppManager().getActivity(LiveActivity.class);
            if (activity != null) {
                activity.finish();
            }
        });
    }


    /**
     * Only acts when the curtain is currently not visible, so repeated stop or error events do not
     * replay the entrance animation. Making it clickable lets the curtain take touches meant for
     * the player beneath.
     */
    private void showUpLiveNotStartCurtainIfNecessary() {
        if (component.isOwner()) {
            return;
        }

        if (ViewUtil.isNotVisible(this)) {
            ViewUtil.setVisible(LiveNotStartView2.this);
            ViewUtil.clickableView(LiveNotStartView2.this);
            AnimUtil.animIn(LiveNotStartView2.this);
        }
    }

    /**
     * Runs only while the curtain is visible. This method itself sets no visibility; it relies on
     * the out animation and then marks the view not clickable.
     */
    private void hideLiveNotStartCurtainIfNecessary() {
        if (component.isOwner()) {
            return;
        }

        if (ViewUtil.isVisible(LiveNotStartView2.this)) {
            AnimUtil.animOut(LiveNotStartView2.this);
            ViewUtil.notClickableView(LiveNotStartView2.this);
        }
    }

    private final Component component = new Component();

    @Override
    public IComponent getComponent() {
        return component;
    }

    /**
     * Gets roomChannel, liveService, chatService and the owner and landscape checks from
     * BaseComponent, all of which the handlers below use once onInit has run.
     */
    private class Component extends BaseComponent {
        @Override
        public void onInit(LiveContext liveContext) {
            super.onInit(liveContext);
            // The room handler overrides nothing, so it only adds the sample handler's default
            // behaviour.
            roomChannel.addEventHandler(new SampleRoomEventHandler() {

            });

            liveService.addEventHandler(new SampleLiveEventHandler() {

                @Override
                public void onLiveStarted(LiveCommonEvent liveStartedEvent) {
                    if (isOwner()) {
                        return;
                    }
                    hideLiveNotStartCurtainIfNecessary();
                }

                @Override
                public void onLiveStopped(LiveCommonEvent liveStoppedEvent) {
                    // Landscape is reset before the early returns, so it also happens for the
                    // owner and when the curtain is suppressed.
                    if (isLandscape()) {
                        setLandscape(false);
                    }
                    if (isOwner()) {
                        return;
                    }
                    if (isHide) {
                        return;
                    }
                    showUpLiveNotStartCurtainIfNecessary();
                }

                @Override
                public void onPusherEvent(LiveEvent liveEvent) {
                    super.onPusherEvent(liveEvent);
                }

                // A player failure is treated like a stopped live and raises the curtain for
                // viewers, unless it is suppressed.
                @Override
                public void onPlayerError() {
                    if (isHide) {
                        return;
                    }
                    showUpLiveNotStartCurtainIfNecessary();
                }
            });

            // The room's pv count fills the viewer label. Errors are ignored, leaving the label's
            // earlier text.
            roomChannel.getRoomDetail(new Callback<RoomDetail>() {
                @Override
                public void onSuccess(RoomDetail roomDetail) {
                    if (roomDetail != null) {
                        RoomInfo roomInfo = roomDetail.getRoomInfo();
                        if (roomInfo != null) {
                            int pv = roomInfo.pv;
                            tvLook.setText(String.valueOf(pv));
                        }
                    }
                }

                @Override
                public void onError(String s) {

                }
            });

            // The topic's like count fills the like label. A null response or an error leaves the
            // label unchanged.
            chatService.getChatDetail(new Callback<GetTopicInfoRsp>() {
                @Override
                public void onSuccess(GetTopicInfoRsp getTopicInfoRsp) {
                    if (getTopicInfoRsp != null) {
                        tvLike.setText(String.valueOf(getTopicInfoRsp.likeCount));
                    }
                }

                @Override
                public void onError(String s) {

                }
            });
        }


        /**
         * "TryPlayLiveSuccess" with no live in the service means playback began on a room that is
         * not streaming, so the curtain goes up. Other events are ignored, and all of them are
         * ignored when isHide is set.
         */
        @Override
        public void onEvent(String event, Object... args) {
            if (isHide) {
                return;
            }
            if ("TryPlayLiveSuccess".equals(event)) {
                if (!liveService.hasLive()) {
                    showUpLiveNotStartCurtainIfNecessary();
                }
            }
        }
    }
}
