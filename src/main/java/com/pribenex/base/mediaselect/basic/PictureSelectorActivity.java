package com.pribenex.base.mediaselect.basic;

import android.content.ContentUris;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.pribenex.base.R;
import com.pribenex.base.mediaselect.config.PictureSelectionConfig;
import com.pribenex.base.mediaselect.config.SelectMimeType;
import com.pribenex.base.mediaselect.entity.LocalMedia;
import com.pribenex.base.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 相册选择界面: 按当前配置列出设备上的图片/视频, 点选后 "完成" 返回所选
 */
public class PictureSelectorActivity extends AppCompatActivity {
    private final List<LocalMedia> mMedias = new ArrayList<>();
    private final ArrayList<LocalMedia> mSelected = new ArrayList<>();
    private PictureSelectionConfig mConfig;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ps_activity_selector);
        mConfig = PictureSelectionConfig.getInstance();
        if (mConfig.chooseMode != SelectMimeType.TYPE_VIDEO) {
            query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        }
        if (mConfig.chooseMode != SelectMimeType.TYPE_IMAGE) {
            query(MediaStore.Video.Media.EXTERNAL_CONTENT_URI);
        }
        findViewById(R.id.ps_tv_empty).setVisibility(mMedias.isEmpty() ? View.VISIBLE : View.GONE);
        RecyclerView recycler = findViewById(R.id.ps_recycler);
        recycler.setLayoutManager(new GridLayoutManager(this, 4));
        recycler.setAdapter(new MediaAdapter());
        findViewById(R.id.ps_complete).setOnClickListener(v -> finishWithResult());
    }

    private void query(Uri uri) {
        String[] projection = {MediaStore.MediaColumns._ID, MediaStore.MediaColumns.DATA, MediaStore.MediaColumns.MIME_TYPE,
                MediaStore.MediaColumns.DISPLAY_NAME, MediaStore.MediaColumns.SIZE, MediaStore.MediaColumns.WIDTH,
                MediaStore.MediaColumns.HEIGHT};
        try (Cursor cursor = getContentResolver().query(uri, projection, null, null, MediaStore.MediaColumns.DATE_MODIFIED + " DESC")) {
            while (cursor != null && cursor.moveToNext()) {
                LocalMedia media = new LocalMedia();
                media.setPath(ContentUris.withAppendedId(uri, cursor.getLong(0)).toString());
                media.setRealPath(cursor.getString(1));
                media.setMimeType(cursor.getString(2));
                media.setFileName(cursor.getString(3));
                media.setSize(cursor.getLong(4));
                media.setWidth(cursor.getInt(5));
                media.setHeight(cursor.getInt(6));
                if (mConfig.isGif || !"image/gif".equals(media.getMimeType())) {
                    mMedias.add(media);
                }
            }
        }
    }

    private void onMediaClick(LocalMedia media) {
        if (mSelected.remove(media)) {
            return;
        }
        if (mConfig.selectMaxFileSize > 0 && media.getSize() > mConfig.selectMaxFileSize) {
            showLimitTips(PictureSelectionConfig.LIMIT_MAX_FILE_SIZE, "文件过大");
        } else if (mConfig.selectionMode == 1) {
            mSelected.add(media);
            finishWithResult();
        } else if (mSelected.size() >= mConfig.maxSelectNum) {
            showLimitTips(PictureSelectionConfig.LIMIT_MAX_SELECT, "最多选择" + mConfig.maxSelectNum + "个");
        } else {
            mSelected.add(media);
        }
    }

    private void showLimitTips(int limitType, String tips) {
        if (mConfig.selectLimitTipsListener == null || !mConfig.selectLimitTipsListener.onSelectLimitTips(this, mConfig, limitType)) {
            ToastUtils.showShort(tips);
        }
    }

    private void finishWithResult() {
        setResult(RESULT_OK, getIntent().putExtra(PictureSelector.EXTRA_RESULT_SELECTION, mSelected));
        finish();
    }

    private class MediaAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            ImageView imageView = new ImageView(parent.getContext());
            int size = parent.getResources().getDisplayMetrics().widthPixels / 4;
            imageView.setLayoutParams(new ViewGroup.LayoutParams(size, size));
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            return new RecyclerView.ViewHolder(imageView) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            LocalMedia media = mMedias.get(position);
            ImageView imageView = (ImageView) holder.itemView;
            if (mConfig.imageEngine != null) {
                mConfig.imageEngine.loadGridImage(imageView.getContext(), media.getPath(), imageView);
            }
            imageView.setAlpha(mSelected.contains(media) ? 0.4f : 1f);
            imageView.setOnClickListener(v -> {
                onMediaClick(media);
                notifyItemChanged(holder.getAdapterPosition());
            });
        }

        @Override
        public int getItemCount() {
            return mMedias.size();
        }
    }
}
