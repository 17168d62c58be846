package com.pribenex.splash;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.pribenex.base.player.Constants;
import com.pribenex.base.player.util.SpHelper;
import com.pribenex.testing.Waits;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import backend.BackendServer;

import static org.junit.Assert.assertEquals;

/**
 * The update check: an install older than the server's last release (the app's own 1.0 against
 * 1.1) gets the update dialog with that release's version and notes when the main screen opens.
 */
@RunWith(RobolectricTestRunner.class)
public class MainActivityUpdateTest {
    static {
        BackendServer.start();
    }

    @Test
    public void olderInstallIsOfferedTheLastRelease() {
        SpHelper.INSTANCE.encode(Constants.Token, "hash-1003");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();

        Waits.until(() -> main.getSupportFragmentManager().findFragmentByTag("UpdateDialogFragment") != null, 10000);
        DialogFragment update = (DialogFragment) main.getSupportFragmentManager().findFragmentByTag("UpdateDialogFragment");
        View root = update.requireDialog().getWindow().getDecorView();
        assertEquals("V.1.1", ((TextView) root.findViewById(R.id.tv_version)).getText().toString());
        assertEquals("新增直播互动消息，优化学习体验", ((TextView) root.findViewById(R.id.tv_update_info)).getText().toString());
    }
}
