package com.pribenex.base.http.cookie.store;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import okhttp3.Cookie;
import okhttp3.HttpUrl;

/**
 * Keeps the cookies of each host in SharedPreferences, so they outlive the process; expired
 * cookies are dropped when read.
 */
public class PersistentCookieStore implements CookieStore {

    private static final String COOKIE_PREFS = "Cookies_Prefs";
    private final SharedPreferences cookiePrefs;

    public PersistentCookieStore(Context context) {
        cookiePrefs = context.getSharedPreferences(COOKIE_PREFS, Context.MODE_PRIVATE);
    }

    @Override
    public void saveCookie(HttpUrl url, List<Cookie> cookies) {
        Set<String> saved = new HashSet<>(cookiePrefs.getStringSet(url.host(), new HashSet<>()));
        for (Cookie cookie : cookies) {
            saved.removeIf(s -> s.startsWith(cookie.name() + "="));
            saved.add(cookie.toString());
        }
        cookiePrefs.edit().putStringSet(url.host(), saved).apply();
    }

    @Override
    public List<Cookie> loadCookie(HttpUrl url) {
        List<Cookie> cookies = new ArrayList<>();
        for (String s : cookiePrefs.getStringSet(url.host(), new HashSet<>())) {
            Cookie cookie = Cookie.parse(url, s);
            if (cookie != null && cookie.expiresAt() > System.currentTimeMillis()) {
                cookies.add(cookie);
            }
        }
        return cookies;
    }
}
