package com.pribenex.base.http;

import android.os.Environment;

import androidx.core.content.FileProvider;

import com.pribenex.base.AppConfig;
import com.pribenex.base.http.download.ProgressCallBack;
import com.pribenex.base.manager.AppPFContants;
import com.pribenex.testing.Waits;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.file.Files;
import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.atomic.AtomicReference;

import backend.BackendServer;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/**
 * DownLoadManager saves a file where its ProgressCallBack says (the update dialog's place for
 * the APK), reporting progress up to the whole file, and reports a failed download as an error.
 */
@RunWith(RobolectricTestRunner.class)
public class DownLoadManagerTest {

    @BeforeClass
    public static void startBackend() {
        BackendServer.start();
    }

    @Test
    public void loadSavesTheFileAndReportsItsProgress() throws Exception {
        File dir = new File(AppConfig.DEFAULT_SAVE_FILE_PATH);
        AtomicReference<Object> done = new AtomicReference<>();
        AtomicReference<Throwable> error = new AtomicReference<>();
        AtomicLong progress = new AtomicLong();
        DownLoadManager.getInstance().load(System.getProperty("bschool.server") + "files/img/update.png",
                new ProgressCallBack<Object>(AppConfig.DEFAULT_SAVE_FILE_PATH, "szsxy.apk") {
                    @Override
                    public void onSuccess(Object o) {
                        done.set(o);
                    }

                    @Override
                    public void progress(long current, long total) {
                        progress.set(current);
                    }

                    @Override
                    public void onError(Throwable e) {
                        error.set(e);
                    }
                });
        Waits.until(() -> done.get() != null || error.get() != null, 10000);

        assertNull(error.get());
        File apk = new File(dir, "szsxy.apk");
        byte[] saved = Files.readAllBytes(apk.toPath());
        assertArrayEquals(new byte[]{(byte) 0x89, 'P', 'N', 'G'}, java.util.Arrays.copyOf(saved, 4));
        assertEquals(saved.length, progress.get());
        // The update dialog hands the saved APK to the installer through the app's FileProvider
        // (AppConfig's path is fixed when the class loads, so this test's storage is named anew).
        assertNotNull(FileProvider.getUriForFile(RuntimeEnvironment.getApplication(), AppPFContants.getProviderName(),
                new File(Environment.getExternalStorageDirectory(), "bschool/szsxy.apk")));
    }

    @Test
    public void aMissingFileIsAnError() {
        File dir = new File(RuntimeEnvironment.getApplication().getCacheDir(), "download");
        AtomicReference<Throwable> error = new AtomicReference<>();
        DownLoadManager.getInstance().load(System.getProperty("bschool.server") + "files/apk/none.apk",
                new ProgressCallBack<Object>(dir.getPath(), "none.apk") {
                    @Override
                    public void onSuccess(Object o) {
                    }

                    @Override
                    public void progress(long current, long total) {
                    }

                    @Override
                    public void onError(Throwable e) {
                        error.set(e);
                    }
                });
        Waits.until(() -> error.get() != null, 10000);

        assertNotNull(error.get());
        assertTrue(!new File(dir, "none.apk").exists());
    }
}
