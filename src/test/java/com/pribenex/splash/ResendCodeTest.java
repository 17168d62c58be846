package com.pribenex.splash;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import androidx.fragment.app.DialogFragment;

import com.pribenex.testing.Waits;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import backend.BackendServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/**
 * Once the 60 s countdown is over: the code screen's sheet resends the SMS code, or asks for
 * the code by a voice call after its confirmation.
 */
@RunWith(RobolectricTestRunner.class)
public class ResendCodeTest {
    static {
        BackendServer.start();
    }

    private static ListView sheetAfterCountdown(LoginByCodeActivity screen) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61));
        assertEquals(View.VISIBLE, screen.findViewById(R.id.tv_again).getVisibility());
        screen.findViewById(R.id.tv_again).performClick();
        return list(ShadowDialog.getLatestDialog().getWindow().getDecorView());
    }

    private static ListView list(View view) {
        if (view instanceof ListView) {
            return (ListView) view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            ListView found = list(((ViewGroup) view).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    @Test
    public void resendAndVoiceCode() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LoginByCodeActivity.class)
                .putExtra("zip", "86").putExtra("phone", "13800000002").putExtra("type", 1);
        LoginByCodeActivity screen = Robolectric.buildActivity(LoginByCodeActivity.class, intent).setup().get();
        assertNull(BackendServer.smsCode("13800000002"));

        ListView sheet = sheetAfterCountdown(screen);
        sheet.performItemClick(sheet.getChildAt(0), 0, 0);
        Waits.until(() -> BackendServer.smsCode("13800000002") != null, 10000);

        sheet = sheetAfterCountdown(screen);
        sheet.performItemClick(sheet.getChildAt(1), 1, 1);
        shadowOf(Looper.getMainLooper()).idle();
        DialogFragment confirm = (DialogFragment) screen.getSupportFragmentManager().findFragmentByTag("AudioCommentDialogFragment");
        confirm.requireDialog().findViewById(R.id.tv_agree).performClick();
        Waits.until(() -> "请耐心等待电话验证码".equals(ShadowToast.getTextOfLatestToast()), 10000);
    }
}
