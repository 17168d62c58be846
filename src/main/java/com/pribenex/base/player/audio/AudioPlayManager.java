/*
 * Runs one shared audio player built on AliPlayer, wrapping play, pause, seek, speed and volume
 * controls and turning listening time into learning-record reports. initAudio must run first to
 * create the player, the network watchdog and the audio focus manager. setPlaySource or
 * setAuthInfo then prepares a VidAuth source, and start() plays it. Player callbacks write
 * mPlayerState and the cached positions that the isX and position getters read, and pass events on
 * to one AudioPlayerListener, any progress listeners and the support hooks. A 500 ms Handler loop
 * drives progress and saves a playing snapshot every ten ticks, while a 180 s countdown and the
 * pause, completion and content-switch paths enqueue WorkManager jobs that report the time elapsed
 * since startTime.
 */
package com.pribenex.base.player.audio;

import android.content.Context;
import android.media.AudioManager;
import android.os.Build;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Message;
import android.util.Log;

import androidx.work.BackoffPolicy;
import androidx.work.Constraints;
import androidx.work.Data;
import androidx.work.NetworkType;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;

import com.aliyun.player.AliPlayer;
import com.aliyun.player.AliPlayerFactory;
import com.aliyun.player.IPlayer;
import com.aliyun.player.bean.InfoBean;
import com.aliyun.player.bean.InfoCode;
import com.aliyun.player.nativeclass.CacheConfig;
import com.aliyun.player.nativeclass.MediaInfo;
import com.aliyun.player.nativeclass.PlayerConfig;
import com.aliyun.player.nativeclass.TrackInfo;
import com.aliyun.player.source.VidAuth;
import com.google.gson.Gson;
import com.pribenex.base.bean.ContentBean;
import com.pribenex.base.bean.EmbaLearningRecordsInfo;
import com.pribenex.base.bean.EmbaUserBean;
import com.pribenex.base.bean.LearningRecordsInfo;
import com.pribenex.base.bean.PlayAuthorBean;
import com.pribenex.base.bean.TaskBean;
import com.pribenex.base.bean.VideoReportContent;
import com.pribenex.base.manager.DataReportWorkManager;
import com.pribenex.base.manager.LearnWorkManager;
import com.pribenex.base.player.Constants;
import com.pribenex.base.player.util.DateUtil;
import com.pribenex.base.player.util.DensityUtils;
import com.pribenex.base.player.util.NetWatchdog;
import com.pribenex.base.player.util.NetworkUtils;
import com.pribenex.base.player.util.ScreenUtils;
import com.pribenex.base.player.util.SpHelper;
import com.pribenex.base.player.view.tipsview.ErrorInfo;
import com.pribenex.base.player.widget.AliyunVodPlayerView;
import com.pribenex.base.utils.DisplayUtil;
import com.pribenex.base.utils.KLog;
import com.pribenex.base.widget.SingletonViewGroup;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

/**
 * An eagerly created singleton reached through get(), so every caller shares the one player and
 * all of the state below.
 */
public class AudioPlayManager {

    private static final int ACCURATE = 300000;

    private static final AudioPlayManager instance = new AudioPlayManager();

    private QueryStateListener queryStateListener;


    public void setOnQueryStateListener(QueryStateListener queryStateListener) {
        this.queryStateListener = queryStateListener;
    }


    public static AudioPlayManager get() {
        return instance;
    }

    private AudioFocusManager audioFocusManager;
    public static final int TIMER_COUNT_DOWN_15 = 0;
    public static final int TIMER_COUNT_DOWN_20 = 1;
    public static final int TIMER_COUNT_DOWN_30 = 2;
    public static final int TIMER_COUNT_DOWN_60 = 3;
    public static final int TIMER_COUNT_DOWN_90 = 4;
    public static final int TIMER_COUNT_DOWN_OVER = 5;
    public static final int TIMER_COUNT_DOWN_CLOESE = 6;
    private boolean isError = false;
    /**
     * Holds one of the TIMER_COUNT_DOWN_* values and starts at the closed value. It is only stored
     * and returned here; nothing in this class reads it to stop playback.
     */
    private int timerStatus = TIMER_COUNT_DOWN_CLOESE;

    public void setTimerStatus(int timerStatus) {
        this.timerStatus = timerStatus;
    }

    public int getTimerStatus() {
        return timerStatus;
    }

    private AudioManager audioManager;
    //    播放器
    private AliPlayer mAliyunVodPlayer;
    ////    网络看门狗
    private NetWatchdog mNetWatchdog;
    private Context context;
    //    音频来源类型
    private String type;
    //    当前播放授权信息
    private PlayAuthorBean author;
    //    播放资源列表
    private List<ContentBean> mPlayList;

    //音频播放授权
    private VidAuth mAliyunPlayAuth;
    //    是否已确认使用4G播放
    private boolean is4GplayConfirm;
    private boolean isCompleted = false;//视频是否完成
    //    缓冲位置
    private long mVideoBufferedPosition;
    //    当前播放位置
    private long mCurrentPosition;
    //    单次上报起始时间
    private long startTime;

    //   当前播放位置（秒）
    private long mCurrtion;
    // 缓冲视频百分比
    private int mCurrentBufferPercentage = 0;

    //    当前播放状态
    private int mPlayerState = IPlayer.idle;
    /**
     * A Handler created with no explicit Looper, so it posts to the looper of the thread that
     * constructs the singleton. Message code 0 is the only one used, and each message runs one
     * progress tick.
     */
    private ProgressUpdateTimer mProgressUpdateTimer = new ProgressUpdateTimer();
    //    临时上报，或者特殊上报
    private VideoReportContent content;
    //    媒体信息
    private MediaInfo mAliyunMediaInfo;
    //    出错信息
    private ErrorInfo currentError = ErrorInfo.Normal;
    /**
     * The single playback listener. Most callbacks, and the counting that leads to the five-second
     * snapshot, run only while it is set.
     */
    private AudioPlayerListener mMediaPlayerListener;

    /**
     * Set by initAudio once the player exists and cleared by onDestory. While it is true,
     * initAudio keeps the existing player and only replaces the context.
     */
    public boolean active = false;
    private TrackInfo trackInfo;
    /**
     * The quality name passed to each new VidAuth by setPlaySource, so changing it affects only
     * sources set afterwards.
     */
    private String currentQuality = "SD";
    private int mCurrentIndex;//当前播放音频的下标
    /**
     * When this is set and playback completes, onCompletion clears it again.
     */
    private boolean mCurrentAudioPlayComplete;//当前音频是否播放完成
    private float mBrightnessData;


    public void setCurrentSpeed(float currentSpeed) {
        this.currentSpeed = currentSpeed;
        // Zero, the field's default before any call, is treated as normal 1.0 speed, so
        // getCurrentSpeed also reports 1.0 in that case.
        float speed = currentSpeed == 0 ? 1.0f : currentSpeed;
        mAliyunVodPlayer.setSpeed(speed);
    }

    public float getCurrentSpeed() {
        return currentSpeed == 0 ? 1.0f : currentSpeed;
    }

    private float currentSpeed;

    public void setStreamVolume(float currentVolume) {//设置音量，参数为百分比
        // The cast applies to currentVolume before the multiply, so the fraction is dropped first.
        // For example, 50.7 with a maximum index of 15 gives 50 * 15 / 100 = 7.
        int curtVolume = (int) currentVolume * audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC) / 100;
        // Flag 0 sets the level without showing the system volume panel.
        audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, curtVolume, 0);
        Log.d("setCurrentVolume", String.valueOf(curtVolume));

    }

    public int getCurrentStreamVolum() {
        // Returns the raw stream index, not a percentage; getCurrentVolume gives the percent form.
        return audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
    }

    public float getCurrentVolume() {
        // Converts back to a percentage using the maximum index the device reports, e.g. index 7
        // of 15 gives 700/15 = 46.
        int curtVolume = (audioManager.getStreamVolume(AudioManager.STREAM_MUSIC) * 100) / audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
        return curtVolume;
    }

    public boolean isPlaying() {
        // mPlayerState is written only by the player's state-change callback, so this reflects the
        // last state the player reported, not a call that was just made.
        return mPlayerState == IPlayer.started;
    }


    public boolean isPrepared() {
        if (null == mAliyunVodPlayer) {
            return false;
        }
        return mPlayerState == IPlayer.prepared;
    }

    public boolean isPreparing() {
        if (null == mAliyunVodPlayer) {
            return false;
        }
        // Compares against idle, the state mPlayerState starts with and keeps until the player
        // reports another.
        return mPlayerState == IPlayer.idle;
    }

    public boolean isPaused() {
        return mPlayerState == IPlayer.paused;
    }

    public boolean isStared() {
        if (null == mAliyunVodPlayer) {
            return false;
        }
        return mPlayerState == IPlayer.started;
    }

    public long getBufferingPosition() {
        return mVideoBufferedPosition;
    }

    public MediaInfo getMediaInfo() {
        if (null != mAliyunVodPlayer) {
            return mAliyunVodPlayer.getMediaInfo();
        }
        return null;
    }

    public void setAutoPlay(boolean isAutoPlay) {
        if (null != mAliyunVodPlayer) {
            mAliyunVodPlayer.setAutoPlay(isAutoPlay);
        }
    }

    public void release() {
        if (null == mAliyunVodPlayer) {
            return;
        }
        // The field still references the released player afterwards; releasePlayer is the variant
        // that also clears it and stops the watchdog.
        mAliyunVodPlayer.release();
    }

    public void setCirclePlay(boolean isLoop) {
        if (null != mAliyunVodPlayer) {
            mAliyunVodPlayer.setLoop(isLoop);
        }
    }



    private void handleProgressUpdateMessage(Message msg) {
        // A tick does nothing until both a player and a source exist, but the loop is rescheduled
        // below in either case.
        if (null != mAliyunVodPlayer && author != null) {
            try {
                if (this.mMediaPlayerListener != null) {
                    // The position comes from the last CurrentPosition info event, not from
                    // polling the player.
                    long curret = getCurrentDuration();
                    this.mMediaPlayerListener.updateProgress(curret
                            , mVideoBufferedPosition, mAliyunVodPlayer.getDuration());
                    AudioPlayManagerSupportKt.progress((int) curret,mAliyunVodPlayer.getDuration());
                    // Stored in whole seconds for the current field of the non-emba report; for
                    // example, 93450 ms becomes 93.
                    mCurrtion = curret / 1000;
                    // The ArrayList is iterated directly, so a listener must not add or remove
                    // listeners inside onProgress, or the loop throws
                    // ConcurrentModificationException.
                    for (AudioProgressListener mAudioProgressListListeners : mAudioProgressListListeners) {
                        mAudioProgressListListeners.onProgress(getCurrentDuration(), (int) mVideoBufferedPosition, mAliyunVodPlayer.getDuration());
                    }
                    progressReportCount++;
                    // Ten ticks of 500 ms put about five seconds between snapshots. update with
                    // playing saves the JSON locally instead of enqueueing work.
                    if (progressReportCount == 10) {
                        update("playing");
                        progressReportCount = 0;
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // Rescheduling unconditionally keeps the 500 ms loop running until stopProgressUpdateTimer
        // or a seek removes the pending message.
        startProgressUpdateTimer();
    }

    public int getPlayerState() {
        return mPlayerState;
    }

    public void pause() {
        if (isPlaying()) {
            // Runs only when the player has reported started; the boolean argument is not read by
            // pause(boolean).
            pause(true);
        }
    }

    public void pause(boolean isSW) {
        try {
            // The loop and countdown stop, and the open window is reported, before any state
            // check. This means a pause request closes the window even when no player exists.
            stopProgressUpdateTimer();
            update("pause");
            if (null == mAliyunVodPlayer) {
                if (mMediaPlayerListener != null) {
                    mMediaPlayerListener.setPlayStatePause();
                }
                audioFocusManager.abandonAudioFocus();
                return;
            }
            // In any other state, the player and audio focus are left as they are.
            if (mPlayerState == IPlayer.started || mPlayerState == IPlayer.prepared) {
                mAliyunVodPlayer.pause();
                if (mMediaPlayerListener != null) {
                    mMediaPlayerListener.setPlayStatePause();
                }
                audioFocusManager.abandonAudioFocus();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void start() {
        // Begins a fresh three-minute report cycle once the countdown exists.
        startCountDown();
        // A zero startTime makes update() open a new window at its next call and report nothing
        // for it. With a listener set and a resumed position (mCurrtion not 0), the window opens
        // now instead.
        startTime = 0;
        if (mMediaPlayerListener != null) {
            mMediaPlayerListener.setPlayStatePlay();
            if (mCurrtion != 0) {
                startTime = System.currentTimeMillis();
            }
        }
        if (null == mAliyunVodPlayer) {
            return;
        }
        // Playback starts only from paused or prepared; in other states only the calls above take
        // effect.
        if (mPlayerState == IPlayer.paused || mPlayerState == IPlayer.prepared) {
            mAliyunVodPlayer.start();
            // The progress loop and audio focus follow the actual start, not the listener
            // notification.
            startProgressUpdateTimer();
            audioFocusManager.requestAudioFocus();
        }
    }

    public void setCurrentAudioPlayComplete(boolean currentAudioPlayComplete) {
        mCurrentAudioPlayComplete = currentAudioPlayComplete;
    }

    /**
     * 快进
     *
     * @param positionPlus 秒
     */
    public void playPlus(long positionPlus) {
        // Seconds are converted to milliseconds, so 60000 ms plus 15 s targets 75000. The target
        // is clamped to the duration if it runs past it.
        long pos = getCurrentDuration() + positionPlus * 1000;
        long duration = getDuration();
        if (pos > duration) {
            pos = duration;
        }
        seekTo(pos);
    }

    /**
     * 快退
     *
     * @param positionReduce 秒
     */
    public void playReduce(long positionReduce) {
        // Seeking back 15 s from 10000 ms gives -5000, which clamps to 0.
        long pos = getCurrentDuration() - positionReduce * 1000;

        if (pos < 0) {
            pos = 0;
        }
        seekTo(pos);
    }

    public void seekTo(long position) {
        // Seeks are dropped until both a player and a source exist.
        if (null == mAliyunVodPlayer || author == null) return;
        if (null != mProgressUpdateTimer) {
            // The pending tick is removed so no progress is reported mid-seek; onSeekComplete
            // restarts the loop.
            mProgressUpdateTimer.removeMessages(0);
        }
        // Accurate mode lands on the requested position rather than a nearby keyframe.
        mAliyunVodPlayer.seekTo(position, IPlayer.SeekMode.Accurate);

    }

    public void realySeekToFunction(int position) {
        // Routes through isAutoAccurate, which just calls seekTo with the int widened to long.
        isAutoAccurate(position);
    }

    private void isAutoAccurate(int position) {
        seekTo(position);
    }

    public void removeAudioProgressListeners(AudioProgressListener listener) {
        if (listener != null)
            mAudioProgressListListeners.remove(listener);
    }

    public void setAudioProgressListener(AudioProgressListener listener) {
        mAudioProgressListListeners.add(listener);
    }

    public void releasePlayer() {
        // Unlike release(), this clears the player field, so every null-checked method becomes a
        // no-op afterwards.
        mAliyunVodPlayer.release();
        mAliyunVodPlayer = null;
        if (null != mNetWatchdog) {
            mNetWatchdog.stopWatch();
        }
        mNetWatchdog = null;
    }

    public void setCurrentContent(VideoReportContent content) {
        this.content = content;
    }

    //    设置播放源
    public void setPlaySource(PlayAuthorBean author) {
        if (mMediaPlayerListener != null) {
            // The listener first hears that the previous source completed; that argument is null
            // on the very first call.
            mMediaPlayerListener.onCompletion(this.author);
        }
        this.author = author;
        VidAuth auth = new VidAuth();
        auth.setPlayAuth(author.getPlayAuth());
        // The source's video meta must be present, because its id and title fill the VidAuth.
        auth.setVid(author.getVideoMeta().getVideoId());
        auth.setTitle(author.getVideoMeta().getTitle());
        // Uses the stored quality name, which is SD unless setCurrentQuality changed it.
        auth.setQuality(getCurrentQuality(), false);
        // Without a player, the source is only remembered in author, and switchPlayerState can
        // apply it later.
        if (mAliyunVodPlayer != null) {
            setAuthInfo(auth);
        }
    }

    /**
     * 设置音频播放源
     */
    public void setAuthInfo(VidAuth vidAuth) {
        if (null == mAliyunVodPlayer) {
            return;
        }
        // reset() zeroes startTime and stops the current source, so the old window is dropped
        // without a report.
        clearAllSource();
        reset();
        mAliyunPlayAuth = vidAuth;
        // Auto-play is off, so preparing leads to onPrepared, but playback waits for start().
        prepareAuth(vidAuth);
    }

    /**
     * 设置音频播放源
     */
    private void prepareAuth(VidAuth mAliyunPlayAuth) {
        mAliyunVodPlayer.setDataSource(mAliyunPlayAuth);
        mAliyunVodPlayer.prepare();
    }

    /**
     * 加载失败重试
     */
    public void replay() {
        if (mAliyunVodPlayer != null) {
            // Re-prepares the last data source after an error. The window start is cleared so the
            // failed stretch is not reported.
            mAliyunVodPlayer.prepare();
            isError = false;
            startTime = 0L;
        }
    }

    public TrackInfo getTrackInfo() {
        return trackInfo;
    }

    /**
     * 播放清晰度设置
     *
     * @param trackInfo 要切换的清晰度轨道
     */
    public void changeQuality(TrackInfo trackInfo) {
        if (trackInfo == null) return;
        this.trackInfo = trackInfo;
        if (mAliyunVodPlayer != null) {
            // The selection uses the track's index within the current media.
            mAliyunVodPlayer.selectTrack(trackInfo.getIndex());
        }
    }

    /**
     * 获取当前缓冲百分比
     */
    public int getBufferPercentage() {
        if (mAliyunVodPlayer != null) {
            return mCurrentBufferPercentage;
        } else {
            return 0;
        }
    }

    public void setPlaySpeed(float speed) {
        if (mAliyunVodPlayer != null) {
            // Sets the player directly without touching currentSpeed, so getCurrentSpeed keeps
            // returning the value from setCurrentSpeed.
            mAliyunVodPlayer.setSpeed(speed);
        }
    }

    private long mCounter;

    protected void checkCounter() {
        mCounter++;
    }

    public void setCurrentIndex(int currentIndex) {
        this.mCurrentIndex = currentIndex;
    }

    public int getCurrentIndex() {
        return mCurrentIndex;
    }

    public void setIs4GplayConfirm(boolean is4GplayConfirm) {
        this.is4GplayConfirm = is4GplayConfirm;
    }

    public void transformCurrentData(ContentBean contentBeans) {
        if (contentBeans == null) {
            return;
        }
        // Switching content while playing first reports the open window against the old content.
        if (mPlayerState == IPlayer.started) {
            update("pause");
        }
        VideoReportContent content = new VideoReportContent();
        // Both the chapter id and the plan id come from the item's id, so getId must not return
        // null.
        content.setChapterId(contentBeans.getId().toString());
        content.setChapterName(contentBeans.getTitle());
        content.setPlanId(contentBeans.getId().toString());
        // This sets a field on the content only. The reporting branch in update() depends instead
        // on type from setAudioSource.
        content.setReportType("emba");
        content.setContentType("audio");
        content.setEmbaType("embaAudio");
        content.setSubTitle(contentBeans.getDescribe());
        content.setIcon(contentBeans.getImage());
        this.content = content;
    }

    public void setAudioSource(String source) {
        this.type = source;
    }

    public void setMediaPlayerListener(AudioPlayerListener mediaPlayerListener) {
        this.mMediaPlayerListener = mediaPlayerListener;
    }

    public void startOrPause() {
        switchPlayerState();
    }

    /**
     * started pauses. paused or prepared resumes, or re-prepares if the last event was an error.
     * Any other state (idle, stopped, completed, error) sets the stored source again, which only
     * happens if one exists.
     */
    public void switchPlayerState() {
        if (mPlayerState == IPlayer.started) {
            pause();
        } else if (mPlayerState == IPlayer.paused || mPlayerState == IPlayer.prepared) {
            if (isError) {
                replay();
                isError = false;
            } else {
                start();
            }
        } else {
            if (this.author != null) {
                setPlaySource(author);
            }
        }
    }

    private final ArrayList<AudioProgressListener> mAudioProgressListListeners = new ArrayList<>();

    public void initAudio(Context context) {
        // The context is replaced on every call, even when the player already exists. It is later
        // used for reports and WorkManager.
        this.context = context;
        if (active) {
            return;
        }
        // The shared video player view from SingletonViewGroup is destroyed before the audio
        // player is created.
        AliyunVodPlayerView videoPlayerView = SingletonViewGroup.obtain(AliyunVodPlayerView.class, null).getContent();
        videoPlayerView.onDestroy();
        initAliVcPlayer(context);
        initNetWatchdog(context);
        audioFocusManager = new AudioFocusManager(context);
        audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        active = true;
    }


    private int mTotalStep = 3;

    ////    网络检测==========================================================================
    private void initNetWatchdog(Context context) {
        // The watchdog callbacks read mMediaPlayerListener when they fire, so they reach whichever
        // listener is set at that moment.
        mNetWatchdog = new NetWatchdog(context);
        mNetWatchdog.setNetChangeListener(new NetWatchdog.NetChangeListener() {
            @Override
            public void onWifiTo4G() {
                if (mMediaPlayerListener != null) {
                    mMediaPlayerListener.onWifiTo4G();
                }
            }

            @Override
            public void on4GToWifi() {
                if (mMediaPlayerListener != null) {
                    mMediaPlayerListener.on4GToWifi();
                }
            }

            @Override
            public void onNetDisconnected() {
                if (mMediaPlayerListener != null) {
                    mMediaPlayerListener.onNetDisconnected();

                }
            }
        });
        mNetWatchdog.setNetConnectedListener(new NetWatchdog.NetConnectedListener() {
            @Override
            public void onReNetConnected(boolean isReconnect) {
                AudioPlayManager.this.onReNetConnected(isReconnect);
                if (mMediaPlayerListener != null) {
                    mMediaPlayerListener.onReNetConnected();
                }
            }

            @Override
            public void onNetUnConnected() {
                // Marks the connection as lost; onReNetConnected sets it back to Normal.
                currentError = ErrorInfo.UnConnectInternet;
                if (mMediaPlayerListener != null) {
                    mMediaPlayerListener.onNetUnConnected();

                }
            }
        });
    }

    private void onReNetConnected(boolean isReconnect) {

        currentError = ErrorInfo.Normal;
    }
//==========================================================================

    ////    播放器
    private void initAliVcPlayer(Context context) {
        try {
            if (null != mAliyunVodPlayer) {
                mAliyunVodPlayer.release();
                mAliyunVodPlayer = null;
            }
            // The player is created with the application context rather than the caller's Context.
            mAliyunVodPlayer = AliPlayerFactory.createAliPlayer(context.getApplicationContext());
            CacheConfig cacheConfig = new CacheConfig();
            cacheConfig.mEnable = true;
            // The cache allows up to 3000000 seconds of media and 100 MB.
            cacheConfig.mMaxDurationS = 3000000L;//自定义缓存时长
            cacheConfig.mMaxSizeMB = 100;//自定义最大缓存大小
            mAliyunVodPlayer.setCacheConfig(cacheConfig);
            // With auto-play off, every prepare stops at prepared until start() is called.
            mAliyunVodPlayer.setAutoPlay(false);
            PlayerConfig config = mAliyunVodPlayer.getConfig();
            // One network retry with a 1000 ms timeout, so a poor connection reaches onError
            // quickly.
            config.mNetworkRetryCount = 1;
            config.mNetworkTimeout = 1000;//定义超时 毫秒ms
            mAliyunVodPlayer.setConfig(config);

            mAliyunVodPlayer.setOnPreparedListener(new IPlayer.OnPreparedListener() {
                @Override
                public void onPrepared() {
                    // A missing player or a missing source skips the whole callback, including the
                    // countdown and the window start.
                    if (null == mAliyunVodPlayer) return;
                    mAliyunMediaInfo = mAliyunVodPlayer.getMediaInfo();
                    if (null == mAliyunMediaInfo || author == null) return;
                    // The media info's duration is overwritten with the player's value, cast to
                    // int milliseconds.
                    mAliyunMediaInfo.setDuration((int) mAliyunVodPlayer.getDuration());
                    if (mMediaPlayerListener != null) {
                        mMediaPlayerListener.onPrepared(author
                                , mAliyunMediaInfo);
                    }
                    startCountDown();
                    // Preparation opens a new report window even before playback starts.
                    startTime = System.currentTimeMillis();
                    // content must already be set by transformCurrentData or setCurrentContent,
                    // because its fields are read here without a null check.
                    AudioPlayManagerSupportKt.prepared(content,
                            content.getIcon(),
                            content.getChapterName() + "",
                            content.getSubTitle() + "",getDuration());
                }


            });
            mAliyunVodPlayer.setOnLoadingStatusListener(new IPlayer.OnLoadingStatusListener() {
                @Override
                public void onLoadingBegin() {
                    if (mMediaPlayerListener != null) {
                        mMediaPlayerListener.onLoadStart();
                    }
                    Log.d("setOnLoadingListener", "onLoadStart");
                    AudioPlayManagerSupportKt.loading(true);
                }

                @Override
                public void onLoadingProgress(int progress, float v1) {
                    if (mMediaPlayerListener != null) {
                        mMediaPlayerListener.onLoadProgress(progress);
                    }
                    Log.d("setOnLoadingListener", "onLoadProgressf" + progress);
                }

                @Override
                public void onLoadingEnd() {
                    if (mMediaPlayerListener != null) {
                        mMediaPlayerListener.onLoadEnd();
                    }
                    Log.d("setOnLoadingListener", "onLoadEnd");
                    AudioPlayManagerSupportKt.loading(false);
                }
            });
            mAliyunVodPlayer.setOnErrorListener(new IPlayer.OnErrorListener() {
                @Override
                public void onError(com.aliyun.player.bean.ErrorInfo errorInfo) {
                    Log.d("onErrorErrorInfo", errorInfo.getCode().getValue() + "===" + errorInfo.getExtra() + "===" + errorInfo.getMsg());
                    // Stopping the loop also cancels the report countdown. isError makes the next
                    // switchPlayerState re-prepare instead of start.
                    stopProgressUpdateTimer();
                    isError = true;
                    if (mMediaPlayerListener != null) {
                        mMediaPlayerListener.onError(errorInfo);
                        // Runs only when a listener is set, and pause() acts only if the state is
                        // still started.
                        pause();
                    }
                    AudioPlayManagerSupportKt.error();
                }
            });
            mAliyunVodPlayer.setOnStateChangedListener(new IPlayer.OnStateChangedListener() {
                @Override
                public void onStateChanged(int newState) {
                    // This is the only place mPlayerState changes, so every isX getter depends on
                    // this callback having fired.
                    mPlayerState = newState;
                    Log.d("mPlayerState", String.valueOf(newState));
                    if (mMediaPlayerListener != null) {
                        mMediaPlayerListener.onStateChanged(newState);
                    }
                    AudioPlayManagerSupportKt.playerState(newState);
                }
            });
            mAliyunVodPlayer.setOnCompletionListener(new IPlayer.OnCompletionListener() {
                @Override
                public void onCompletion() {
                    stopProgressUpdateTimer();//计时器
                    if (mMediaPlayerListener != null) {
                        // The end report, the position reset and the completion hook all run only
                        // when a listener is set.
                        mMediaPlayerListener.onAutoCompletion(author); //播放完成
                        // The emba branch of update() sends this action as over.
                        update("end");
                        mCurrtion = 0L;
                        AudioPlayManagerSupportKt.playComplete();
                    }
                    if (author != null && mCurrentAudioPlayComplete) {
                        mCurrentAudioPlayComplete = false;
                    }

                }
            });
            mAliyunVodPlayer.setOnInfoListener(new IPlayer.OnInfoListener() {
                @Override
                public void onInfo(InfoBean infoBean) {

                    // Buffered and current positions are cached first, so the listener already
                    // sees the updated values through the getters.
                    sourcePlayerInfo(infoBean);
                    if (mMediaPlayerListener != null) {
                        mMediaPlayerListener.onInfo(infoBean);

                    }
                }
            });
            mAliyunVodPlayer.setOnSeekCompleteListener(new IPlayer.OnSeekCompleteListener() {
                @Override
                public void onSeekComplete() {
                    Log.d("onSeekComplete", "onSeekComplete");
                    // Restarts the progress loop that seekTo removed.
                    startProgressUpdateTimer();
                    if (mMediaPlayerListener != null) {
                        mMediaPlayerListener.onSeekComplete();
                    }

                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 播放信息获取 视频音频缓冲时间，当前播放时间
     */
    private void sourcePlayerInfo(InfoBean infoBean) {
        // AutoPlayStart is matched but has no effect, and other codes are ignored.
        if (infoBean.getCode() == InfoCode.AutoPlayStart) {
            // 起播
        } else if (infoBean.getCode() == InfoCode.BufferedPosition) {
            mVideoBufferedPosition = infoBean.getExtraValue();
        } else if (infoBean.getCode() == InfoCode.CurrentPosition) {
            // Stored in milliseconds; getCurrentDuration and the emba report read this value.
            mCurrentPosition = infoBean.getExtraValue();
        }
    }

    private void startProgressUpdateTimer() {
        if (null != mProgressUpdateTimer) {
            // Removing first keeps a single pending tick, so repeated calls never stack extra
            // loops.
            mProgressUpdateTimer.removeMessages(0);
            mProgressUpdateTimer.sendEmptyMessageDelayed(0, 500);
        }
    }

    public String getCurrentQuality() {
        return currentQuality;
    }

    public void setCurrentQuality(String currentQuality) {
        this.currentQuality = currentQuality;
    }

    /**
     * Also cancels the 3-minute report countdown, which stays off until start() or onPrepared
     * calls startCountDown again. A seek stops only the progress loop and leaves the countdown running.
     */
    private void stopProgressUpdateTimer() {
        if (timer != null) {
            timer.cancel();
        }
        if (null != mProgressUpdateTimer) {
            mProgressUpdateTimer.removeMessages(0);
        }
    }

    public void disableNativeLog() {
    }

    public void enableNativeLog() {
    }

    private class ProgressUpdateTimer extends Handler {

        /**
         * Every message, whatever its content, runs one progress tick.
         */
        @Override
        public void handleMessage(Message msg) {
            handleProgressUpdateMessage(msg);
            super.handleMessage(msg);
        }
    }

    //    进度回调计数，每10次记录一次播放进度
    private int progressReportCount;

    protected void getPlayInfo(TaskBean lesson) {

    }

    /**
     * 上报学习记录，播放时长不足5秒不上报
     */
    public void update(String action) {
        // The reported duration is endtime minus startTime in whole seconds; for example, 1000000
        // to 1012500 ms gives 12 s.
        try {
            long endtime = System.currentTimeMillis();
            // An unset start becomes now and is stored in the field. This call then reports
            // nothing, and the next one measures from here.
            if (startTime == 0) {
                startTime = endtime;
            }
            long duration = endtime - startTime;
            duration = duration / 1000;
            if (duration < 5) {
                return;
            }
            KLog.d("####startTime: ", startTime + "");
            KLog.d("####endtime: ", endtime + "");
            // type from setAudioSource picks the branch. emba builds an emba record sent through
            // DataReportWorkManager; anything else builds a learning record for LearnWorkManager.
            if ("emba".equals(type)) {
                if ("end".equals(action)) {
                    action = "over";
                }
                EmbaUserBean userBean = SpHelper.INSTANCE.decodeParcelable(Constants.EmbaUser, EmbaUserBean.class);
                // Without a stored emba user nothing is reported and startTime is left as is, so
                // the next report covers the longer span.
                if (null == userBean) return;
                EmbaLearningRecordsInfo info = new EmbaLearningRecordsInfo();
                info.setUid(String.valueOf(userBean.getId()));
                info.setUname(userBean.getName());
                info.setUphone(userBean.getPhone());
                info.setRname(content.getChapterName());
                info.setRid(content.getChapterId());
                info.setCid("3");
                info.setCname("每日商道");
                info.setAppVersion(DisplayUtil.getVersionName());
                info.setConnectionType(NetworkUtils.getNetwork(context));
                // Seconds from the last CurrentPosition event; for example, 93450 ms gives 93.
                info.setCurrent(mCurrentPosition / 1000 + "");
                info.setDeviceModel(Build.MODEL);
                info.setDeviceName(Build.MANUFACTURER);
                info.setDeviceId(DensityUtils.getUniquePsudoID());
                info.setScreenHeight(String.valueOf(ScreenUtils.getHeight(context)));
                info.setScreenWidth(String.valueOf(ScreenUtils.getWidth(context)));
                info.setSystemType("android_szsxy");
                info.setSystemVersion(Build.VERSION.RELEASE);
                info.setType("audio");
                info.setResourceType("online");
                info.setAction(action);
                // Caps a single report at 10000 seconds.
                if (duration > 10000) duration = 10000;
                if (duration < 5 && "pause".equals(action)) return;//时间小于五秒不上传
                info.setReals(duration + "");
                info.setStart_time(DateUtil.longToString(startTime, "yyyyMMddHHmmss"));
                info.setEnd_time(DateUtil.longToString(endtime, "yyyyMMddHHmmss"));
                info.setOperator(NetworkUtils.getOperatorName(context));
                String json = new Gson().toJson(info);
                // A playing snapshot overwrites one stored JSON entry and keeps the window open.
                // Any other action enqueues work and starts a new window at endtime.
                if ("playing".equals(action)) {
                    SpHelper.INSTANCE.encode("emba_report", json);
                } else {
                    workerEmbaReport(json);

                    startTime = endtime;

                }
            } else {
                LearningRecordsInfo info = new LearningRecordsInfo();
                info.setTaskId(content.getChapterId());
                info.setReportType(content.getReportType());
                info.setAction(action);
                info.setReportName(content.getReportName());
                // Uses mCurrtion, the seconds value kept by the progress loop, which updates only
                // while a listener is set.
                info.setCurrent(mCurrtion + "");

                // A start action restarts the window and sends duration 0. Because of the
                // five-second check above, it only gets here after at least five seconds.
                if ("start".equals(action)) {
                    startTime = endtime;
                    info.setDuration("0");
                } else {
                    info.setDuration(duration + "");
                }
                info.setReportId(content.getPlanId());
                info.setType("audio");
                info.setTaskName(content.getChapterName());
                info.setStartTime(DateUtil.longToString(startTime, "yyyy-MM-dd HH:mm:ss"));

                // The end time is read from the clock again rather than reusing endtime.
                info.setEndTime(DateUtil.longToString(System.currentTimeMillis(), "yyyy-MM-dd HH:mm:ss"));
                String json = new Gson().toJson(info);
                if ("playing".equals(action)) {
                    // Same split as the emba branch, under the report key.
                    SpHelper.INSTANCE.encode("report", json);
                } else {
                    workerLearnReport(json);
                    startTime = endtime;
                }
            }
        } catch (Exception e) {
            KLog.e(e.getMessage());
        }
    }

    /**
     * Variant for callers that supply the position themselves. It has no five-second minimum and
     * no emba branch, and it always enqueues, never saving a playing snapshot.
     */
    public void update(String action, String current) {
        try {
            long endtime = System.currentTimeMillis();
            if (startTime == 0) {
                startTime = endtime;
            }
            long duration = endtime - startTime;
            duration = duration / 1000;
            KLog.d("####startTime: ", "" + startTime);
            KLog.d("####endtime: ", "" + endtime);
            LearningRecordsInfo info = new LearningRecordsInfo();
            // content must be set, as in update(String).
            info.setTaskId(content.getChapterId());
            info.setReportType(content.getReportType());
            info.setAction(action);
            info.setReportName(content.getReportName());
            info.setCurrent(current);

            if ("start".equals(action)) {
                startTime = endtime;
                info.setDuration("0");
            } else {
                info.setDuration(duration + "");
            }
            info.setReportId(content.getPlanId());
            info.setType("audio");
            info.setTaskName(content.getChapterName());
            info.setStartTime(DateUtil.longToString(startTime, "yyyy-MM-dd HH:mm:ss"));
            info.setEndTime(DateUtil.longToString(System.currentTimeMillis(), "yyyy-MM-dd HH:mm:ss"));
            String json = new Gson().toJson(info);
            workerLearnReport(json);
            startTime = endtime;
        } catch (Exception e) {
            KLog.e(e.getMessage());
        }
    }

    private void workerLearnReport(String json) {
        // One-time work that waits for a connected network and retries with a linear 10 s backoff;
        // the JSON travels under data_learn.
        OneTimeWorkRequest request = new OneTimeWorkRequest.Builder(LearnWorkManager.class)
                .setBackoffCriteria(BackoffPolicy.LINEAR, 10000, TimeUnit.MILLISECONDS)
                .setInputData(new Data.Builder().putString("data_learn", json).build())
                .setConstraints(new Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build())
                .build();
        WorkManager.getInstance(context).enqueue(request);
        // The query listener is told after each learning-record job is enqueued, not after it
        // finishes.
        if (queryStateListener != null) {
            queryStateListener.onQueryStateListener();
        }
    }


    private void workerEmbaReport(String json) {
        // Same request shape for emba records, with the JSON under learn and no listener
        // notification.
        OneTimeWorkRequest request = new OneTimeWorkRequest.Builder(DataReportWorkManager.class)
                .setBackoffCriteria(BackoffPolicy.LINEAR, 10000, TimeUnit.MILLISECONDS)
                .setInputData(new Data.Builder().putString("learn", json).build())
                .setConstraints(new Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build())
                .build();
        WorkManager.getInstance(context).enqueue(request);
    }

    private CountDownTimer timer;

    public void startCountDown() {
        if (timer == null) {
            // A 180000 ms countdown that ticks each second. The first call only builds it; later
            // calls cancel and restart it.
            timer = new CountDownTimer(180000, 1000) {
                @Override
                public void onTick(long millisUntilFinished) {
                    KLog.i("user-learn");
                }

                @Override
                public void onFinish() {
                    // Restarting before reporting keeps the cycle continuous. The pause report
                    // closes the window, and when enqueued it starts a new one at its end time.
                    timer.start(); //3分钟一个循环，必须重新启动
                    update("pause");

                }
            };
        } else {
            timer.cancel();
            timer.start();
        }
    }

    public Map<String, String> getAllDebugInfo() {
        return null;
    }

    public interface OnSeekStartListener {
        void onSeekStart();

    }

    public interface QueryStateListener {
        void onQueryStateListener();
    }

    public interface OnProgressUpdateListener {

        void updateProgress(int playProgress, int bufProgress);
    }

    public void stop() {
        // Requires a source; with author null the call does nothing.
        if (null != author) {
            stopProgressUpdateTimer();
            if (null != mAliyunVodPlayer) {
                mAliyunVodPlayer.stop();
                audioFocusManager.abandonAudioFocus();
            }
        }
    }

    /**
     * 清空所有视频源
     */
    private void clearAllSource() {
        mAliyunPlayAuth = null;
    }


    /**
     * An active window is reported before stopping. The network watchdog is stopped and active is
     * cleared so initAudio builds a new player and watchdog, and content is cleared so a new one
     * must be set before reporting.
     */
    public void onDestory() {
        if (null != mAliyunVodPlayer) {
            if (isPlaying()) {
                update("pause");
            }
            stop();
            release();
            clearAllSource();
        }
        if (null != mNetWatchdog) {
            mNetWatchdog.stopWatch();
        }
        mNetWatchdog = null;
        active = false;
        content = null;
    }


    public void reset() {
        // Clears the window without reporting, then stops the current source through stop().
        isCompleted = false;
        startTime = 0L;
        stop();
    }

    public void releaseAll() {
        if (null != mAliyunVodPlayer) {
            // If playing, pause() reports the open window first; the player is then stopped and
            // released, and the field is not cleared.
            pause();
            stop();
            release();
        }
    }

    public long getDuration() {
        if (null != mAliyunVodPlayer) {
            // The player's duration in milliseconds, or 0 without a player.
            return mAliyunVodPlayer.getDuration();
        }
        return 0;
    }

    public long getCurrentDuration() {
        // Cached from CurrentPosition info events, so it lags the player between events and keeps
        // its old value after a source change until the next event arrives.
        return mCurrentPosition;
    }

    private OnSeekStartListener onSeekStartListener;
    private OnProgressUpdateListener onProgressUpdateListener;

    public void setOnSeekStartListener(OnSeekStartListener onSeekStartListener) {
        this.onSeekStartListener = onSeekStartListener;
    }

    public void setOnProgressUpdateListener(OnProgressUpdateListener onProgressUpdateListener) {
        this.onProgressUpdateListener = onProgressUpdateListener;
    }
}
