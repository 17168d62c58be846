package com.pribenex.splash;

import android.app.Application;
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
import org.robolectric.RuntimeEnvironment;

import backend.BackendServer;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * Job 7, the update check: an install older than the server's last release gets the update dialog
 * with that release's version and notes when the main screen opens.
 */
@RunWith(RobolectricTestRunner.class)
public class MainActivityUpdateTest {
    static {
        BackendServer.start();
    }

    @Test
    public void olderInstallIsOfferedTheLastRelease() {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).versionName = "0.9";
        SpHelper.INSTANCE.encode(Constants.Token, "hash-1003");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();

        Waits.until(() -> main.getSupportFragmentManager().findFragmentByTag("UpdateDialogFragment") != null, 10000);
        DialogFragment update = (DialogFragment) main.getSupportFragmentManager().findFragmentByTag("UpdateDialogFragment");
        View root = update.requireDialog().getWindow().getDecorView();
        assertEquals("V.1.0", ((TextView) root.findViewById(R.id.tv_version)).getText().toString());
        assertEquals("修复已知问题，提升稳定性", ((TextView) root.findViewById(R.id.tv_update_info)).getText().toString());
    }
}
