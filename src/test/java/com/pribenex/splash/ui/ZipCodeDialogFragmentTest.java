package com.pribenex.splash.ui;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.pribenex.splash.LoginActivity;
import com.pribenex.splash.R;
import com.pribenex.testing.Waits;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;

/**
 * The country code picker: it lists the codes of the assets file with the current one
 * marked, and a pick shows on the login screen.
 */
@RunWith(RobolectricTestRunner.class)
public class ZipCodeDialogFragmentTest {

    private static View row(RecyclerView list, String text) {
        for (int i = 0; i < list.getChildCount(); i++) {
            View child = list.getChildAt(i);
            if (text.contentEquals(((TextView) child.findViewById(R.id.tv_city_code)).getText())) {
                return child;
            }
        }
        return null;
    }

    @Test
    public void pickedCodeShowsOnTheLoginScreen() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.findViewById(R.id.tv_zip_code).performClick();
        Waits.until(() -> login.getSupportFragmentManager().findFragmentByTag("ZipCodeDialogFragment") != null, 5000);
        ZipCodeDialogFragment picker = (ZipCodeDialogFragment) login.getSupportFragmentManager().findFragmentByTag("ZipCodeDialogFragment");
        RecyclerView list = picker.requireDialog().findViewById(R.id.recyclerView);
        Waits.until(() -> row(list, "中国香港  +852") != null, 5000);
        assertEquals(View.VISIBLE, row(list, "中国大陆  +86").findViewById(R.id.iv_status).getVisibility());

        row(list, "中国香港  +852").performClick();
        Waits.until(() -> login.getSupportFragmentManager().findFragmentByTag("ZipCodeDialogFragment") == null, 5000);
        assertEquals("+852", ((TextView) login.findViewById(R.id.tv_zip_code)).getText().toString());
    }
}
