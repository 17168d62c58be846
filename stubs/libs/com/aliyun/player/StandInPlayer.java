// Stand-in for the Aliyun player SDK (com.aliyun.player), which no registry serves. A player is a renderer,
// so this one draws nothing: it checks the source it is given, reports prepared with a duration, and while
// started moves its position with the clock (times the speed), sending CurrentPosition and
// BufferedPosition info every half second and completion (or a new loop) at the end. Pause, seek, speed,
// loop and stop act on that position. A video on demand lasts the Duration its play auth tells; one whose
// play auth tells none, or an address whose length can't be read, lasts DEFAULT_DURATION_MS. A source it
// can't use (no id or auth, no address, a missing file) ends in ERROR_GENERAL_EIO. A live stream has no
// end; its time line runs with the wall clock.
package com.aliyun.player;

import android.content.Context;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Base64;
import android.view.SurfaceHolder;

import com.aliyun.player.bean.ErrorCode;
import com.aliyun.player.bean.ErrorInfo;
import com.aliyun.player.bean.InfoBean;
import com.aliyun.player.bean.InfoCode;
import com.aliyun.player.nativeclass.CacheConfig;
import com.aliyun.player.nativeclass.MediaInfo;
import com.aliyun.player.nativeclass.PlayerConfig;
import com.aliyun.player.source.LiveShift;
import com.aliyun.player.source.UrlSource;
import com.aliyun.player.source.VidAuth;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;

class StandInPlayer implements AliPlayer, AliLiveShiftPlayer {
    static final long DEFAULT_DURATION_MS = 60_000;
    private static final long TICK_MS = 500;

    private final Context mContext;
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private final Runnable mTick = this::tick;
    private Object mSource;
    private int mState = idle;
    private boolean mAutoPlay;
    private boolean mLoop;
    private float mSpeed = 1f;
    private PlayerConfig mConfig = new PlayerConfig();
    private MediaInfo mMediaInfo;
    private long mDuration;
    /** The position (ms) at mStartedAt, or the position while not started. */
    private long mPosition;
    private long mStartedAt;
    /** Wall-clock time (ms) a live stream's time line starts at. */
    private long mLiveStart;

    private OnPreparedListener mOnPreparedListener;
    private OnCompletionListener mOnCompletionListener;
    private OnErrorListener mOnErrorListener;
    private OnInfoListener mOnInfoListener;
    private OnLoadingStatusListener mOnLoadingStatusListener;
    private OnSeekCompleteListener mOnSeekCompleteListener;
    private OnStateChangedListener mOnStateChangedListener;
    private OnTimeShiftUpdaterListener mOnTimeShiftUpdaterListener;

    StandInPlayer(Context context) {
        mContext = context;
    }

    @Override
    public void setDataSource(VidAuth source) {
        setSource(source);
    }

    @Override
    public void setDataSource(UrlSource source) {
        setSource(source);
    }

    @Override
    public void setDataSource(LiveShift source) {
        setSource(source);
    }

    private void setSource(Object source) {
        mHandler.removeCallbacksAndMessages(null);
        mSource = source;
        mMediaInfo = null;
        mPosition = 0;
        setState(initalized);
    }

    private void setState(int state) {
        if (mState == state) {
            return;
        }
        mState = state;
        if (mOnStateChangedListener != null) {
            mOnStateChangedListener.onStateChanged(state);
        }
    }

    private void info(InfoCode code, long value) {
        if (mOnInfoListener != null) {
            mOnInfoListener.onInfo(new InfoBean(code, value));
        }
    }

    @Override
    public void prepare() {
        mHandler.removeCallbacksAndMessages(null);
        mHandler.post(this::load);
    }

    /** Checks the source and learns its length, as loading it would. */
    private void load() {
        if (mOnLoadingStatusListener != null) {
            mOnLoadingStatusListener.onLoadingBegin();
        }
        String problem = null;
        if (mSource instanceof VidAuth) {
            VidAuth auth = (VidAuth) mSource;
            if (TextUtils.isEmpty(auth.getVid()) || TextUtils.isEmpty(auth.getPlayAuth())) {
                problem = "no video id or play auth";
            } else {
                mDuration = authDuration(auth.getPlayAuth());
                mMediaInfo = new MediaInfo(auth.getVid(), auth.getTitle(), (int) mDuration);
            }
        } else if (mSource instanceof UrlSource) {
            String uri = ((UrlSource) mSource).getUri();
            String path = uri == null ? null : uri.startsWith("file://") ? uri.substring(7) : uri.startsWith("/") ? uri : null;
            if (TextUtils.isEmpty(uri)) {
                problem = "no address";
            } else if (path != null && !new File(path).isFile()) {
                problem = "no file at " + uri;
            } else {
                mDuration = path != null || uri.startsWith("content:") ? duration(path, uri) : uri.startsWith("http") ? httpDuration(uri) : DEFAULT_DURATION_MS;
                mMediaInfo = new MediaInfo(null, null, (int) mDuration);
            }
        } else if (mSource instanceof LiveShift) {
            LiveShift live = (LiveShift) mSource;
            if (TextUtils.isEmpty(live.getUrl())) {
                problem = "no stream address";
            } else {
                mDuration = 0;
                mLiveStart = System.currentTimeMillis();
                mMediaInfo = new MediaInfo(null, live.getTitle(), 0);
            }
        } else {
            problem = "no source";
        }
        if (mOnLoadingStatusListener != null) {
            mOnLoadingStatusListener.onLoadingProgress(100, 0);
            mOnLoadingStatusListener.onLoadingEnd();
        }
        if (problem != null) {
            setState(error);
            if (mOnErrorListener != null) {
                mOnErrorListener.onError(new ErrorInfo(ErrorCode.ERROR_GENERAL_EIO, problem, String.valueOf(mSource)));
            }
            return;
        }
        mPosition = 0;
        setState(prepared);
        if (mOnPreparedListener != null) {
            mOnPreparedListener.onPrepared();
        }
        if (mAutoPlay && mState == prepared) {
            start();
            info(InfoCode.AutoPlayStart, 0);
        }
    }

    /**
     * A play auth is Base64 of JSON describing the video (its VideoMeta, or the video itself): its
     * Duration, in seconds, is the video's length.
     */
    private static long authDuration(String playAuth) {
        try {
            JSONObject auth = new JSONObject(new String(Base64.decode(playAuth, Base64.DEFAULT), StandardCharsets.UTF_8));
            JSONObject meta = auth.optJSONObject("VideoMeta");
            double seconds = (meta != null ? meta : auth).optDouble("Duration", 0);
            if (seconds > 0) {
                return (long) (seconds * 1000);
            }
        } catch (JSONException | IllegalArgumentException ignored) {
            // Not one the stand-in can read: it plays for the default length.
        }
        return DEFAULT_DURATION_MS;
    }

    /** The length of the file at path, or else of what the content address uri names. */
    private long duration(String path, String uri) {
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            if (path != null) {
                retriever.setDataSource(path);
            } else {
                retriever.setDataSource(mContext, Uri.parse(uri));
            }
            String duration = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
            if (duration != null && Long.parseLong(duration) > 0) {
                return Long.parseLong(duration);
            }
        } catch (RuntimeException ignored) {
            // Not a media file it can read: it plays for the default length.
        } finally {
            try {
                retriever.release();
            } catch (Exception ignored) {
            }
        }
        return DEFAULT_DURATION_MS;
    }

    /** The length an MP4 at an http address gives in its movie header (mvhd: time scale, then duration). */
    private static long httpDuration(String uri) {
        try (InputStream in = new URL(uri).openStream()) {
            byte[] bytes = in.readAllBytes();
            int at = new String(bytes, StandardCharsets.ISO_8859_1).indexOf("mvhd");
            if (at >= 0) {
                ByteBuffer header = ByteBuffer.wrap(bytes, at + 4, bytes.length - at - 4);
                boolean wide = header.get() == 1;
                header.position(header.position() + 3 + (wide ? 16 : 8));
                long scale = header.getInt() & 0xffffffffL;
                long length = wide ? header.getLong() : header.getInt() & 0xffffffffL;
                if (scale > 0 && length > 0) {
                    return length * 1000 / scale;
                }
            }
        } catch (IOException | RuntimeException ignored) {
            // Not an MP4 it can fetch and read: it plays for the default length.
        }
        return DEFAULT_DURATION_MS;
    }

    private boolean isLive() {
        return mSource instanceof LiveShift;
    }

    private long currentPosition() {
        if (mState != started) {
            return mPosition;
        }
        long position = mPosition + (long) ((SystemClock.uptimeMillis() - mStartedAt) * mSpeed);
        return isLive() ? position : Math.min(position, mDuration);
    }

    @Override
    public void start() {
        if (mState != prepared && mState != paused && mState != completion) {
            return;
        }
        if (mState == completion && mPosition >= mDuration) {
            mPosition = 0;
        }
        mStartedAt = SystemClock.uptimeMillis();
        setState(started);
        mHandler.removeCallbacks(mTick);
        mHandler.postDelayed(mTick, TICK_MS);
    }

    private void tick() {
        if (mState != started) {
            return;
        }
        long position = currentPosition();
        info(InfoCode.CurrentPosition, position);
        if (isLive()) {
            if (mOnTimeShiftUpdaterListener != null) {
                long now = System.currentTimeMillis() / 1000;
                mOnTimeShiftUpdaterListener.onUpdater(mLiveStart / 1000, now, now);
            }
        } else {
            info(InfoCode.BufferedPosition, mDuration);
            if (position >= mDuration) {
                if (mLoop) {
                    mPosition = 0;
                    mStartedAt = SystemClock.uptimeMillis();
                } else {
                    mPosition = mDuration;
                    mHandler.removeCallbacks(mTick);
                    setState(completion);
                    if (mOnCompletionListener != null) {
                        mOnCompletionListener.onCompletion();
                    }
                    return;
                }
            }
        }
        mHandler.postDelayed(mTick, TICK_MS);
    }

    @Override
    public void pause() {
        if (mState != started) {
            return;
        }
        mPosition = currentPosition();
        mHandler.removeCallbacks(mTick);
        setState(paused);
    }

    @Override
    public void stop() {
        mHandler.removeCallbacksAndMessages(null);
        mPosition = 0;
        if (mState != idle) {
            setState(stopped);
        }
    }

    @Override
    public void release() {
        stop();
        mSource = null;
        mOnPreparedListener = null;
        mOnCompletionListener = null;
        mOnErrorListener = null;
        mOnInfoListener = null;
        mOnLoadingStatusListener = null;
        mOnSeekCompleteListener = null;
        mOnStateChangedListener = null;
        mOnTimeShiftUpdaterListener = null;
        mState = idle;
    }

    @Override
    public void seekTo(long position, SeekMode mode) {
        mPosition = Math.max(0, isLive() ? position : Math.min(position, mDuration));
        mStartedAt = SystemClock.uptimeMillis();
        mHandler.post(() -> {
            if (mOnSeekCompleteListener != null) {
                mOnSeekCompleteListener.onSeekComplete();
            }
            info(InfoCode.CurrentPosition, currentPosition());
        });
    }

    @Override
    public void setSpeed(float speed) {
        mPosition = currentPosition();
        mStartedAt = SystemClock.uptimeMillis();
        mSpeed = speed;
    }

    @Override
    public void setAutoPlay(boolean autoPlay) {
        mAutoPlay = autoPlay;
    }

    @Override
    public void setLoop(boolean loop) {
        mLoop = loop;
    }

    @Override
    public long getDuration() {
        return mDuration;
    }

    @Override
    public MediaInfo getMediaInfo() {
        return mMediaInfo;
    }

    /** Every source has one track here, so there is nothing to switch to. */
    @Override
    public void selectTrack(int index) {
    }

    @Override
    public PlayerConfig getConfig() {
        return mConfig;
    }

    @Override
    public void setConfig(PlayerConfig config) {
        mConfig = config;
    }

    /** Nothing is downloaded, so nothing is cached. */
    @Override
    public void setCacheConfig(CacheConfig config) {
    }

    /** Nothing is drawn. */
    @Override
    public void setDisplay(SurfaceHolder holder) {
    }

    @Override
    public void redraw() {
    }

    /** A play auth never runs out here, so the callback is never asked. */
    @Override
    public void setOnVerifyTimeExpireCallback(OnVerifyTimeExpireCallback callback) {
    }

    @Override
    public void setOnPreparedListener(OnPreparedListener listener) {
        mOnPreparedListener = listener;
    }

    @Override
    public void setOnCompletionListener(OnCompletionListener listener) {
        mOnCompletionListener = listener;
    }

    @Override
    public void setOnErrorListener(OnErrorListener listener) {
        mOnErrorListener = listener;
    }

    @Override
    public void setOnInfoListener(OnInfoListener listener) {
        mOnInfoListener = listener;
    }

    @Override
    public void setOnLoadingStatusListener(OnLoadingStatusListener listener) {
        mOnLoadingStatusListener = listener;
    }

    @Override
    public void setOnSeekCompleteListener(OnSeekCompleteListener listener) {
        mOnSeekCompleteListener = listener;
    }

    @Override
    public void setOnStateChangedListener(OnStateChangedListener listener) {
        mOnStateChangedListener = listener;
    }

    /** Nothing is decoded, so no size is ever reported. */
    @Override
    public void setOnVideoSizeChangedListener(OnVideoSizeChangedListener listener) {
    }

    @Override
    public void setOnTimeShiftUpdaterListener(OnTimeShiftUpdaterListener listener) {
        mOnTimeShiftUpdaterListener = listener;
    }
}
