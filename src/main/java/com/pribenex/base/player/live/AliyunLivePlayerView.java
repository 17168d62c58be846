/*
 * Wraps a time-shift live player in a view that layers a gesture view under an inflated control
 * layout, plays a LiveShift stream on a SurfaceView and switches between small and full-screen
 * modes. The constructors run fixed init steps whose order matters, because later steps use views
 * found by earlier ones. playVideo hands the stream to the player, and both the error listener and
 * the definition button call it again to restart playback. Orientation watchdog events and the
 * back and mode buttons all lead to changeScreenMode, which rotates the activity or, when a
 * portrait-lock listener is set, only resizes this view; an outside listener then hears the
 * resulting mode. onDestory releases the player, the watchdogs and audio focus.
 */
package com.pribenex.base.player.live;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.net.TrafficStats;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.aliyun.player.AliLiveShiftPlayer;
import com.aliyun.player.AliPlayerFactory;
import com.aliyun.player.IPlayer;
import com.aliyun.player.bean.ErrorCode;
import com.aliyun.player.bean.ErrorInfo;
import com.aliyun.player.nativeclass.PlayerConfig;
import com.aliyun.player.source.LiveShift;
import com.cicada.player.utils.Logger;
import com.pribenex.base.R;
import com.pribenex.base.base.BschoolApplication;
import com.pribenex.base.bean.BudleLiveInfo;
import com.pribenex.base.bean.JIGouLiveInfo;
import com.pribenex.base.player.AppManager;
import com.pribenex.base.player.listener.LockPortraitListener;
import com.pribenex.base.player.util.AliyunScreenMode;
import com.pribenex.base.player.util.NetWatchdog;
import com.pribenex.base.player.util.NetworkUtils;
import com.pribenex.base.player.util.OrientationWatchDog;
import com.pribenex.base.player.util.ScreenUtils;
import com.pribenex.base.player.view.gesture.GestureView;
import com.pribenex.base.player.view.interfaces.ViewAction;

import java.lang.ref.WeakReference;

public class AliyunLivePlayerView extends RelativeLayout {
    private String TAG = getClass().getSimpleName();
    private Context context;

    private AliLiveShiftPlayer aliLiveShiftPlayer;
    private OrientationWatchDog mOrientationWatchDog;//屏幕方向监听
    private NetWatchdog mNetWatchdog;//网络监听
    private GestureView mGestureView;
    private VideoFocusManager videoFocusManager;
    private LockPortraitListener mLockPortraitListener = null;//竖屏锁定点击事件类
    /**
     * While true, changeScreenMode always settles on Full and changedToPortrait ignores portrait
     * events entirely.
     */
    private boolean mIsFullScreenLocked = false;// 全屏锁定状态，默认未锁定
    /**
     * Starts as Small and is only changed inside changeScreenMode.
     */
    private AliyunScreenMode mCurrentScreenMode = AliyunScreenMode.Small;


    private View cl_container;
    public TextView tvDefinitionSmall;   //清晰度
    private RelativeLayout rlControl;
    private ImageView iv_change_model, iv_back;
    private ConstraintLayout cl_live_control;


    public TextView tvNetQualitSmall;//网络质量
    private SurfaceView mSurfaceView;
    /**
     * Total received bytes on the device, sampled once at the end of initLiveView as a baseline.
     */
    private long beginTX = 0L;
    private double vkbps = 0;
    private double videoFps;
    private String netQuality;
    private int count = 0;
    /**
     * Written by the player's state listener and read by isPlaying; true only while the player
     * reports the started state.
     */
    private boolean currentState = false;
    private boolean floatShow = false;
    /**
     * True while the stream uses getPullUrl (labelled 高清), false after the definition button has
     * switched to getPullUrl2 (标清).
     */
    private boolean isDefine = true;

    //  直播流
    private LiveShift liveShift;
    /**
     * The last stream and info passed to playVideo are kept so the error handler and the
     * definition button can replay them.
     */
    private BudleLiveInfo budleLiveInfo;
    /**
     * Supplies both pull URLs for the definition button; until it is set, clicks on that button do
     * nothing.
     */
    private JIGouLiveInfo jiGouLiveInfo;

    // 直播异常后关闭界面的监听
    private addCloseActivityListener closeListener;

    /**
     * Reflects the most recent state callback, so it turns false on pause, stop, completion or
     * error.
     */
    public boolean isPlaying() {
        return currentState;
    }

    /**
     * Implemented by the host screen; the error handler calls it once more than 10 errors have
     * been seen while a network is available.
     */
    public interface addCloseActivityListener {
        /**
         * 关闭界面
         */
        void setCloseListener();
    }


    public void setCloseActivityListener(addCloseActivityListener listener) {
        this.closeListener = listener;
    }

    /**
     * Every constructor stores the context and then runs the same initLiveView sequence.
     */
    public AliyunLivePlayerView(Context context) {
        super(context);
        this.context = context;
        initLiveView();
    }

    public AliyunLivePlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initLiveView();
    }

    public AliyunLivePlayerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        initLiveView();
    }

    /**
     * 初始化视图
     */

    public void initLiveView() {
        videoFocusManager = new VideoFocusManager(context);
        initOrientationWatchdog();//屏幕方向监听
        initNetWatchdog(context);//网络监听
        initGestureView();//手势监听
        // initPlayControllView must run before initSurfaceView and initControllView, since it
        // finds mSurfaceView, tvDefinitionSmall and iv_back that those two use; initViewList then
        // creates the player the callbacks and buttons drive.
        initPlayControllView();
        initSurfaceView();
        initViewList();
        initControllView();
        // Captured after all views and the player exist.
        beginTX = TrafficStats.getTotalRxBytes();
    }

    //初始化surfaceView
    public void initSurfaceView() {
        SurfaceHolder surfaceHolder = mSurfaceView.getHolder();
        surfaceHolder.setType(SurfaceHolder.SURFACE_TYPE_PUSH_BUFFERS);
        surfaceHolder.addCallback(new SurfaceHolder.Callback() {
            @Override
            public void surfaceCreated(SurfaceHolder surfaceHolder) {
                // The surface can be created again after being destroyed, so the player is rebound
                // to the new holder and redrawn each time; before initViewList runs the player is
                // still null and this is skipped.
                if (aliLiveShiftPlayer != null) {
                    aliLiveShiftPlayer.setDisplay(surfaceHolder);
                    aliLiveShiftPlayer.redraw();
                }

            }

            @Override
            public void surfaceChanged(SurfaceHolder surfaceHolder, int i, int i1, int i2) {
                if (aliLiveShiftPlayer != null) {
                    aliLiveShiftPlayer.redraw();
                }

            }

            @Override
            public void surfaceDestroyed(SurfaceHolder surfaceHolder) {
                Logger.d(TAG, " surfaceDestroyed = surfaceHolder = " + surfaceHolder);
                if (aliLiveShiftPlayer != null) {
                    // Detaching the display stops the player from rendering into a surface that is
                    // going away.
                    aliLiveShiftPlayer.setDisplay(null);
                }

            }
        });
    }

    private void initNetWatchdog(Context context) {
        // Network changes only produce toasts with the raw event names; playback is not touched
        // here.
        mNetWatchdog = new NetWatchdog(context);
        mNetWatchdog.setNetChangeListener(new NetWatchdog.NetChangeListener() {
            @Override
            public void onWifiTo4G() {
                //显示网络相关提示
                Toast.makeText(context, "onWifiTo4G", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void on4GToWifi() {
                //显示网络相关提示
                Toast.makeText(context, "on4GToWifi", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onNetDisconnected() {
                //显示网络相关提示
                Toast.makeText(context, "onNetDisconnected", Toast.LENGTH_SHORT).show();
            }
        });
        //网络已连接回调
        mNetWatchdog.setNetConnectedListener(new NetWatchdog.NetConnectedListener() {
            @Override
            public void onReNetConnected(boolean isReconnect) {
                Toast.makeText(context, "onReNetConnected", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onNetUnConnected() {
                Toast.makeText(context, "onNetUnConnected", Toast.LENGTH_SHORT).show();
            }
        });
    }


    public void setJiGouLiveInfo(JIGouLiveInfo jiGouLiveInfo) {
        this.jiGouLiveInfo = jiGouLiveInfo;
    }

    //播放地址
    public void playVideo(LiveShift liveShift, BudleLiveInfo budleLiveInfo) {
        // Stored before any check, so later replays reuse these values even if this call returns
        // early.
        this.liveShift = liveShift;
        this.budleLiveInfo = budleLiveInfo;
        boolean isRequestAudioFocus = videoFocusManager.requestAudioFocus();
        if (isRequestAudioFocus) {
            if (null == liveShift) {
                Toast.makeText(context, "直播异常，请退出该界面重新进入", Toast.LENGTH_SHORT).show();
                return;
            }
            mSurfaceView.setVisibility(View.VISIBLE);

            // A null stream was rejected above, so setDataSource always receives a real LiveShift
            // here.
            aliLiveShiftPlayer.setDataSource(liveShift);
            aliLiveShiftPlayer.prepare();
        }
    }

    public AliyunScreenMode getCurrentScreenMode() {
        return mCurrentScreenMode;
    }


    /**
     * The gesture layer exists only when a current activity is available; it is added before the
     * control layout, so that layout sits above it.
     */
    private void initGestureView() {
        Activity activity = AppManager.getAppManager().currentActivity();
        if (null != activity) {
            //手势
            mGestureView = new GestureView(activity);
            addSubView(mGestureView);
            mGestureView.setOnGestureListener(new GestureView.GestureListener() {
                @Override
                public void onSingleTap() {
                    // A single tap toggles the control bar between visible and gone.
                    if (null != cl_live_control) {
                        if (cl_live_control.getVisibility() != View.VISIBLE) {
                            cl_live_control.setVisibility(View.VISIBLE);
                        } else {
                            cl_live_control.setVisibility(View.GONE);
                        }
                    }
                }

                @Override
                public void onDoubleTap() {
                }

                @Override
                public void onLeftVerticalDistance(float verticalDistance, float distancePercentage) {

                }

                @Override
                public void onRightVerticalDistance(float verticalDistance, float distancePercentage) {

                }

                @Override
                public void onHorizontalDistance(float horizontalDistance, float distancePercentage) {

                }

                @Override
                public void onGestureEnd() {

                }
            });
            mGestureView.setHideType(ViewAction.HideType.Normal);
            mGestureView.show();

        }
    }


    public void initPlayControllView() {
        // Inflated without a parent and then added through addSubView, so it fills this view.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.directly_live_view, null, false);
        cl_container = view.findViewById(R.id.cl_container);
        iv_back = view.findViewById(R.id.iv_back);
        mSurfaceView = (SurfaceView) view.findViewById(R.id.playView_small);
        cl_live_control = view.findViewById(R.id.cl_live_control);
        iv_change_model = view.findViewById(R.id.iv_change_model);
        tvDefinitionSmall = view.findViewById(R.id.tv_definition_small);
        rlControl = view.findViewById(R.id.rl_control_view);
        addSubView(view);
        // The control bar hides itself five seconds after inflation regardless of taps; a single
        // tap can show it again.
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                cl_live_control.setVisibility(View.GONE);
            }
        }, 5000);


    }

    public void setDefinitionHide() {
        tvDefinitionSmall.setVisibility(GONE);
    }

    protected void initControllView() {
        tvDefinitionSmall.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                // isDefine true means the current stream is the first URL, so this branch switches
                // to getPullUrl2.
                if (isDefine) {
                    // Missing info or a missing URL leaves the stream, the flag and the label
                    // unchanged.
                    if (jiGouLiveInfo == null || jiGouLiveInfo.getPullUrl2() == null) {
                        return;
                    }
                    // Playback is stopped before the new address is set; both the stream URL and
                    // the time-line URL point to the same address, then playVideo prepares it
                    // again.
                    aliLiveShiftPlayer.stop();
                    liveShift.setUrl(jiGouLiveInfo.getPullUrl2());
                    liveShift.setTimeLineUrl(jiGouLiveInfo.getPullUrl2());
                    playVideo(liveShift, budleLiveInfo);
                    isDefine = false;
                    tvDefinitionSmall.setText("标清");
                    Toast.makeText(context, "切换为标清", Toast.LENGTH_SHORT).show();
                } else {
                    if (jiGouLiveInfo == null || jiGouLiveInfo.getPullUrl() == null) {
                        return;
                    }
                    aliLiveShiftPlayer.stop();
                    isDefine = true;
                    liveShift.setUrl(jiGouLiveInfo.getPullUrl());
                    liveShift.setTimeLineUrl(jiGouLiveInfo.getPullUrl());
                    playVideo(liveShift, budleLiveInfo);
                    tvDefinitionSmall.setText("高清");
                    Toast.makeText(context, "切换为高清", Toast.LENGTH_SHORT).show();
                }
            }
        });

        iv_back.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                // In full screen, back returns to the small mode; in small mode it closes the
                // current activity.
                if (mCurrentScreenMode == AliyunScreenMode.Full) {
                    changeScreenMode(AliyunScreenMode.Small, false);
                } else {
                    Activity activity = AppManager.getAppManager().currentActivity();
                    if (null != activity) {
                        activity.finish();
                    }
                }
            }
        });
        iv_change_model.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                // Toggles between the two modes with normal (not reverse) landscape.
                if (mCurrentScreenMode == AliyunScreenMode.Full) {
                    changeScreenMode(AliyunScreenMode.Small, false);
                } else {
                    changeScreenMode(AliyunScreenMode.Full, false);
                }
            }
        });
    }

    @Override
    protected void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        int orientation = getResources().getConfiguration().orientation;
    }


    protected void initViewList() {
        // The player is created here, after the layout and surface exist, and its config is edited
        // in place before setConfig applies it.
        aliLiveShiftPlayer = AliPlayerFactory.createAliLiveShiftPlayer(context);
        PlayerConfig config = aliLiveShiftPlayer.getConfig();
        //连接超时。注意：这个是超时后会启动失败，需要根据实际网络情况考虑是否需要修改
        config.mNetworkTimeout = 5000;
        //网络重试次数。注意：超过这个次数就报错。
        config.mNetworkRetryCount = 2;
        //最大延时。注意：这个要与Config.mMaxBufferDuration同时使用
        config.mMaxDelayTime = 0;
        //最大缓冲区时长。注意：这个要与Config.mMaxDelayTime同时使用
        config.mMaxBufferDuration = 50 * 3;
        //高缓冲时长。注意：这个是当卡顿之后，要缓冲多长的时间才允许恢复播放
        config.mHighBufferDuration = 10;
        //首次缓冲大小。注意：这个是在播放首帧时的缓冲区时长。
        config.mStartBufferDuration = 10;
        aliLiveShiftPlayer.setConfig(config);
        // With autoplay on, prepare in playVideo is enough to begin playback without a separate
        // start call.
        aliLiveShiftPlayer.setAutoPlay(true);
        aliLiveShiftPlayer.setOnErrorListener(new IPlayer.OnErrorListener() {
            @Override
            public void onError(ErrorInfo errorInfo) {
                Log.e(TAG, "msg: " + errorInfo.getMsg() + " code:" + errorInfo.getCode());
                // Every error is counted and replays the same stream; past 10 errors only EIO
                // errors are still replayed. count is never reset, so the close listener fires
                // from the 11th error onward while a network is available, not only after 11 in
                // a row.
                count++;
                boolean isEio = errorInfo.getCode() == ErrorCode.ERROR_GENERAL_EIO;
                // Example: on the 11th error, an EIO error is replayed and, with a network, the
                // close listener also fires; any other error code is not replayed and only
                // triggers the close listener.
                if (isEio || count <= 10) {
                    playVideo(liveShift, budleLiveInfo);
                }
                if (count > 10 && NetworkUtils.isNetworkAvailable(context)) {
                    if (closeListener != null) {
                        closeListener.setCloseListener();
                    }

                }
            }
        });
        aliLiveShiftPlayer.setOnTimeShiftUpdaterListener(new AliLiveShiftPlayer.OnTimeShiftUpdaterListener() {
            @Override
            public void onUpdater(long startTime, long endTime, long currentTime) {
                aliLiveShiftPlayer.getMediaInfo();
            }

        });
        aliLiveShiftPlayer.setOnStateChangedListener(new IPlayer.OnStateChangedListener() {
            @Override
            public void onStateChanged(int i) {
                // Any state other than started, including prepared or paused, counts as not
                // playing.
                if (i == IPlayer.started) {
                    currentState = true;
                } else {
                    currentState = false;
                }
            }
        });
    }


    private void addSubView(View subView) {
        // Each child added this way fills the whole view.
        LayoutParams subParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        addView(subView, subParams);
    }


    /**
     * Ignores events with isLand false; otherwise enters full screen in normal landscape and
     * reports the resulting mode.
     */
    private void changedToLandForwardScape(boolean isLand) {
        if (!isLand) {
            return;
        }
        changeScreenMode(AliyunScreenMode.Full, false);
        if (orientationChangeListener != null) {
            orientationChangeListener.orientationChange(isLand, mCurrentScreenMode);
        }
    }

    /**
     * Same as the forward case but requests reverse landscape.
     */
    private void changedToLandReverseScape(boolean isLand) {
        if (!isLand) {
            return;
        }
        changeScreenMode(AliyunScreenMode.Full, true);
        if (orientationChangeListener != null) {
            orientationChangeListener.orientationChange(isLand, mCurrentScreenMode);
        }
    }

    private void changedToPortrait(boolean isLand
    ) {
        // With the full-screen lock on, the event is dropped before the listener is notified.
        if (mIsFullScreenLocked)//锁住全屏状态
            return;
        if (mCurrentScreenMode == AliyunScreenMode.Full) {
            // Leaves full screen only when no portrait-lock listener is set and the watchdog
            // reports isLand true; in small mode nothing changes.
            if (getLockPortraitMode() == null && isLand) {
                changeScreenMode(AliyunScreenMode.Small, false);
            }
        } else if (mCurrentScreenMode == AliyunScreenMode.Small) {
            //小屏幕状态先不进行旋屏
        }
        // The listener is told the current mode even when no mode change happened.
        if (orientationChangeListener != null) {
            orientationChangeListener.orientationChange(isLand, mCurrentScreenMode);
        }
    }


    private void initOrientationWatchdog() {
        Activity activity = AppManager.getAppManager().currentActivity();
        if (null != activity) {
            // The listener holds this view only weakly; nothing is created when there is no
            // current activity.
            mOrientationWatchDog = new OrientationWatchDog(activity);
            mOrientationWatchDog.setOnOrientationListener(new InnerOrientationListener(this));
        }
    }


    /**
     * Stores the mode, then rotates the activity or resizes this view to match it. The lock forces
     * Full whatever targetMode is.
     */
    public void changeScreenMode(AliyunScreenMode targetMode, boolean isReverseLandscape) {
        Log.d(TAG, "mIsFullScreenLocked = " + mIsFullScreenLocked + " ， targetMode = " + targetMode);
        AliyunScreenMode finalScreenMode;
        if (mIsFullScreenLocked) {
            finalScreenMode = AliyunScreenMode.Full;
        } else {
            finalScreenMode = targetMode;
        }
        // The field is written only when targetMode differs from the current mode. Example: lock
        // on, current Full, target Small gives final Full, and Full is stored. If targetMode
        // equals the current mode, the field is unchanged but the orientation request below still
        // runs.
        if (targetMode != mCurrentScreenMode) {
            mCurrentScreenMode = finalScreenMode;
        }

        // Without a current activity the mode field has already changed, but no rotation or resize
        // happens.
        Activity activity = AppManager.getAppManager().currentActivity();
        if (null == activity) {
            return;
        }

        if (finalScreenMode == AliyunScreenMode.Full) {
            // Without a portrait-lock listener the activity is rotated; with one, the view is
            // stretched to fill its parent instead.
            if (getLockPortraitMode() == null) {
                if (isReverseLandscape) {
                    activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE);
                } else {
                    activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
                }
            } else {
                ViewGroup.LayoutParams params = getLayoutParams();
                params.height = ViewGroup.LayoutParams.MATCH_PARENT;
                params.width = ViewGroup.LayoutParams.MATCH_PARENT;
                setLayoutParams(params);
            }
        } else if (finalScreenMode == AliyunScreenMode.Small) {
            if (getLockPortraitMode() == null) {
                activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            } else {
                final ViewGroup.LayoutParams params = getLayoutParams();
                // Keeps a 16:9 box in small mode: a screen width of 1080 gives a height of 607
                // after truncation.
                params.height = (int) (ScreenUtils.getWidth(context) * 9.0f / 16.0f);
                params.width = ViewGroup.LayoutParams.MATCH_PARENT;
                setLayoutParams(params);
            }
        }
    }


    /**
     * Setting any listener makes changeScreenMode resize the view instead of rotating the
     * activity, and stops changedToPortrait from leaving full screen.
     */
    public void setLockPortraitMode(LockPortraitListener listener) {
        mLockPortraitListener = listener;
    }

    public LockPortraitListener getLockPortraitMode() {
        return mLockPortraitListener;
    }

    /**
     * The weak reference keeps the watchdog from holding this view alive; once it is collected,
     * events are silently ignored.
     */
    private static class InnerOrientationListener implements OrientationWatchDog.OnOrientationListener {
        private WeakReference<AliyunLivePlayerView> playerViewWeakReference;

        public InnerOrientationListener(AliyunLivePlayerView playerView) {
            playerViewWeakReference = new WeakReference<>(playerView);
        }

        @Override
        public void changedToLandForwardScape(boolean isLand) {
            AliyunLivePlayerView playerView = playerViewWeakReference.get();
            if (null != playerView) {
                playerView.changedToLandForwardScape(isLand);
            }
        }

        @Override
        public void changedToLandReverseScape(boolean isLand) {
            AliyunLivePlayerView playerView = playerViewWeakReference.get();
            if (null != playerView) {
                playerView.changedToLandReverseScape(isLand);
            }
        }

        @Override

        public void changedToPortrait(boolean isLand) {
            AliyunLivePlayerView playerView = playerViewWeakReference.get();
            if (null != playerView) {
                playerView.changedToPortrait(isLand);
            }
        }
    }

    //暂留
    public void onVideoPause() {

    }

    /**
     * Stops both watchdogs, then stops and releases the player and clears the field so later
     * surface callbacks skip it, and finally gives up audio focus.
     */
    public void onDestory() {
        if (null != mOrientationWatchDog) {
            mOrientationWatchDog.destroy();
        }
        mOrientationWatchDog = null;
        if (null != mNetWatchdog) {
            mNetWatchdog.stopWatch();
        }
        mNetWatchdog = null;
        if (aliLiveShiftPlayer != null) {
            aliLiveShiftPlayer.stop();
            aliLiveShiftPlayer.release();
            aliLiveShiftPlayer = null;
        }
        if (null != videoFocusManager) {
            videoFocusManager.abandonAudioFocus();
        }

    }

    /**
     * Resizes only cl_container from the current configuration. Landscape uses 16:10 from the
     * screen height: 1080 gives a width of 1728. Portrait uses the width: 1080 gives a height of
     * 675. Other orientations leave it unchanged.
     */
    public void updatePlayerViewMode() {
        int orientation = getResources().getConfiguration().orientation;
        if (orientation == Configuration.ORIENTATION_LANDSCAPE) {//横屏
            //设置view的布局，宽高
            ViewGroup.LayoutParams layoutParams = cl_container.getLayoutParams();
            layoutParams.width = (int) (ScreenUtils.getHeight(BschoolApplication.context()) * 16f / 10);
            layoutParams.height = ScreenUtils.getHeight(BschoolApplication.context());
            cl_container.setLayoutParams(layoutParams);

        } else if (orientation == Configuration.ORIENTATION_PORTRAIT) {//竖屏
            ViewGroup.LayoutParams layoutParams = cl_container.getLayoutParams();
            layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
            layoutParams.height = (int) (ScreenUtils.getWidth(BschoolApplication.context()) * 10f / 16);
            cl_container.setLayoutParams(layoutParams);
        }
    }

    /**
     * Receives each handled rotation with the mode after it; it is a separate type from the
     * top-level OnOrientationChangeListener of the same shape.
     */
    public interface OnOrientationChangeListener {
        void orientationChange(boolean isLand, AliyunScreenMode currentMode);
    }

    /**
     * Optional; every call site checks it for null.
     */
    private OnOrientationChangeListener orientationChangeListener;

    public void setOrientationChangeListener(OnOrientationChangeListener listener) {
        this.orientationChangeListener = listener;
    }
}
