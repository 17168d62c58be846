/*
 * Defines a header card showing the speaker's avatar and name, a view count and a like count. Name
 * and avatar come from the locally stored speaker when the component initialises. The view count
 * is seeded from the room info on entry and then replaced by room enter/leave events. The like
 * count comes from chat like events and from the "GetChatDetailSuccess" event. The card hides when
 * the live stops and toggles on "EmptySpaceClick" like the other overlays. The only constructor
 * takes an AttributeSet, as XML inflation supplies.
 */
package com.pribenex.splash.ui.living;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.alibaba.dingpaas.chat.GetTopicInfoRsp;
import com.alibaba.dingpaas.room.RoomDetail;
import com.alibaba.dingpaas.room.RoomInfo;
import com.alibaba.dingpaas.scenelive.SceneGetLiveDetailRsp;
import com.aliyun.roompaas.base.callback.Callbacks;
import com.aliyun.roompaas.biz.RoomEngine;
import com.aliyun.roompaas.biz.SampleRoomEventHandler;
import com.aliyun.roompaas.biz.exposable.RoomSceneLive;
import com.aliyun.roompaas.biz.exposable.event.RoomInOutEvent;
import com.aliyun.roompaas.biz.exposable.model.Result;
import com.aliyun.roompaas.chat.SampleChatEventHandler;
import com.aliyun.roompaas.chat.exposable.event.LikeEvent;
import com.aliyun.roompaas.live.SampleLiveEventHandler;
import com.aliyun.roompaas.live.exposable.event.LiveCommonEvent;
import com.aliyun.roompaas.uibase.util.AnimUtil;
import com.aliyun.standard.liveroom.lib.LiveContext;
import com.aliyun.standard.liveroom.lib.component.BaseComponent;
import com.aliyun.standard.liveroom.lib.component.ComponentHolder;
import com.aliyun.standard.liveroom.lib.component.IComponent;
import com.pribenex.base.bean.LiveMeetingTitleAndSpeaker;
import com.pribenex.base.manager.GlideImageLoadManager;
import com.pribenex.base.player.Constants;
import com.pribenex.base.player.util.DensityUtils;
import com.pribenex.base.player.util.SpHelper;
import com.pribenex.base.player.view.roundimg.RoundedImageView;
import com.pribenex.splash.R;

import java.util.Locale;

public class LiveInfoView2 extends FrameLayout implements ComponentHolder {
    private final Component component = new Component();
    private final TextView title;
    private final TextView viewCount;
    private final TextView likeCount;
    private final RoundedImageView ivhead;

    public LiveInfoView2(Context context, AttributeSet attrs) {
        super(context, attrs);

        // Keeps the card at least 42 dp tall, converted to pixels for the current screen density.
        setMinimumHeight(DensityUtils.dip2px(getContext(), 42));
        setBackgroundResource(R.drawable.ilr_bg_anchor_profile2);
        inflate(context, R.layout.ilr_view_live_info2, this);

        title = findViewById(R.id.view_title);
        viewCount = findViewById(R.id.view_view_count);
        likeCount = findViewById(R.id.view_like_count);
        ivhead = findViewById(R.id.iv_head);
    }

    public void setTitle(String content) {
        title.setText(content);
    }

    public void setViewCount(int count) {
        String content = formatNumber(count);
        // Produces, for example, "观看 1.2w" for 12345 views.
        viewCount.setText(String.format("观看 %s", content));
    }

    public void setLikeCount(int count) {
        String content = formatNumber(count);
        likeCount.setText(String.format("点赞 %s", content));
    }

    /**
     * Negative counts show as "0", and counts up to and including 10000 show as plain digits.
     * Larger counts are divided by 10000 and shown with one decimal and a "w" suffix: 12345 gives
     * 1.2345, printed as "1.2w". The default locale picks the decimal separator.
     */
    private String formatNumber(int count) {
        if (count < 0) {
            return String.valueOf(0);
        }

        if (count > 10000) {
            return String.format(Locale.getDefault(), "%.1fw", count / 10000f);
        }

        return String.valueOf(count);
    }

    @Override
    public IComponent getComponent() {
        return component;
    }

    /**
     * A non-static inner class so handlers can call the card's setters and hideOrShow directly.
     */
    private class Component extends BaseComponent {

        @Override
        public void onInit(LiveContext context) {
            super.onInit(context);

            roomChannel.addEventHandler(new SampleRoomEventHandler(){
                @Override
                public void onEnterOrLeaveRoom(RoomInOutEvent event) {
                    // Each enter or leave event's pv value replaces the shown view count rather
                    // than adding to it.
                    setViewCount(event.pv);
                }
            });

            chatService.addEventHandler(new SampleChatEventHandler(){
                @Override
                public void onLikeReceived(LikeEvent event) {
                    // The event's likeCount overwrites the label; nothing is accumulated locally.
                    setLikeCount(event.likeCount);
                }
            });

            liveService.addEventHandler(new SampleLiveEventHandler() {

                @Override
                public void onLiveStopped(LiveCommonEvent event) {
                    // This is the card's own setVisibility, reached through the inner class.
                    setVisibility(View.GONE);
                }
            });

            LiveMeetingTitleAndSpeaker liveMeetingTitleAndSpeaker = SpHelper.INSTANCE.decodeParcelable(Constants.LIVE_SPEAKER_SP_KEY, LiveMeetingTitleAndSpeaker.class);
            if (liveMeetingTitleAndSpeaker != null) {
                // The name is set even when the avatar is null; only the image load is skipped.
                if (liveMeetingTitleAndSpeaker.avatar != null) {
                    GlideImageLoadManager.headImage(getContext(), liveMeetingTitleAndSpeaker.avatar, ivhead);
                }
                setTitle(liveMeetingTitleAndSpeaker.name);
            }
        }

        @Override
        public void onEnterRoomSuccess(RoomDetail roomDetail) {
            // Seeds the view count from the room's pv before any enter/leave event arrives; a
            // missing roomInfo leaves the label unchanged.
            RoomInfo roomInfo = roomDetail.roomInfo;
            if (roomInfo != null) {
                setViewCount(roomInfo.pv);
            }

            String liveInstanceId = liveService.getInstanceId();
            // Without a live instance id there is nothing to query, so the method stops here.
            if (TextUtils.isEmpty(liveInstanceId)) {
                return;
            }

            Result<RoomSceneLive> result = RoomEngine.getInstance().getRoomSceneLive();
            // If the scene-live object cannot be obtained, its errorMsg is shown as a toast and no
            // detail request is made.
            if (!result.success) {
                showToast(result.errorMsg);
                return;
            }

            RoomSceneLive roomSceneLive = result.value;
            roomSceneLive.getLiveDetail(liveInstanceId, new Callbacks.Lambda<SceneGetLiveDetailRsp>(new Callbacks.Lambda.CallbackWrapper<SceneGetLiveDetailRsp>() {
                @Override
                public void onCall(boolean success, SceneGetLiveDetailRsp rsp, String msg) {
                }
            }));
        }

        private void updateTitle(String roomId) {
        }

        @Override
        public void onEvent(String name, Object... args) {
            if ("EmptySpaceClick".equals(name)) {
                hideOrShow(this.isLandscape());
            }
            // Reads likeCount from the chat service's cached detail. A null detail leaves the
            // label as it was.
            if ("GetChatDetailSuccess".equals(name)) {
                GetTopicInfoRsp chatDetail = chatService.getChatDetail();
                if (chatDetail != null) {
                    setLikeCount(chatDetail.likeCount);
                }

            }
        }
    }

    /**
     * In landscape the card is always hidden. In portrait VISIBLE becomes GONE and any other state
     * becomes VISIBLE.
     */
    private void hideOrShow(boolean isLandscape) {
        if (isLandscape) {
            AnimUtil.animOut(this);
            this.setVisibility(View.GONE);
        } else {
            if (this.getVisibility() == View.VISIBLE) {
                AnimUtil.animOut(this);
                this.setVisibility(View.GONE);
            } else {
                AnimUtil.animIn(this);
                this.setVisibility(View.VISIBLE);
            }
        }
    }
}
