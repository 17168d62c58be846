package com.pribenex.base;

import android.os.Environment;

import java.io.File;

/**
 * App-wide settings: the auth header of each API group, where downloads are saved and which
 * server the hosts of the code are reached at.
 */
public class AppConfig {

    /**
     * Downloads (the update APK) are saved here.
     */
    public static final String DEFAULT_SAVE_FILE_PATH = Environment.getExternalStorageDirectory().getPath()
            + File.separator + "bschool" + File.separator;

    /**
     * The "auth" header of each API group: 1 for api/*, 2 for common/{oss,resource,vod}, 3 for the
     * EMBA service.
     */
    public static String getAuth(int type) {
        switch (type) {
            case 2:
                return "bschool-common";
            case 3:
                return "bschool-emba";
            default:
                return "bschool-app";
        }
    }

    /**
     * With the system property bschool.server unset the url is returned as it is; set, the
     * url's host, path and query are put under it, e.g. https://api.school.example/wap/x?a=1 →
     * http://127.0.0.1:41234/api.school.example/wap/x?a=1. A url already under it stays as it is.
     */
    public static String serverUrl(String url) {
        String server = System.getProperty("bschool.server");
        if (server == null || server.isEmpty() || url == null || url.startsWith(server)) {
            return url;
        }
        int scheme = url.indexOf("://");
        String rest = scheme >= 0 ? url.substring(scheme + 3) : url;
        return (server.endsWith("/") ? server : server + "/") + rest;
    }
}
