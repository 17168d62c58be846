package com.pribenex.home.community;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Environment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;

import androidx.core.content.FileProvider;
import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.pribenex.base.mediaselect.basic.PictureSelector;
import com.pribenex.base.mediaselect.entity.LocalMedia;
import com.pribenex.home.R;
import com.pribenex.testing.Views;
import com.pribenex.testing.Waits;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;

import backend.BackendServer;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * Publish a post: text, a board picked in the board dialog, a picture from the
 * media picker and a file attachment go up to the stand-in (both files through the OSS client); the
 * new post then heads its board's page in the community list, with its picture and attachment.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h2000dp")
public class CommunityEditActivityTest {

    static {
        BackendServer.start();
    }

    private static ListView listIn(View view) {
        if (view instanceof ListView) return (ListView) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                ListView found = listIn(((ViewGroup) view).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    @Test
    public void publishedPostHeadsItsBoard() throws Exception {
        CommunityUser.signIn(1001);
        CommunityEditActivity activity = Robolectric.buildActivity(CommunityEditActivity.class).setup().get();
        shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO,
                Manifest.permission.READ_MEDIA_AUDIO, Manifest.permission.CAMERA);
        // App Startup's provider, created at process start on a device (Robolectric creates it when
        // asked), sets Splitties' appCtx, which the publish toast uses.
        activity.getContentResolver().acquireContentProviderClient("com.pribenex.base.androidx-startup").close();
        ((EditText) activity.findViewById(R.id.et)).setText("周会上分享了复盘的四个步骤");

        activity.findViewById(R.id.clAbout).performClick();
        Waits.until(() -> activity.getSupportFragmentManager().findFragmentByTag("moduleDetail") != null, 5000);
        DialogFragment boards = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("moduleDetail");
        Waits.until(() -> boards.getDialog() != null && ((RecyclerView) boards.getDialog().findViewById(R.id.recycler)).getChildCount() == 4, 10000);
        ((RecyclerView) boards.getDialog().findViewById(R.id.recycler)).getChildAt(1).performClick();
        boards.getDialog().findViewById(R.id.tvSure).performClick();
        Waits.until(() -> "经验分享".equals(((android.widget.TextView) activity.findViewById(R.id.tvSelect)).getText().toString()), 5000);

        RecyclerView pictures = activity.findViewById(R.id.recycler);
        Waits.until(() -> pictures.getChildCount() == 1, 5000);
        pictures.getChildAt(0).findViewById(R.id.flS).performClick();
        Waits.until(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing(), 5000);
        Dialog sheet = ShadowDialog.getLatestDialog();
        ListView items = listIn(sheet.getWindow().getDecorView());
        items.performItemClick(null, 2, 2);
        Waits.until(() -> shadowOf(activity).peekNextStartedActivityForResult() != null, 5000);
        ShadowActivity.IntentForResult picker = shadowOf(activity).getNextStartedActivityForResult();
        File picture = new File(activity.getExternalFilesDir(null), "review.png");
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
        Waits.until(() -> pictures.getChildCount() == 2, 5000);

        // an attachment from the file picker goes up before the post
        File notes = new File(Environment.getExternalStorageDirectory(), "plan.txt");
        try (FileOutputStream out = new FileOutputStream(notes)) {
            out.write("目标、结果、分析、总结".getBytes(StandardCharsets.UTF_8));
        }
        activity.findViewById(R.id.pickFile).performClick();
        ShadowActivity.IntentForResult filePicker = shadowOf(activity).getNextStartedActivityForResult();
        shadowOf(activity).receiveResult(filePicker.intent, Activity.RESULT_OK,
                new Intent().setData(FileProvider.getUriForFile(activity, "com.pribenex.base.fileprovider", notes)));
        AttachmentsViewModel attachments = new ViewModelProvider(activity).get(AttachmentsViewModel.class);
        Waits.until(() -> attachments.getUploadedIds().size() == 1 && !attachments.getUploadedIds().get(0).isEmpty(), 15000);

        // the upload client comes from the stand-in's OSS token
        java.lang.reflect.Field oss = CommunityEditActivity.class.getDeclaredField("ossClient");
        oss.setAccessible(true);
        Waits.until(() -> {
            try {
                return oss.get(activity) != null;
            } catch (IllegalAccessException e) {
                throw new AssertionError(e);
            }
        }, 10000);
        activity.findViewById(R.id.tvSubmit).performClick();
        Waits.until(activity::isFinishing, 15000);

        CommunityActivity community = Robolectric.buildActivity(CommunityActivity.class).setup().get();
        TabLayout tabs = community.findViewById(R.id.filter);
        Waits.until(() -> tabs.getTabCount() == 4, 10000);
        tabs.getTabAt(1).select();
        Waits.until(() -> community.getSupportFragmentManager().findFragmentByTag("f1") != null, 10000);
        RecyclerView list = ((CommunityListFragment) community.getSupportFragmentManager().findFragmentByTag("f1")).binding.recyclerView;
        Waits.until(() -> list.getChildCount() > 0
                && ((android.widget.TextView) list.getChildAt(0).findViewById(R.id.tvContent)).getText().toString().trim().equals("周会上分享了复盘的四个步骤"), 10000);
        assertEquals(View.VISIBLE, list.getChildAt(0).findViewById(R.id.ivOneImg).getVisibility());
        Waits.until(() -> Views.texts(list.getChildAt(0)).contains("plan.txt"), 10000);
    }
}
