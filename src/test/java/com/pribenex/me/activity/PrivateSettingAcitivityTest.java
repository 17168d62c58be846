package com.pribenex.me.activity;

import android.os.Looper;

import androidx.fragment.app.DialogFragment;

import com.pribenex.base.GlobalStore;
import com.pribenex.base.player.widget.SwitchButton;
import com.pribenex.me.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Privacy settings: turning personal recommendation off, once confirmed, is kept and shown again.
 */
@RunWith(RobolectricTestRunner.class)
public class PrivateSettingAcitivityTest {

    @Test
    public void turningRecommendationOffIsKept() {
        PrivateSettingAcitivity activity = Robolectric.buildActivity(PrivateSettingAcitivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        SwitchButton switchButton = activity.findViewById(R.id.switch_button);
        assertTrue(switchButton.isChecked());

        switchButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        DialogFragment confirm = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("playbackConfirmDialog");
        confirm.requireView().findViewById(R.id.confirm).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(GlobalStore.INSTANCE.getPersonalRecommendEnabled().getValue());

        PrivateSettingAcitivity again = Robolectric.buildActivity(PrivateSettingAcitivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(((SwitchButton) again.findViewById(R.id.switch_button)).isChecked());
    }
}
