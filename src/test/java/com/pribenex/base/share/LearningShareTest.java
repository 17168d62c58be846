package com.pribenex.base.share;

import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;

import androidx.appcompat.app.AppCompatActivity;

import com.pribenex.base.R;
import com.pribenex.base.player.Constants;
import com.pribenex.base.player.util.SpHelper;
import com.pribenex.testing.Waits;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.concurrent.atomic.AtomicReference;

import kotlin.Unit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * A lesson's page asks whether its company shares (ShareInfoService) and for the lesson's
 * link, then the share dialog copies that link; a company that doesn't share gets no share button.
 */
@RunWith(RobolectricTestRunner.class)
public class LearningShareTest {
    static {
        backend.BackendServer.start();
    }

    private static Object[] detect(AppCompatActivity activity) {
        AtomicReference<Object[]> answer = new AtomicReference<>();
        ShareInfoDetectorKt.detectShareInfo(activity, "lesson", "12", "0", "article", (show, link) -> {
            answer.set(new Object[]{show, link});
            return Unit.INSTANCE;
        });
        Waits.until(() -> answer.get() != null, 10000);
        return answer.get();
    }

    @Test
    public void sharesTheLessonLinkOnlyWhereTheCompanyShares() {
        ActivityController<AppCompatActivity> controller = Robolectric.buildActivity(AppCompatActivity.class);
        controller.get().setTheme(R.style.AppTheme);
        AppCompatActivity activity = controller.setup().get();

        SpHelper.INSTANCE.encode(Constants.Token, "hash-1001");
        Object[] answer = detect(activity);
        assertEquals(true, answer[0]);
        String link = (String) answer[1];
        assertTrue(link, link.contains("share/article/12?source=lesson&sid=0&uid=1001"));

        LearningShareDialog dialog = LearningShareDialog.newInstance(
                new LearningShareDialog.LaunchParam.Normal("12", "", "第一章", "来自课程《领导力》", link));
        dialog.show(activity.getSupportFragmentManager(), "share");
        Waits.until(() -> dialog.getDialog() != null && dialog.getDialog().isShowing(), 5000);
        Dialog shown = dialog.getDialog();
        shown.findViewById(R.id.link).performClick();
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(link, clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        Waits.until(() -> !shown.isShowing(), 5000);

        // 远山 (hash-1002's company) has sharing off
        SpHelper.INSTANCE.encode(Constants.Token, "hash-1002");
        assertFalse((Boolean) detect(activity)[0]);
    }
}
