/*
 * Holds the answer to a video play-authorisation request: an authorisation string, a request id
 * and the video's metadata in VideoMetaBean.
 */
package com.pribenex.base.bean;

/**
 * 视频鉴权类
 */
public class PlayAuthorBean {

    /**
     * Field names start with capitals, and there are no setters or constructors, so values arrive
     * only through direct field access and stay null otherwise.
     */
    private VideoMetaBean VideoMeta;
    private String RequestId;
    private String PlayAuth;

    public String getPlayAuth() {
        return PlayAuth;
    }

    public VideoMetaBean getVideoMeta() {
        return VideoMeta;
    }

    public String getRequestId() {
        return RequestId;
    }

    public static class VideoMetaBean {

        private String Status;
        private String VideoId;
        private String Title;
        private Double Duration;
        private String CoverURL;

        public String getStatus() {
            return Status;
        }

        public String getVideoId() {
            return VideoId;
        }

        public String getTitle() {
            return Title;
        }

        public Double getDuration() {
            return Duration;
        }

        public String getCoverURL() {
            return CoverURL;
        }
    }

}
