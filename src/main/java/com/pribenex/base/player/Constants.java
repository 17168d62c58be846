package com.pribenex.base.player;

import com.pribenex.base.AppConfig;
import com.pribenex.base.BuildConfig;

/**
 * Hosts, H5 pages and the keys the session is stored under.
 */
public class Constants {
    public static final String baseUrl = AppConfig.serverUrl(BuildConfig.HOST_SERVER_URL);
    public static final String embaBaseUrl = AppConfig.serverUrl(BuildConfig.HOST_EMBA_URL);
    public static final String H5baseUrl = AppConfig.serverUrl(BuildConfig.HOST_H5_URL);

    /**
     * Exercise and exam pages, each formatted with the task id, "plan" or "live", and the plan
     * or live id; the user hash is appended last.
     */
    public static final String beginExcirseUrl = H5baseUrl + "study/exercise/%s/%s/%s?corp_hash=";
    public static final String beginExamUrl = H5baseUrl + "study/exam/%s/%s/%s?corp_hash=";
    public static final String ExcirseUrl = H5baseUrl + "me/exercise?corp_hash=";
    public static final String RecordMyUrl = H5baseUrl + "record/my?corp_hash=";
    public static final String RecordTeamUrl = H5baseUrl + "record/team?corp_hash=";

    /**
     * The kind of source the video player is handed.
     */
    public static final String VideoType = "video";

    // SpHelper keys
    public static final String Token = "token";
    public static final String Emab = "emba_hash";
    public static final String EmbaUser = "emba_user";
    public static final String EmabUserId = "emba_user_id";
    public static final String agreement = "agreement";
    public static final String notify = "notify";
    public static final String LIVE_SPEAKER_SP_KEY = "live_speaker";
}
