package com.pribenex.base.player.audio;

import android.content.Context;
import android.media.AudioManager;

/**
 * 播放时申请音频焦点，暂停时释放
 */
public class AudioFocusManager {
    private final AudioManager audioManager;
    private final AudioManager.OnAudioFocusChangeListener listener = focusChange -> {
        // 焦点被其他播放（如视频课）拿走时暂停
        if (focusChange == AudioManager.AUDIOFOCUS_LOSS || focusChange == AudioManager.AUDIOFOCUS_LOSS_TRANSIENT) {
            AudioPlayManager.get().pause();
        }
    };

    public AudioFocusManager(Context context) {
        audioManager = (AudioManager) context.getApplicationContext().getSystemService(Context.AUDIO_SERVICE);
    }

    public boolean requestAudioFocus() {
        return audioManager.requestAudioFocus(listener, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN)
                == AudioManager.AUDIOFOCUS_REQUEST_GRANTED;
    }

    public void abandonAudioFocus() {
        audioManager.abandonAudioFocus(listener);
    }
}
