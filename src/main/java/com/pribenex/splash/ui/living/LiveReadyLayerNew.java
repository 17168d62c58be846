/*
 * The anchor's pre-broadcast layer: it shows the stored speaker title, lets the anchor start
 * pushing or switch camera, and closes the live activity from the back button. Viewers get it GONE
 * at init. For the anchor it is hidden when pushing starts and shown again when pushing stops or
 * when fetched live details report the live as ended. Pressing start calls the pusher service and,
 * when a speaker is stored, reports the live to the backend by speaker id. The header row is
 * pushed below the status bar on newer Android versions.
 */
package com.pribenex.splash.ui.living;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.alibaba.dingpaas.live.LiveDetail;
import com.aliyun.roompaas.base.exposable.Callback;
import com.aliyun.roompaas.biz.exposable.enums.LiveStatus;
import com.aliyun.roompaas.live.LiveEvent;
import com.aliyun.roompaas.live.SampleLiveEventHandler;
import com.aliyun.standard.liveroom.lib.LiveActivity;
import com.aliyun.standard.liveroom.lib.LiveContext;
import com.aliyun.standard.liveroom.lib.LivePrototype;
import com.aliyun.standard.liveroom.lib.component.BaseComponent;
import com.aliyun.standard.liveroom.lib.component.ComponentHolder;
import com.aliyun.standard.liveroom.lib.component.IComponent;
import com.pribenex.base.AppConfig;
import com.pribenex.base.api.ApiService;
import com.pribenex.base.api.service.RetrofitClient;
import com.pribenex.base.bean.LiveMeetingTitleAndSpeaker;
import com.pribenex.base.player.AppManager;
import com.pribenex.base.player.Constants;
import com.pribenex.base.player.util.SpHelper;
import com.pribenex.base.utils.KLog;
import com.pribenex.base.utils.NewStatusUtil;
import com.pribenex.base.utils.RxUtils;
import com.pribenex.splash.R;

import io.reactivex.functions.Consumer;

public class LiveReadyLayerNew extends RelativeLayout implements ComponentHolder {

    private final Button start;

    private final View ivSwitch;

    /**
     * Loaded once in the constructor. When it is null, the start button still starts pushing but
     * skips the backend report.
     */
    private LiveMeetingTitleAndSpeaker speaker;



    public LiveReadyLayerNew(Context context) {
        this(context, null);
    }

    public LiveReadyLayerNew(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LiveReadyLayerNew(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        View view = inflate(context, R.layout.ilr_view_live_start2, this);
        ConstraintLayout headTitleLayout = view.findViewById(R.id.headTitleLayout);
        // Runs before the other views are looked up, so the header offset is in place before the
        // first layout pass.
        setBackIconMargin(getContext(), headTitleLayout);
        ImageView ivBack = view.findViewById(R.id.iv_back);
        tvTitle = view.findViewById(R.id.tv_title);
        start = view.findViewById(R.id.room_start_live);

        ivSwitch = view.findViewById(R.id.iv_switch);

        ivBack.setOnClickListener(v -> {
            Activity activity = AppManager.getAppManager().getActivity(LiveActivity.class);
            if (activity != null) {
                activity.finish();
            }
        });

        speaker = SpHelper.INSTANCE.decodeParcelable(Constants.LIVE_SPEAKER_SP_KEY, LiveMeetingTitleAndSpeaker.class);
        if (speaker != null) {
            tvTitle.setText(speaker.title);
        }
    }

    /**
     * Only on API levels above LOLLIPOP_MR1 (23 and up) it sets the view's top margin to the
     * status bar height; for example, a 72 px status bar gives topMargin 72. Only the four listed
     * LayoutParams types get a margin. Any other type is passed back unchanged.
     */
    public void setBackIconMargin(Context context, View view) {
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP_MR1) {
            int statusBarHeight = NewStatusUtil.getStatusBarHeight(context);
            ViewGroup.LayoutParams lp = view.getLayoutParams();
            if (lp instanceof FrameLayout.LayoutParams) {
                ((FrameLayout.LayoutParams) lp).topMargin = statusBarHeight;
            } else if (lp instanceof RelativeLayout.LayoutParams) {
                ((RelativeLayout.LayoutParams) lp).topMargin = statusBarHeight;
            } else if (lp instanceof LinearLayout.LayoutParams) {
                ((LinearLayout.LayoutParams) lp).topMargin = statusBarHeight;
            } else if (lp instanceof ConstraintLayout.LayoutParams) {
                ((ConstraintLayout.LayoutParams) lp).topMargin = statusBarHeight;
            }
            // Setting the params again makes the view request a new layout, so the changed margin
            // takes effect.
            view.setLayoutParams(lp);
        }
    }

    private final Component component = new Component();

    /**
     * Declared after the constructor but, being final, still assigned exactly once inside it.
     */
    private final TextView tvTitle;

    @Override
    public IComponent getComponent() {
        return component;
    }

    private class Component extends BaseComponent {
        /**
         * Cached at init so onEvent can check the role without the live context.
         */
        private boolean isAnchor;

        @Override
        public void onInit(LiveContext liveContext) {
            super.onInit(liveContext);
            isAnchor = liveContext.getRole() == LivePrototype.Role.ANCHOR;
            if (liveContext.getRole() != LivePrototype.Role.ANCHOR) {
                setVisibility(GONE);
            } else {
                setVisibility(VISIBLE);
                // 开始推流时，隐藏该页面
                liveService.addEventHandler(new SampleLiveEventHandler() {
                    @Override
                    public void onPusherEvent(LiveEvent event) {
                        // Only push start and stop toggle the layer; any other pusher event leaves
                        // visibility alone.
                        switch (event) {
                            case PUSH_STARTED:
                                setVisibility(GONE);
                                break;
                            case PUSH_STOPPED:
                                setVisibility(VISIBLE);
                                break;
                        }
                    }

                });
            }

            // The backend report below is sent right after the startLive request, without waiting
            // for its callback.
            start.setOnClickListener(v -> {
                // 开始直播
                liveService.getPusherService().startLive(new Callback<View>() {


                    // Nothing happens here; hiding the layer is left to the PUSH_STARTED handler.
                    @Override
                    public void onSuccess(View data) {

                    }

                    @Override
                    public void onError(String s) {
                        // The message prefix means "failed to start live" and is followed by the
                        // pusher's error text.
                        showToast("开始直播失败: " + s);
                    }
                });

                // Without a stored speaker there is no id to report, so only the push is
                // attempted.
                if (speaker == null) {
                    return;
                }
                //我开始直播了
                RetrofitClient.getInstance("https://api.example/").create(ApiService.class)
                        .getLiveCount(AppConfig.getAuth(1),
                                SpHelper.INSTANCE.decodeString(Constants.Token),
                                speaker.id)
                        .compose(RxUtils.schedulersTransformer())
                        .subscribe(new Consumer<Object>() {
                                       // The report's response body is not read.
                                       @Override
                                       public void accept(Object o) throws Exception {

                                       }
                                   },
                                new Consumer<Throwable>() {
                                    // A failed report is only logged. The layer and the push are
                                    // unaffected.
                                    @Override
                                    public void accept(Throwable throwable) throws Exception {
                                        KLog.e(throwable.getMessage());
                                    }
                                });
            });

            // Camera switching goes straight to the pusher service, with no check that pushing has
            // started.
            ivSwitch.setOnClickListener(v -> {
                liveService.getPusherService().switchCamera();
            });
        }


        @Override
        public void onEvent(String event, Object... args) {
            // An ended live shows this layer again, for the anchor only.
            if (isAnchor && "GetLiveDetailSuccess".equals(event)) {
                // The detail or its live info may be null. Statuses other than END leave the
                // current visibility unchanged.
                LiveDetail liveDetail = liveService.getLiveDetail();
                if (liveDetail != null && liveDetail.liveInfo != null) {
                    if (LiveStatus.of(liveDetail.liveInfo.status) == LiveStatus.END) {
                        setVisibility(VISIBLE);
                    }
                }
            }
        }

    }
}
