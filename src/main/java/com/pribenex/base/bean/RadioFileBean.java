/*
 * Serializable record that pairs an id with an audio entry and a video entry, both typed as
 * AudioBean.
 */
package com.pribenex.base.bean;

import java.io.Serializable;

public class RadioFileBean implements Serializable {
    /**
     * This fixed serialVersionUID must not change, or previously serialized instances will fail to
     * deserialize.
     */
    private static final long serialVersionUID = 5368710222L;
    private Long id;
    private AudioBean audio;
    private AudioBean video;

    public void setId(Long id) {
        this.id = id;
    }

    public Long getId() {
        return this.id;
    }

    public AudioBean getAudio() {
        return audio;
    }

    public void setAudio(AudioBean audio) {
        this.audio = audio;
    }

    public void setVideo(AudioBean video) {
        this.video = video;
    }

    public AudioBean getVideo() {
        return video;
    }

}
