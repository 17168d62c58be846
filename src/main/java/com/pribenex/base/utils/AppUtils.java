package com.pribenex.base.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.provider.Settings;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.BackgroundColorSpan;
import android.text.style.ForegroundColorSpan;
import android.widget.TextView;

/**
 * App-level helpers: the appVersion header, the password rule, the settings page and the tags
 * of a community post.
 */
public final class AppUtils {

    private AppUtils() {
    }

    /**
     * The appVersion header every request carries: platform and version name.
     */
    public static String getAppHeaderParams(Context context) {
        String versionName = "";
        try {
            versionName = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (Exception ignored) {
        }
        return "android-" + versionName;
    }

    /**
     * "OK" when the password has 8 to 16 characters mixing letters and digits, else what is
     * wrong with it.
     */
    public static String checkPasswordRule(String password) {
        if (password == null || password.length() < 8 || password.length() > 16) {
            return "密码长度为8-16位";
        }
        if (!password.matches(".*[A-Za-z].*") || !password.matches(".*[0-9].*")) {
            return "密码需同时包含字母和数字";
        }
        return "OK";
    }

    /**
     * Opens this app's page in the system settings.
     */
    public static void openSetting(Activity activity) {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        intent.setData(Uri.fromParts("package", activity.getPackageName(), null));
        activity.startActivity(intent);
    }

    /**
     * Shows the content with a 置顶 tag when top is "1" and a 精华 tag when recommend is "1".
     */
    public static void getTextTag(Context context, String top, String recommend, String content, TextView textView) {
        SpannableStringBuilder text = new SpannableStringBuilder();
        if ("1".equals(top)) {
            appendTag(text, "置顶");
        }
        if ("1".equals(recommend)) {
            appendTag(text, "精华");
        }
        text.append(content == null ? "" : content);
        textView.setText(text);
    }

    private static void appendTag(SpannableStringBuilder text, String tag) {
        int start = text.length();
        text.append(" ").append(tag).append(" ");
        text.setSpan(new BackgroundColorSpan(Color.parseColor("#FF2040")), start, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        text.setSpan(new ForegroundColorSpan(Color.WHITE), start, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        text.append(" ");
    }
}
