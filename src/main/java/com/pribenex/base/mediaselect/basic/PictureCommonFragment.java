package com.pribenex.base.mediaselect.basic;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.Nullable;
import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;

import com.pribenex.base.manager.AppPFContants;
import com.pribenex.base.mediaselect.config.PictureMimeType;
import com.pribenex.base.mediaselect.config.PictureSelectionConfig;
import com.pribenex.base.mediaselect.config.SelectMimeType;
import com.pribenex.base.mediaselect.entity.LocalMedia;

import java.io.File;
import java.util.ArrayList;

/**
 * 无界面的 Fragment: 按当前配置拍照 (或打开选择界面), 把结果交给 Activity 的 IBridgePictureBehavior
 */
public class PictureCommonFragment extends Fragment {
    static final String TAG = "PictureCommonFragment";

    private File mCameraFile;
    private final ActivityResultLauncher<Intent> mLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(), result -> {
                Intent data = result.getData();
                if (result.getResultCode() == Activity.RESULT_OK && mCameraFile != null) {
                    data = new Intent().putExtra(PictureSelector.EXTRA_RESULT_SELECTION, cameraResult());
                }
                if (getActivity() instanceof IBridgePictureBehavior) {
                    ((IBridgePictureBehavior) getActivity()).onSelectFinish(new SelectorResult(result.getResultCode(), data));
                }
                getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
            });

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            return;
        }
        PictureSelectionConfig config = PictureSelectionConfig.getInstance();
        if (!config.isCamera) {
            mLauncher.launch(new Intent(requireContext(), PictureSelectorActivity.class));
            return;
        }
        boolean image = config.chooseMode == SelectMimeType.TYPE_IMAGE;
        File dir = config.outputCameraDir != null ? new File(config.outputCameraDir)
                : requireContext().getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        dir.mkdirs();
        mCameraFile = new File(dir, System.currentTimeMillis() + (image ? ".jpg" : ".mp4"));
        Uri output = FileProvider.getUriForFile(requireContext(), AppPFContants.getProviderName(), mCameraFile);
        mLauncher.launch(new Intent(image ? MediaStore.ACTION_IMAGE_CAPTURE : MediaStore.ACTION_VIDEO_CAPTURE)
                .putExtra(MediaStore.EXTRA_OUTPUT, output)
                .addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION));
    }

    private ArrayList<LocalMedia> cameraResult() {
        LocalMedia media = new LocalMedia();
        media.setPath(mCameraFile.getAbsolutePath());
        media.setRealPath(mCameraFile.getAbsolutePath());
        media.setFileName(mCameraFile.getName());
        media.setSize(mCameraFile.length());
        media.setMimeType(mCameraFile.getName().endsWith(".jpg") ? PictureMimeType.MIME_TYPE_IMAGE : "video/mp4");
        ArrayList<LocalMedia> list = new ArrayList<>();
        list.add(media);
        return list;
    }

    /**
     * 选择的结果: 结果码和带 PictureSelector.EXTRA_RESULT_SELECTION 的 Intent
     */
    public static class SelectorResult {
        public int mResultCode;
        public Intent mResultData;

        public SelectorResult(int resultCode, Intent resultData) {
            mResultCode = resultCode;
            mResultData = resultData;
        }
    }
}
