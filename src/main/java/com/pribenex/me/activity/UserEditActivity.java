package com.pribenex.me.activity;

import android.app.AlertDialog;
import android.net.Uri;
import android.os.Bundle;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import com.pribenex.base.base.BaseActivity;
import com.pribenex.base.base.BschoolApplication;
import com.pribenex.base.bean.MineTopData;
import com.pribenex.base.bean.StringBean;
import com.pribenex.base.bean.User;
import com.pribenex.base.manager.GlideImageLoadManager;
import com.pribenex.base.player.Constants;
import com.pribenex.base.player.util.SpHelper;
import com.pribenex.base.utils.ToastUtils;
import com.pribenex.me.BR;
import com.pribenex.me.MineViewModelFactory;
import com.pribenex.me.R;
import com.pribenex.me.databinding.MeActivityUsereditBinding;
import com.pribenex.me.view.MineView;
import com.pribenex.me.viewmodel.MeViewModel;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * 个人资料: the avatar (picked from the gallery, uploaded and saved at once), the name and the
 * gender, saved with the save button. The me tab reads the changed user when it resumes.
 */
public class UserEditActivity extends BaseActivity<MeActivityUsereditBinding, MeViewModel> implements MineView {

    private static final String[] SEX = {"男", "女"};
    private String hash;
    /** 头像资源 id: set once a new avatar is saved, sent again with the name and gender */
    private String avatarId;

    private final ActivityResultLauncher<String> pickImage = registerForActivityResult(
            new ActivityResultContracts.GetContent(), uri -> {
                if (uri != null) {
                    String path = copyToCache(uri);
                    if (path != null) {
                        viewModel.updateAverag(hash, path);
                    }
                }
            });

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.me_activity_useredit;
    }

    @Override
    public int initVariableId() {
        return BR.viewMode;
    }

    @Override
    public MeViewModel initViewModel() {
        return MineViewModelFactory.getInstance(BschoolApplication.getInstance()).create(MeViewModel.class);
    }

    @Override
    public void initData() {
        super.initData();
        viewModel.setView(this);
        hash = SpHelper.INSTANCE.decodeString(Constants.Token);
        setBackIconMargin(this, binding.headTitle);
        binding.headTitle.setTitle("个人资料");
        binding.headTitle.setBackButton(R.mipmap.back_nav_dark, v -> finish());
        User user = SpHelper.INSTANCE.decodeParcelable("user_info", User.class);
        if (user != null) {
            binding.etName.setText(user.getName());
            binding.tvSex.setText(user.getSex());
            if (user.getAvatarResource() != null) {
                GlideImageLoadManager.headImage(this, user.getAvatarResource().getPreview(), binding.ivHead);
            } else {
                binding.ivHead.setImageResource(com.pribenex.base.R.drawable.touxiang);
            }
        }
        binding.ivHead.setOnClickListener(v -> pickImage.launch("image/*"));
        binding.tvSex.setOnClickListener(v -> new AlertDialog.Builder(this)
                .setItems(SEX, (dialog, which) -> binding.tvSex.setText(SEX[which]))
                .show());
        binding.tvSave.setOnClickListener(v -> {
            String name = binding.etName.getText().toString().trim();
            if (name.isEmpty()) {
                ToastUtils.showShort("请输入姓名");
                return;
            }
            viewModel.userName.set(name);
            viewModel.gener.set(binding.tvSex.getText().toString());
            viewModel.editUserInfo(hash, avatarId, name, binding.tvSex.getText().toString());
        });
    }

    /**
     * The upload takes a file path, so the picked image is copied into the cache first.
     */
    private String copyToCache(Uri uri) {
        File file = new File(getCacheDir(), "avatar" + System.currentTimeMillis() + ".jpg");
        try (InputStream in = getContentResolver().openInputStream(uri); OutputStream out = new FileOutputStream(file)) {
            byte[] buffer = new byte[8192];
            int n;
            while (in != null && (n = in.read(buffer)) > 0) {
                out.write(buffer, 0, n);
            }
            return file.getAbsolutePath();
        } catch (Exception e) {
            ToastUtils.showShort("图片读取失败");
            return null;
        }
    }

    @Override
    public void updateIMG(String img, String type) {
        avatarId = type;
        runOnUiThread(() -> GlideImageLoadManager.headImage(this, img, binding.ivHead));
    }

    @Override
    public void getUserInfo(User data) {
    }

    @Override
    public void getTopData(MineTopData data) {
    }

    @Override
    public void getUrl(StringBean data) {
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        viewModel.onDestroy();
    }
}
