/*
 * Reads values from the app's manifest meta-data, using the PackageManager of BschoolApplication's
 * context. The three named getters each read one fixed key through getMetaDataStr.
 */
package com.pribenex.base.manager;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.TextUtils;

import com.pribenex.base.base.BschoolApplication;

public class AppPFContants {
    public static String getAppNames() {
        return getMetaDataStr("app_names");
    }

    public static String getAppType() {
        return getMetaDataStr("app_type");
    }

    public static String getProviderName() {
        return getMetaDataStr("provider_names");
    }

    /**
     * An empty key or a missing meta-data bundle gives "". A key that is absent from the bundle
     * gives null, because Bundle.getString returns null.
     */
    public static String getMetaDataStr(String key) {
        if (!TextUtils.isEmpty(key)) {
            final Bundle bundle = getAppInfoBundle();

            if (bundle != null) {
                return bundle.getString(key);
            }
        }

        return "";
    }

    /**
     * Bundle.getInt returns 0 for an absent or non-int key. That 0 is the same as the fallback, so
     * a stored 0 cannot be told apart from a missing value.
     */
    public static int getMetaDataInt(String key) {
        if (!TextUtils.isEmpty(key)) {
            final Bundle bundle = getAppInfoBundle();
            if (bundle != null) {
                return bundle.getInt(key);
            }
        }

        return 0;
    }

    private static Bundle getAppInfoBundle() {
        final ApplicationInfo appInfo = getAppInfo();
        if (appInfo != null) {
            // metaData is null when the manifest declares no meta-data.
            return appInfo.metaData;
        }

        return null;
    }

    private static ApplicationInfo getAppInfo() {
        final PackageManager pm = BschoolApplication.context().getPackageManager();
        ApplicationInfo appInfo = null;

        try {
            if (pm != null) {
                // Without GET_META_DATA, the returned ApplicationInfo has no metaData filled in.
                appInfo = pm.getApplicationInfo(BschoolApplication.context().getPackageName(), PackageManager.GET_META_DATA);
            }
        } catch (PackageManager.NameNotFoundException e) {
            // On lookup failure the trace is printed and null is returned, which the callers turn
            // into their fallback values.
            e.printStackTrace();
        }

        return appInfo;
    }
}
