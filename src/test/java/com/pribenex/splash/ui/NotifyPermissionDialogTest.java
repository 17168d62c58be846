package com.pribenex.splash.ui;

import android.app.Dialog;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.provider.Settings;
import android.widget.TextView;

import com.pribenex.base.player.Constants;
import com.pribenex.base.player.util.SpHelper;
import com.pribenex.base.utils.DisplayUtil;
import com.pribenex.splash.MainActivity;
import com.pribenex.splash.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The notification prompt: with notifications off the main screen asks once per app
 * version, with its words and a close button; its button opens the app's notification settings.
 */
@RunWith(RobolectricTestRunner.class)
public class NotifyPermissionDialogTest {
    static {
        backend.BackendServer.start();
    }

    private static Dialog prompt() {
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog instanceof NotifyPermissionDialog) {
                return dialog;
            }
        }
        return null;
    }

    @Test
    public void notificationsOffPromptOpensTheSettingsOncePerVersion() {
        SpHelper.INSTANCE.encode(Constants.Token, "hash-1003");
        NotificationManager manager = (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
        shadowOf(manager).setNotificationsEnabled(false);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Dialog dialog = prompt();
        assertTrue(dialog.isShowing());
        // Its words and the close button show (it can't be cancelled otherwise).
        assertEquals("开启消息通知", ((TextView) dialog.findViewById(R.id.messageText)).getText().toString());
        assertEquals("去开启", ((TextView) dialog.findViewById(R.id.positiveBtn)).getText().toString());
        assertTrue(dialog.findViewById(R.id.negativeBtn).getWidth() > 0 && dialog.findViewById(R.id.negativeBtn).isShown());

        dialog.findViewById(R.id.positiveBtn).performClick();
        assertFalse(dialog.isShowing());
        Intent settings = shadowOf(main).getNextStartedActivity();
        assertEquals(Settings.ACTION_APP_NOTIFICATION_SETTINGS, settings.getAction());
        assertEquals(main.getPackageName(), settings.getStringExtra(Settings.EXTRA_APP_PACKAGE));
        assertEquals(DisplayUtil.getVersionCode(), SpHelper.INSTANCE.decodeInt(Constants.notify));

        ShadowDialog.reset();
        Robolectric.buildActivity(MainActivity.class).setup();
        assertNull(prompt());
    }
}
