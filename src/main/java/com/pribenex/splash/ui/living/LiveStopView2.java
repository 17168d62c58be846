/*
 * Provides the live room's close button as an image view that carries a room component. In onInit
 * the component shows the button once pushing starts and hides it when the live stops. It also
 * sends a tap down the same path as the back key and picks the icon from the speaker data saved in
 * SpHelper. That path first leaves landscape, then asks a room owner with an active live whether
 * to end it, or asks anyone else whether to leave. An EmptySpaceClick event hides or toggles the
 * button with animation.
 */
package com.pribenex.splash.ui.living;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import com.aliyun.roompaas.base.exposable.Callback;
import com.aliyun.roompaas.live.LiveEvent;
import com.aliyun.roompaas.live.SampleLiveEventHandler;
import com.aliyun.roompaas.live.exposable.event.LiveCommonEvent;
import com.aliyun.roompaas.uibase.util.AnimUtil;
import com.aliyun.roompaas.uibase.util.DialogUtil;
import com.aliyun.standard.liveroom.lib.LiveContext;
import com.aliyun.standard.liveroom.lib.component.BaseComponent;
import com.aliyun.standard.liveroom.lib.component.ComponentHolder;
import com.aliyun.standard.liveroom.lib.component.IComponent;
import com.pribenex.base.R;
import com.pribenex.base.base.post.LiveStartEvent2;
import com.pribenex.base.bean.LiveMeetingTitleAndSpeaker;
import com.pribenex.base.bus.RxBus;
import com.pribenex.base.player.Constants;
import com.pribenex.base.player.util.DensityUtils;
import com.pribenex.base.player.util.SpHelper;

public class LiveStopView2 extends AppCompatImageView implements ComponentHolder {
    private static final String TAG = "LiveStopView2";

    private final Component component;

    //region 构造函数和初始化
    public LiveStopView2(Context context) {
        this(context, null);
    }

    public LiveStopView2(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LiveStopView2(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // 38dp is converted to pixels for the screen density, so the view keeps that height even
        // before an icon is set.
        this.setMinimumHeight(DensityUtils.dip2px(getContext(),38));
        component = new Component();
    }

    //endregion

    @Override
    public IComponent getComponent() {
        return component;
    }


    public class Component extends BaseComponent {

        private Component() {}

        @Override
        public void onInit(LiveContext context) {
            super.onInit(context);
            // PUSH_STARTED makes the button visible and a stopped live hides it; other pusher
            // events leave it as it is.
            liveService.addEventHandler(new SampleLiveEventHandler() {
                @Override
                public void onPusherEvent(LiveEvent eventName) {
                    if(eventName==LiveEvent.PUSH_STARTED){
                        setVisibility(VISIBLE);
                    }
                }

                @Override
                public void onLiveStopped(LiveCommonEvent commonEvent) {
                    super.onLiveStopped(commonEvent);
                    setVisibility(GONE);
                }
            });
            // A tap runs the back-key logic, so it either leaves landscape or opens one of the
            // confirm dialogs.
            LiveStopView2.this.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View view) {
                    interceptBackKey();
                }
            });
            // With no saved speaker data, the image from the layout is kept.
            LiveMeetingTitleAndSpeaker speaker = SpHelper.INSTANCE.decodeParcelable(Constants.LIVE_SPEAKER_SP_KEY, LiveMeetingTitleAndSpeaker.class);
            if(speaker!=null){
                if(speaker.currentUserIsSpeaker){
                    LiveStopView2.this.setImageResource(R.mipmap.icon_living_close);
                }else{
                    LiveStopView2.this.setImageResource(R.drawable.ic_icon_close);
                }
            }
        }

        @Override
        public boolean interceptBackKey() {
            // In landscape a back press only returns to portrait and no dialog opens.
            if (isLandscape()) {
                setLandscape(false);
                return true;
            }
            boolean userIsRoomOwner = roomChannel != null && roomChannel.isOwner();
            // The live counts as active if the service exists and reports a live, or if the
            // context says pushing; the second check alone is enough even when liveService is
            // null.
            boolean hasLive = liveService != null && liveService.hasLive() || liveContext.isPushing();
            // An owner with an active live gets the end-live dialog, whose confirm runs
            // onLiveExitProcess(true).
            if (userIsRoomOwner & hasLive) {
                //房主退出直播需询问
                showUpStopLiveConfirmDialog(true);
                return true;
            }
            // Everyone else, including an owner with no active live, gets the leave dialog; every
            // path returns true, so the back press is always consumed here.
            showAudienceStopLiveConfirmDialog();
            return true;
        }

        /**
         * 观众退出直播提示
         */
        private void showAudienceStopLiveConfirmDialog() {
            audieceStopConfirmDialog(new Runnable() {
                @Override
                public void run() {
                    if (activity != null) {
                        activity.finish();
                    }
                }
            });
        }

        /**
         * 主播结束直播提示
         */
        private void showUpStopLiveConfirmDialog(final boolean needFinish) {
            stopConfirmDialog(new Runnable() {
                @Override
                public void run() {
                    onLiveExitProcess(needFinish);
                }
            });
        }

        private void stopConfirmDialog(Runnable positiveTask) {
            DialogUtil.showCustomDialog(getContext(), "还有观众正在路上，确定要结束直播吗？", positiveTask, null);
        }

        private void audieceStopConfirmDialog(Runnable task){
            DialogUtil.showCustomDialog(getContext(), "是否退出直播间？", task, null);
        }

        private void onLiveExitProcess(boolean needFinish) {
            // The stop notice is posted on RxBus before the stop request, with openOrClose false
            // and roomId "stop".
            LiveStartEvent2 startEvent = new LiveStartEvent2();
            startEvent.openOrClose = false;
            startEvent.roomId = "stop";
            RxBus.getDefault().post(startEvent);
            // stopLive answers through the callback: success hides the button and clears the
            // pushing flag, and failure shows the error in a toast.
            liveService.getPusherService().stopLive(new Callback<Void>() {
                @Override
                public void onSuccess(Void data) {
                    setVisibility(GONE);
                    liveContext.setPushing(false);
                }

                @Override
                public void onError(String errorMsg) {
                    showToast("结束直播失败: " + errorMsg);
                }
            });
            // The activity is finished right after the stop request is issued, without waiting for
            // either callback.
            if (needFinish) {
                if (activity != null) {
                    activity.finish();
                }
            }
        }

        @Override
        public void onEvent(String eventName, Object... args) {
            if ("EmptySpaceClick".equals(eventName)) {
                hideOrShow(isLandscape());
            }
        }

    }

    /**
     * In landscape the button is always animated out and hidden; in portrait it toggles, so a
     * visible button hides, and a hidden or invisible one animates in.
     */
    private void hideOrShow(boolean isLand){
        if(isLand){
            //横屏
            AnimUtil.animOut(this);
            setVisibility(GONE);
        }else{
            if(getVisibility()== VISIBLE){
                AnimUtil.animOut(this);
                setVisibility(GONE);
            }else{
                AnimUtil.animIn(this);
                setVisibility(VISIBLE);
            }
        }
    }
}
