package com.pribenex.home.community;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.FileProvider;

import com.pribenex.base.AppConfig;
import com.pribenex.home.R;
import com.pribenex.testing.Waits;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.RuntimeEnvironment;

import java.io.OutputStream;
import java.lang.reflect.Field;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Map;

import backend.BackendServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

/**
 * Attachment preview: a text attachment is downloaded from the file host and
 * shown in the page; a PDF attachment opens in the page's PDF view.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h2000dp")
public class CommunityAttachmentPreviewActivityTest {

    static {
        BackendServer.start();
    }

    /** FileProvider keeps the roots it read first for the whole process, and each test has a cache folder of its own. */
    @Before
    public void forgetFileRoots() throws Exception {
        Field roots = FileProvider.class.getDeclaredField("sCache");
        roots.setAccessible(true);
        ((Map<?, ?>) roots.get(null)).clear();
    }

    @Test
    public void downloadsAndShowsText() throws Exception {
        CommunityUser.signIn(1001);
        // the file as the OSS client leaves it on the file host
        String url = AppConfig.serverUrl("https://cdn-library.example/temp/user/attachment/notes.txt");
        HttpURLConnection put = (HttpURLConnection) new URL(url).openConnection();
        put.setRequestMethod("PUT");
        put.setDoOutput(true);
        try (OutputStream out = put.getOutputStream()) {
            out.write("第一行\n第二行".getBytes(StandardCharsets.UTF_8));
        }
        assertEquals(200, put.getResponseCode());

        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CommunityAttachmentPreviewActivity.class)
                .putExtra("title", "notes.txt").putExtra("uploadedUrl", url).putExtra("uploadedId", "91");
        CommunityAttachmentPreviewActivity activity = Robolectric.buildActivity(CommunityAttachmentPreviewActivity.class, intent).setup().get();
        TextView text = activity.findViewById(R.id.textPreviewer);
        Waits.until(() -> text.getText().length() > 0, 10000);
        assertEquals("第一行\n第二行", text.getText().toString());
    }

    @Test
    public void opensAPdf() {
        CommunityUser.signIn(1001);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CommunityAttachmentPreviewActivity.class)
                .putExtra("title", "会议纪要模板.pdf").putExtra("uploadedId", "7")
                .putExtra("uploadedUrl", AppConfig.serverUrl("https://cdn-library.example/doc/meeting-notes.pdf"));
        CommunityAttachmentPreviewActivity activity = Robolectric.buildActivity(CommunityAttachmentPreviewActivity.class, intent).setup().get();
        Waits.until(() -> activity.findViewById(R.id.pdfView).getVisibility() == View.VISIBLE, 10000);
        assertFalse(activity.isFinishing());
    }
}
