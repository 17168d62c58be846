package com.pribenex.base.imageviewer;

import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.pribenex.testing.Waits;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;

import project.tqyb.com.library_res.R;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** A page's images open full screen at the tapped one, with the page counter and a close button. */
@RunWith(RobolectricTestRunner.class)
public class BrowseImageTest {
    static {
        backend.BackendServer.start();
    }

    @Test
    public void opensAtTheTappedImageAndCloses() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        String server = System.getProperty("bschool.server");
        ImageViewerConfigKt.browseImage(activity,
                Arrays.asList(server + "a.png", server + "b.png", server + "c.png"), 1, null);

        Waits.until(() -> ShadowDialog.getLatestDialog() != null, 5000);
        Dialog viewer = ShadowDialog.getLatestDialog();
        assertTrue(viewer.isShowing());
        TextView indicator = viewer.findViewById(R.id.indicatorText);
        Waits.until(() -> "2/3".equals(indicator.getText().toString()), 5000);

        View close = viewer.findViewById(R.id.close);
        close.performClick();
        Waits.until(() -> !viewer.isShowing(), 5000);
        assertFalse(viewer.isShowing());
        assertEquals(View.GONE, ((View) indicator.getParent()).getVisibility());
    }
}
