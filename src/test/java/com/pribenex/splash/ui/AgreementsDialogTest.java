package com.pribenex.splash.ui;

import android.content.Intent;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.pribenex.home.activity.WebActivity;
import com.pribenex.splash.R;
import com.pribenex.splash.SplashActivity;
import com.pribenex.testing.Waits;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The first-run agreement: its two links open the service agreement and the privacy policy
 * in the web page, and refusing it closes the launcher.
 */
@RunWith(RobolectricTestRunner.class)
public class AgreementsDialogTest {

    @Test
    public void linksOpenTheWebPageAndRefusingCloses() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        Waits.until(() -> splash.getSupportFragmentManager().findFragmentByTag("AgreementsDialog") != null, 5000);
        DialogFragment agreement = (DialogFragment) splash.getSupportFragmentManager().findFragmentByTag("AgreementsDialog");
        TextView links = agreement.requireDialog().findViewById(R.id.tv_bottom_content);
        Spanned text = (Spanned) links.getText();
        ClickableSpan[] spans = text.getSpans(0, text.length(), ClickableSpan.class);
        assertEquals(2, spans.length);

        for (int i = 0; i < spans.length; i++) {
            spans[i].onClick(links);
            Intent page = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            assertEquals(WebActivity.class.getName(), page.getComponent().getClassName());
            assertEquals(i == 0 ? "服务使用协议" : "隐私政策", page.getStringExtra("title"));
        }

        agreement.requireDialog().findViewById(R.id.tv_cancle).performClick();
        assertTrue(splash.isFinishing());
    }
}
