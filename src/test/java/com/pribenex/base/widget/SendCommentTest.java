package com.pribenex.base.widget;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.pribenex.base.R;
import com.pribenex.base.bean.CommentResp;
import com.pribenex.base.bean.User;
import com.pribenex.base.mediaselect.basic.PictureSelector;
import com.pribenex.base.mediaselect.entity.LocalMedia;
import com.pribenex.base.player.Constants;
import com.pribenex.base.player.util.SpHelper;
import com.pribenex.testing.Waits;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicReference;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

/**
 * The comment dialog attaches a picture picked in the selector, uploads it through OSS and
 * registers it, then sends the typed comment with the picture's resource id.
 */
@RunWith(RobolectricTestRunner.class)
public class SendCommentTest {
    static {
        backend.BackendServer.start();
    }

    @Test
    public void sendsTheCommentWithTheUploadedPicture() throws Exception {
        JsonObject store = JsonParser.parseReader(new InputStreamReader(
                getClass().getResourceAsStream("/backend/store.json"), "UTF-8")).getAsJsonObject();
        User user = new Gson().fromJson(store.getAsJsonArray("users").get(0), User.class);
        SpHelper.INSTANCE.encodeParcelable("user_info", user);
        SpHelper.INSTANCE.encode(Constants.Token, user.getHash());

        ActivityController<AppCompatActivity> controller = Robolectric.buildActivity(AppCompatActivity.class);
        controller.get().setTheme(R.style.AppTheme);
        AppCompatActivity activity = controller.setup().get();
        shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_MEDIA_IMAGES);

        AtomicReference<CommentResp> sent = new AtomicReference<>();
        SendMsgDialogFragment dialog = SendMsgDialogFragment.newBuilder().setPostAnon("1").build();
        dialog.setDialogResultListener(result -> sent.set((CommentResp) result));
        dialog.show(activity.getSupportFragmentManager(), "SendMsgDialogFragment");
        Waits.until(() -> dialog.getDialog() != null && dialog.getDialog().isShowing(), 5000);
        View root = dialog.getDialog().getWindow().getDecorView();

        root.findViewById(R.id.ivPic).performClick();
        Waits.until(() -> shadowOf(activity).peekNextStartedActivityForResult() != null, 5000);
        ShadowActivity.IntentForResult picker = shadowOf(activity).getNextStartedActivityForResult();
        File picture = new File(activity.getExternalFilesDir(null), "comment.png");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            Bitmap.createBitmap(20, 10, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        LocalMedia media = new LocalMedia();
        media.setPath(picture.getAbsolutePath());
        media.setRealPath(picture.getAbsolutePath());
        media.setMimeType("image/png");
        media.setFileName(picture.getName());
        ArrayList<LocalMedia> selection = new ArrayList<>();
        selection.add(media);
        shadowOf(activity).receiveResult(picker.intent, Activity.RESULT_OK,
                new Intent().putExtra(PictureSelector.EXTRA_RESULT_SELECTION, selection));

        View clear = root.findViewById(R.id.ivClear);
        Waits.until(() -> clear.getVisibility() == View.VISIBLE, 15000);

        ((EditText) root.findViewById(R.id.et_send)).setText("这一章讲得很清楚");
        root.findViewById(R.id.tv_send_msg).performClick();
        assertNotNull(sent.get());
        assertEquals("这一章讲得很清楚", sent.get().getContent());
        assertEquals("2", sent.get().getAnon());
        assertNotNull(sent.get().getId());
    }
}
