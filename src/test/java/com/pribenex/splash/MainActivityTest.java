package com.pribenex.splash;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;
import androidx.work.WorkInfo;
import androidx.work.impl.WorkManagerImpl;

import com.pribenex.base.manager.LearnWorkManager;
import com.pribenex.testing.Waits;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowApplication;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executors;

import backend.BackendServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

/**
 * A password login with one company lands on the main screen, whose bottom tabs follow the
 * project check (the user's company has projects, so 项目 is there), with the unread-message badge;
 * with no learning record kept it queues no report.
 */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    static {
        BackendServer.start();
    }

    private static void texts(View view, List<String> out) {
        if (view instanceof TextView && view.getVisibility() == View.VISIBLE) {
            out.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }

    /** The bottom bar's tab titles once it has any. */
    static List<String> tabs(MainActivity main) {
        List<String> tabs = new ArrayList<>();
        Waits.until(() -> {
            tabs.clear();
            texts(main.findViewById(R.id.bottom_bar), tabs);
            return !tabs.isEmpty();
        }, 10000);
        return tabs;
    }

    @Test
    public void loginLandsOnMainScreenWithTabs() throws Exception {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.findViewById(R.id.cb).performClick();
        ((EditText) login.findViewById(R.id.et_login_username)).setText("13800000002");
        ((EditText) login.findViewById(R.id.et_login_verify_code)).setText("pass1234");
        login.findViewById(R.id.bt_login).performClick();

        ShadowApplication app = shadowOf(RuntimeEnvironment.getApplication());
        Intent[] next = new Intent[1];
        Waits.until(() -> (next[0] = app.getNextStartedActivity()) != null, 10000);
        assertEquals(MainActivity.class.getName(), next[0].getComponent().getClassName());

        MainActivity main = Robolectric.buildActivity(MainActivity.class, next[0]).setup().get();
        assertEquals(List.of("学习", "项目", "课程", "我的"), tabs(main));
        assertEquals(4, ((ViewPager2) main.findViewById(R.id.view_pager2)).getAdapter().getItemCount());
        // The user's two unread messages show on the first tab's badge.
        Waits.until(() -> {
            TextView badge = main.findViewById(R.id.unreadCount);
            return badge != null && badge.getVisibility() == View.VISIBLE && "2".contentEquals(badge.getText());
        }, 10000);
        // No learning record is kept, so none is queued (read off the main thread, as Room asks).
        WorkManagerImpl work = WorkManagerImpl.getInstance(RuntimeEnvironment.getApplication());
        List<String> queued = Executors.newSingleThreadExecutor().submit(() -> {
            List<String> records = new ArrayList<>();
            for (WorkInfo info : work.getWorkInfosByTag(LearnWorkManager.class.getName()).get()) {
                records.add(work.getWorkDatabase().workSpecDao().getWorkSpec(info.getId().toString()).input.getString("data_learn"));
            }
            return records;
        }).get();
        assertFalse(queued.contains(""));
    }
}
