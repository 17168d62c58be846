package com.pribenex.emba.daybusiness;

import android.content.Intent;
import android.view.View;

import com.pribenex.base.player.Constants;
import com.pribenex.base.player.util.SpHelper;
import com.pribenex.testing.Views;
import com.pribenex.testing.Waits;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import backend.BackendServer;

import static org.junit.Assert.assertEquals;

/**
 * The daily business radio (/emba/daily/business) lists the column's radios oldest first;
 * 倒序 reloads them newest first.
 */
@RunWith(RobolectricTestRunner.class)
public class DailyCatalogActivityTest {
    static {
        BackendServer.start();
    }

    private static String firstRadio(View root) {
        for (String text : Views.texts(root)) {
            if (text.startsWith("早读")) return text;
        }
        return null;
    }

    @Test
    public void listsTheColumnAndSortsItBothWays() {
        SpHelper.INSTANCE.encode(Constants.Emab, "hash-1001");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DailyCatalogActivity.class).putExtra("courseId", "3");
        DailyCatalogActivity activity = Robolectric.buildActivity(DailyCatalogActivity.class, intent).setup().get();
        View root = activity.getWindow().getDecorView();
        Waits.until(() -> firstRadio(root) != null, 15000);
        List<String> texts = Views.texts(root);
        assertEquals(true, texts.contains("每日商业音频"));
        assertEquals("早读：1 月的商业新闻", firstRadio(root));

        for (View tab : root.getTouchables()) {
            if (tab instanceof android.widget.TextView && "倒序".contentEquals(((android.widget.TextView) tab).getText())) tab.performClick();
        }
        Waits.until(() -> "早读：12 月的商业新闻".equals(firstRadio(root)), 15000);
    }
}
