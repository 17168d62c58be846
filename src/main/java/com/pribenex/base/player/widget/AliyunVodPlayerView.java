package com.pribenex.base.player.widget;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.pm.ActivityInfo;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.WindowManager;
import android.widget.RelativeLayout;

import androidx.work.Constraints;
import androidx.work.Data;
import androidx.work.NetworkType;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;

import com.aliyun.player.AliPlayer;
import com.aliyun.player.AliPlayerFactory;
import com.aliyun.player.IPlayer;
import com.aliyun.player.bean.InfoCode;
import com.aliyun.player.nativeclass.MediaInfo;
import com.aliyun.player.source.UrlSource;
import com.aliyun.player.source.VidAuth;
import com.google.gson.Gson;
import com.pribenex.base.bean.LearningRecordsInfo;
import com.pribenex.base.bean.VideoReportContent;
import com.pribenex.base.player.AppManager;
import com.pribenex.base.manager.LearnWorkManager;
import com.pribenex.base.player.live.VideoFocusManager;
import com.pribenex.base.player.theme.Theme;
import com.pribenex.base.player.util.AliyunScreenMode;
import com.pribenex.base.player.util.DateUtil;
import com.pribenex.base.player.view.control.ControlView;
import com.pribenex.base.player.view.gesture.GestureView;
import com.pribenex.base.player.view.gesturedialog.BrightnessDialog;
import com.pribenex.base.player.view.tipsview.OnTipsViewBackClickListener;
import com.pribenex.base.player.view.tipsview.TipsView;

/**
 * The video player of the lesson, EMBA and community screens: the picture, a control bar (tap the
 * picture to play or pause; swipe across it to seek, up or down its left half for brightness), and
 * the tips for errors and the end. It plays a VidAuth or a URL
 * source on an AliPlayer, goes full screen by turning the activity, and keeps what it plays
 * (videoReportBean) for the learning report. A screen that names its route (setFromRoute) hands
 * the video on to the mini play-control bar, which opens that screen again.
 */
public class AliyunVodPlayerView extends RelativeLayout {
    /** Where the last error stopped the video, in ms; the screens seek back there on retry. */
    public long mErronPosition;
    public VideoReportContent videoReportBean;

    private final AliPlayer player;
    private final SurfaceView surfaceView;
    public final ControlView mControlView;
    private final TipsView tipsView;
    private final VideoFocusManager videoFocusManager;
    private int playerState = IPlayer.idle;
    private long position;
    private boolean queried;
    private String fromRoute;
    private Theme theme = Theme.Blue;
    private AliyunScreenMode currentMode = AliyunScreenMode.Small;
    private Object source;
    /** When the learning reported last ended (ms), 0 before the first report. */
    private long reportStart;

    private IPlayer.OnPreparedListener onPreparedListener;
    private IPlayer.OnCompletionListener onCompletionListener;
    private IPlayer.OnErrorListener onErrorListener;
    private IPlayer.OnInfoListener onInfoListener;
    private IPlayer.OnVideoSizeChangedListener onVideoSizeChangedListener;
    private OnPlayStateBtnClickListener onPlayStateBtnClickListener;
    private OnOrientationChangeListener orientationChangeListener;
    private OnScreenBrightnessListener onScreenBrightnessListener;
    private NetConnectedListener netConnectedListener;
    private MakeVideoPortraitListener makeVideoPortraitListener;
    private QueryStateListener queryStateListener;
    private OnShowMoreClickListener onShowMoreClickListener;
    private OnTipsViewBackClickListener onTipsViewBackClickListener;
    private AliPlayer.OnVerifyTimeExpireCallback outOnVerifyTimeExpireCallback;
    private OnTimeExpiredErrorListener onTimeExpiredErrorListener;

    public AliyunVodPlayerView(Context context) {
        this(context, null);
    }

    public AliyunVodPlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        player = AliPlayerFactory.createAliPlayer(context.getApplicationContext());
        videoFocusManager = new VideoFocusManager(context);
        surfaceView = new SurfaceView(context);
        addView(surfaceView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        mControlView = new ControlView(context);
        LayoutParams bar = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        bar.addRule(ALIGN_PARENT_BOTTOM);
        addView(mControlView, bar);
        tipsView = new TipsView(context);
        addView(tipsView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        tipsView.setOnReplay(this::rePlay);

        surfaceView.getHolder().addCallback(new SurfaceHolder.Callback() {
            @Override
            public void surfaceCreated(SurfaceHolder holder) {
                player.setDisplay(holder);
            }

            @Override
            public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
                player.redraw();
            }

            @Override
            public void surfaceDestroyed(SurfaceHolder holder) {
                player.setDisplay(null);
            }
        });
        OnClickListener toggle = v -> {
            if (onPlayStateBtnClickListener != null) {
                onPlayStateBtnClickListener.onPlayBtnClick(playerState);
            }
            // The user's pause ends the learning span (the screens report only when they leave);
            // a start opens a new one, so the paused time is not counted.
            if (playerState == IPlayer.started) {
                upLoadData("pause");
                player.pause();
            } else if (playerState == IPlayer.completion) {
                rePlay();
            } else {
                reportStart = System.currentTimeMillis();
                player.start();
            }
        };
        surfaceView.setOnClickListener(toggle);
        GestureView gestureView = new GestureView(context);
        addView(gestureView, 1, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        gestureView.setOnGestureListener(new GestureView.GestureListener() {
            private int brightnessAtStart = -1;
            private long seekTarget = -1;

            @Override
            public void onSingleTap() {
                toggle.onClick(surfaceView);
            }

            @Override
            public void onDoubleTap() {
            }

            /** Up the left half brightens, a full height by 100%. */
            @Override
            public void onLeftVerticalDistance(float verticalDistance, float distancePercentage) {
                Activity activity = activity();
                if (activity == null) {
                    return;
                }
                if (brightnessAtStart < 0) {
                    brightnessAtStart = BrightnessDialog.getActivityBrightness(activity);
                }
                int brightness = Math.max(0, Math.min(100, brightnessAtStart + (int) (distancePercentage * 100)));
                setScreenBrightness(brightness);
                if (onScreenBrightnessListener != null) {
                    onScreenBrightnessListener.onScreenBrightness(brightness);
                }
            }

            @Override
            public void onRightVerticalDistance(float verticalDistance, float distancePercentage) {
            }

            /** A swipe across the whole width moves by the whole duration; the seek is made when the finger lifts. */
            @Override
            public void onHorizontalDistance(float horizontalDistance, float distancePercentage) {
                long duration = player.getDuration();
                if (duration > 0) {
                    seekTarget = Math.max(0, Math.min(duration, position + (long) (distancePercentage * duration)));
                }
            }

            @Override
            public void onGestureEnd() {
                brightnessAtStart = -1;
                if (seekTarget >= 0) {
                    player.seekTo(seekTarget, IPlayer.SeekMode.Accurate);
                    seekTarget = -1;
                }
            }
        });
        mControlView.setOnMoreClickListener(v -> {
            if (onShowMoreClickListener != null) onShowMoreClickListener.showMore();
        });
        mControlView.getPlayStateView().setOnClickListener(toggle);
        mControlView.setOnScreenModeClickListener(v -> changeScreenMode(
                currentMode == AliyunScreenMode.Full ? AliyunScreenMode.Small : AliyunScreenMode.Full, false));

        player.setOnPreparedListener(() -> {
            if (fromRoute != null) {
                AliyunVodPlayerControlBarSupportKt.prepared(videoReportBean, fromRoute, player.getDuration());
            }
            if (onPreparedListener != null) onPreparedListener.onPrepared();
        });
        player.setOnStateChangedListener(newState -> {
            playerState = newState;
            // Playing takes the audio focus, as the live player does: an audio lesson playing before pauses.
            if (newState == IPlayer.started) videoFocusManager.requestAudioFocus();
            mControlView.setPlaying(newState == IPlayer.started, position, player.getDuration());
            if (fromRoute != null) AliyunVodPlayerControlBarSupportKt.playerState(newState);
        });
        player.setOnLoadingStatusListener(new IPlayer.OnLoadingStatusListener() {
            @Override
            public void onLoadingBegin() {
                if (fromRoute != null) AliyunVodPlayerControlBarSupportKt.loading(true);
            }

            @Override
            public void onLoadingProgress(int percent, float netSpeed) {
            }

            @Override
            public void onLoadingEnd() {
                if (fromRoute != null) AliyunVodPlayerControlBarSupportKt.loading(false);
            }
        });
        player.setOnInfoListener(info -> {
            if (info.getCode() == InfoCode.CurrentPosition) {
                position = info.getExtraValue();
                mControlView.setPlaying(playerState == IPlayer.started, position, player.getDuration());
                if (fromRoute != null) AliyunVodPlayerControlBarSupportKt.progress(position, player.getDuration());
                long duration = player.getDuration();
                if (!queried && queryStateListener != null && duration > 0 && position >= duration * 0.8) {
                    queried = true;
                    queryStateListener.onQueryStateListener();
                }
            }
            if (onInfoListener != null) onInfoListener.onInfo(info);
        });
        player.setOnCompletionListener(() -> {
            // Played to its end: reported ("end" at the last second), as the audio player does; the screens report only a pause.
            upLoadData("end");
            tipsView.showReplayTipView();
            if (onCompletionListener != null) onCompletionListener.onCompletion();
        });
        player.setOnErrorListener(errorInfo -> {
            mErronPosition = position;
            tipsView.showErrorTipView(errorInfo.getCode().getValue(), errorInfo.getMsg());
            if (onErrorListener != null) onErrorListener.onError(errorInfo);
        });
        player.setOnVideoSizeChangedListener((width, height) -> {
            if (onVideoSizeChangedListener != null) onVideoSizeChangedListener.onVideoSizeChanged(width, height);
        });
        player.setOnVerifyTimeExpireCallback(new AliPlayer.OnVerifyTimeExpireCallback() {
            @Override
            public AliPlayer.Status onVerifyAuth(VidAuth vidAuth) {
                if (onTimeExpiredErrorListener != null) onTimeExpiredErrorListener.onTimeExpiredError();
                return outOnVerifyTimeExpireCallback == null ? AliPlayer.Status.Valid
                        : outOnVerifyTimeExpireCallback.onVerifyAuth(vidAuth);
            }

            @Override
            public AliPlayer.Status onVerifySts(com.aliyun.player.source.StsInfo stsInfo) {
                return outOnVerifyTimeExpireCallback == null ? AliPlayer.Status.Valid
                        : outOnVerifyTimeExpireCallback.onVerifySts(stsInfo);
            }
        });
    }

    /** Plays a video by id and play auth; content is what the learning report names. */
    public void setAuthInfo(VidAuth vidAuth, String type, VideoReportContent content) {
        videoReportBean = content;
        source = vidAuth;
        prepare();
    }

    /** The EMBA knowledge videos: the same as setAuthInfo. */
    public void setEmbaAuthInfo(VidAuth vidAuth, String type, VideoReportContent content) {
        setAuthInfo(vidAuth, type, content);
    }

    /** Plays a URL (a community video, a live's playback). */
    public void setLocalSource(UrlSource urlSource, String type, VideoReportContent content) {
        videoReportBean = content;
        source = urlSource;
        prepare();
    }

    /** Plays a URL that no learning report follows. */
    public void playLocalSource(UrlSource urlSource) {
        setLocalSource(urlSource, null, null);
    }

    /** Reports the learning at the position played now (s), as upLoadDataClass does. */
    public void upLoadData(String action) {
        upLoadDataClass(action, String.valueOf(position / 1000));
    }

    /**
     * Reports the learning of the video played (videoReportBean) in the background: the action
     * ("begin", "pause"…), the position current (s) and the seconds since the last report; "begin"
     * starts the count.
     */
    public void upLoadDataClass(String action, String current) {
        if (videoReportBean == null) {
            return;
        }
        long now = System.currentTimeMillis();
        if (reportStart == 0 || "begin".equals(action)) {
            reportStart = now;
        }
        LearningRecordsInfo info = new LearningRecordsInfo();
        info.setTaskId(videoReportBean.getChapterId());
        info.setReportType(videoReportBean.getReportType());
        info.setReportName(videoReportBean.getReportName());
        info.setReportId(videoReportBean.getPlanId());
        info.setTaskName(videoReportBean.getChapterName());
        info.setType("video");
        info.setAction(action);
        info.setCurrent(current);
        info.setDuration(String.valueOf((now - reportStart) / 1000));
        info.setStartTime(DateUtil.longToString(reportStart, "yyyy-MM-dd HH:mm:ss"));
        info.setEndTime(DateUtil.longToString(now, "yyyy-MM-dd HH:mm:ss"));
        reportStart = now;
        WorkManager.getInstance(getContext()).enqueue(new OneTimeWorkRequest.Builder(LearnWorkManager.class)
                .setInputData(new Data.Builder().putString("data_learn", new Gson().toJson(info)).build())
                .setConstraints(new Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build())
                .build());
    }

    private void prepare() {
        tipsView.hideAll();
        queried = false;
        position = 0;
        if (source instanceof VidAuth) {
            player.setDataSource((VidAuth) source);
        } else if (source instanceof UrlSource) {
            player.setDataSource((UrlSource) source);
        }
        player.prepare();
    }

    public void reTry() {
        long at = mErronPosition;
        prepare();
        if (at > 0) {
            player.seekTo(at, IPlayer.SeekMode.Accurate);
        }
    }

    public void rePlay() {
        reportStart = System.currentTimeMillis();
        prepare();
        player.start();
    }

    public void showReplay() {
        tipsView.showReplayTipView();
    }

    public void start() {
        player.start();
    }

    public void pause() {
        player.pause();
    }

    public void seekTo(int positionMs) {
        player.seekTo(positionMs, IPlayer.SeekMode.Accurate);
    }

    public void setAutoPlay(boolean autoPlay) {
        player.setAutoPlay(autoPlay);
    }

    public boolean isPlaying() {
        return playerState == IPlayer.started;
    }

    public boolean isCompletion() {
        return playerState == IPlayer.completion;
    }

    public int getPlayerState() {
        return playerState;
    }

    public MediaInfo getMediaInfo() {
        return player.getMediaInfo();
    }

    public long getDuration() {
        return player.getDuration();
    }

    public AliyunScreenMode getCurrentMode() {
        return currentMode;
    }

    /** Turns the activity: full screen from portrait (fromPort) or back to portrait. */
    public void setOretation(boolean fromPort) {
        Activity activity = activity();
        currentMode = fromPort ? AliyunScreenMode.Full : AliyunScreenMode.Small;
        mControlView.setFullScreen(fromPort);
        if (activity != null) {
            activity.setRequestedOrientation(fromPort ? ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE
                    : ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
        if (orientationChangeListener != null) {
            orientationChangeListener.orientationChange(fromPort, currentMode);
        }
        if (!fromPort && makeVideoPortraitListener != null) {
            makeVideoPortraitListener.onVideoPortrail();
        }
    }

    /** Full turns the activity to landscape (reverse if asked), Small back to portrait. */
    public void changeScreenMode(AliyunScreenMode mode, boolean isReverseLandscape) {
        currentMode = mode;
        mControlView.setFullScreen(mode == AliyunScreenMode.Full);
        Activity activity = activity();
        if (activity == null) {
            return;
        }
        if (mode == AliyunScreenMode.Full) {
            activity.setRequestedOrientation(isReverseLandscape ? ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE
                    : ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);
        } else if (mode == AliyunScreenMode.Small) {
            activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
    }

    /** Records the mode the screen has laid the player out in (Por: a portrait video full screen). */
    public void changeScreenOrention(AliyunScreenMode mode) {
        currentMode = mode;
    }

    /** The picture itself, whose height the screens lay their other views out by. */
    public View getPlayerView() {
        return surfaceView;
    }

    /** Back in full screen returns to portrait; false tells the screen that the key was taken. */
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && currentMode == AliyunScreenMode.Full) {
            setOretation(false);
            return false;
        }
        return true;
    }

    /** Brightness in percent, applied to the activity's window (the screen's brightness listener calls it back). */
    public void setScreenBrightness(int brightness) {
        Activity activity = activity();
        if (activity != null) {
            WindowManager.LayoutParams params = activity.getWindow().getAttributes();
            params.screenBrightness = brightness / 100f;
            activity.getWindow().setAttributes(params);
        }
    }

    /** The screen showing the player: the shared player is built on the application, so the newest activity. */
    private Activity activity() {
        Context context = getContext();
        while (context instanceof ContextWrapper && !(context instanceof Activity)) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        return context instanceof Activity ? (Activity) context : AppManager.getAppManager().currentActivity();
    }

    public void startNetWatch() {
        if (netConnectedListener != null && source != null) {
            netConnectedListener.onReNetConnected(true);
        }
    }

    public void showFloatCover(boolean show) {
        mControlView.setVisibility(show ? GONE : VISIBLE);
    }

    public void setShareVisible(boolean visible) {
        mControlView.setShareVisible(visible);
    }

    public void setTheme(Theme theme) {
        this.theme = theme;
    }

    public void setFromRoute(String fromRoute) {
        this.fromRoute = fromRoute;
    }

    public void setTitleBarCanShow(boolean canShow) {
        mControlView.setVisibility(canShow ? VISIBLE : GONE);
    }

    public void setSigleVideoBar(boolean single) {
        mControlView.setShareVisible(!single);
    }

    public void setScreenModeVisible() {
        mControlView.setVisibility(VISIBLE);
    }

    public void setMoreButtonVisible(boolean visible) {
        mControlView.setMoreVisible(visible);
    }

    public void disableNativeLog() {
    }

    /** The player is released; the view can't play again. */
    public void onDestroy() {
        player.stop();
        player.release();
        videoFocusManager.abandonAudioFocus();
    }

    public void setOnPreparedListener(IPlayer.OnPreparedListener listener) {
        onPreparedListener = listener;
    }

    public void setOnCompletionListener(IPlayer.OnCompletionListener listener) {
        onCompletionListener = listener;
    }

    public void setOnErrorListener(IPlayer.OnErrorListener listener) {
        onErrorListener = listener;
    }

    public void setOnInfoListener(IPlayer.OnInfoListener listener) {
        onInfoListener = listener;
    }

    public void setOnVideoSizeChangedListener(IPlayer.OnVideoSizeChangedListener listener) {
        onVideoSizeChangedListener = listener;
    }

    public void setOnPlayStateBtnClickListener(OnPlayStateBtnClickListener listener) {
        onPlayStateBtnClickListener = listener;
    }

    public void setOrientationChangeListener(OnOrientationChangeListener listener) {
        orientationChangeListener = listener;
    }

    public void setOnScreenBrightness(OnScreenBrightnessListener listener) {
        onScreenBrightnessListener = listener;
    }

    public void setNetConnectedListener(NetConnectedListener listener) {
        netConnectedListener = listener;
    }

    public void setMakeVideoPortraitListener(MakeVideoPortraitListener listener) {
        makeVideoPortraitListener = listener;
    }

    public void setOnQueryStateListener(QueryStateListener listener) {
        queryStateListener = listener;
    }

    public void setOnShowMoreClickListener(OnShowMoreClickListener listener) {
        onShowMoreClickListener = listener;
    }

    public void setOnTipClickListener(TipsView.OnTipClickListener listener) {
        tipsView.setOnTipClickListener(listener);
    }

    public void setOnTipsViewBackClickListener(OnTipsViewBackClickListener listener) {
        onTipsViewBackClickListener = listener;
    }

    public void setTipsShareListener(TipsView.OnShareListener listener) {
        tipsView.setOnShareListener(listener);
    }

    public void setShareListener(ControlView.OnShareListener listener) {
        mControlView.setOnShareListener(listener);
    }

    /** Told when the play auth is about to expire, so the screen can fetch a new one. */
    public void setOnTimeExpiredErrorListener(OnTimeExpiredErrorListener listener) {
        this.onTimeExpiredErrorListener = listener;
    }

    public void setOutOnVerifyTimeExpireCallback(AliPlayer.OnVerifyTimeExpireCallback callback) {
        outOnVerifyTimeExpireCallback = callback;
    }

    public interface OnPlayStateBtnClickListener {
        void onPlayBtnClick(int playerState);
    }

    public interface OnOrientationChangeListener {
        void orientationChange(boolean from, AliyunScreenMode currentMode);
    }

    public interface OnScreenBrightnessListener {
        void onScreenBrightness(int brightness);
    }

    public interface NetConnectedListener {
        void onReNetConnected(boolean isReconnect);

        void onNetUnConnected();
    }

    public interface MakeVideoPortraitListener {
        void onVideoPortrail();

        void onVideoLandscape();
    }

    public interface OnTimeExpiredErrorListener {
        void onTimeExpiredError();
    }

    public interface QueryStateListener {
        void onQueryStateListener();
    }

    public interface OnShowMoreClickListener {
        void showMore();
    }
}
