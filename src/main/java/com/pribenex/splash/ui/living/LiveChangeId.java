/*
 * Defines a like button that, instead of sending a chat like, calls a remote API naming the
 * locally stored speaker and the current room's anchor. The component records the anchor id when
 * the room is entered. A tap on the inflated like icon then reads the speaker from storage and
 * fires the request, showing a short toast on success and logging the error message on failure. A
 * tap before room entry sends a null anchor id.
 */
package com.pribenex.splash.ui.living;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import com.alibaba.dingpaas.room.RoomDetail;
import com.aliyun.standard.liveroom.lib.component.BaseComponent;
import com.aliyun.standard.liveroom.lib.component.ComponentHolder;
import com.aliyun.standard.liveroom.lib.component.IComponent;
import com.pribenex.base.AppConfig;
import com.pribenex.base.api.ApiService;
import com.pribenex.base.api.service.RetrofitClient;
import com.pribenex.base.bean.LiveMeetingTitleAndSpeaker;
import com.pribenex.base.player.Constants;
import com.pribenex.base.player.util.SpHelper;
import com.pribenex.base.utils.KLog;
import com.pribenex.base.utils.RxUtils;
import com.pribenex.base.utils.ToastUtils;
import com.pribenex.splash.R;

import io.reactivex.functions.Consumer;

public class LiveChangeId extends FrameLayout implements ComponentHolder {
    private final Component component = new Component();
    private final View likeIcon;

    public LiveChangeId(Context context) {
        this(context, null);
    }

    public LiveChangeId(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LiveChangeId(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setClipChildren(false);
        // Inflates the same layout as LiveLikeView2, so that layout must contain a view with id
        // likeIcon for the lookup below.
        inflate(context, R.layout.ilr_view_live_like2, this);

        likeIcon = findViewById(R.id.likeIcon);
        likeIcon.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                onLike();
            }
        });
    }

    private void onLike() {
        component.sendLike();
    }

    @Override
    public IComponent getComponent() {
        return component;
    }

    /**
     * A static nested class: it touches none of the outer view's state, only its own anchorId.
     */
    private static class Component extends BaseComponent {
        /**
         * Stays null until onEnterRoomSuccess runs, and is set to null again if the room detail
         * carries no roomInfo.
         */
        private String anchorId;

        @Override
        public void onEnterRoomSuccess(RoomDetail roomDetail) {
            // The room's owner is its anchor.
            anchorId = roomDetail.roomInfo == null ? null : roomDetail.roomInfo.ownerId;
        }

        private void sendLike() {
            // The request names the live that was opened (the stored speaker) and this room's
            // anchor; without speaker info the tap is ignored.
            LiveMeetingTitleAndSpeaker speaker = SpHelper.INSTANCE.decodeParcelable(Constants.LIVE_SPEAKER_SP_KEY, LiveMeetingTitleAndSpeaker.class);
            if (speaker == null) {
                return;
            }
            // The call passes AppConfig.getAuth(1), the stored token, the speaker's id and the
            // anchor id, in that order. The response body is not read; any successful emission
            // just shows the toast.
            RetrofitClient.getInstance("https://api.live-demo.example/").create(ApiService.class)
                    .updataLiveRoom(AppConfig.getAuth(1),
                            SpHelper.INSTANCE.decodeString(Constants.Token),
                            speaker.id, anchorId)
                    .compose(RxUtils.schedulersTransformer())
                    .subscribe(new Consumer<Object>() {
                        @Override
                        public void accept(Object authListBean) throws Exception {
                            ToastUtils.showShort("成功");
                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) throws Exception {
                            // Failures reach only the log, so the user gets no feedback;
                            // getMessage may itself be null.
                            KLog.e(throwable.getMessage());
                        }
                    });

        }
    }
}
