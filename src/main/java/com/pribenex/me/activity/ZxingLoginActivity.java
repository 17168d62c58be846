package com.pribenex.me.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.pribenex.base.base.BaseActivity;
import com.pribenex.base.base.BschoolApplication;
import com.pribenex.base.player.Constants;
import com.pribenex.base.player.util.SpHelper;
import com.pribenex.me.BR;
import com.pribenex.me.MineViewModelFactory;
import com.pribenex.me.R;
import com.pribenex.me.databinding.MeActivityZxingBinding;
import com.pribenex.me.viewmodel.MeViewModel;

/**
 * 扫码登录: asks the user to confirm the web login whose code was scanned, and sends the code
 * with the user's token.
 */
public class ZxingLoginActivity extends BaseActivity<MeActivityZxingBinding, MeViewModel> {

    private static final String CONTENT = "content";

    public static void start(Context context, String content) {
        Intent intent = new Intent(context, ZxingLoginActivity.class);
        intent.putExtra(CONTENT, content);
        context.startActivity(intent);
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.me_activity_zxing;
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
        setBackIconMargin(this, binding.headTitle);
        binding.headTitle.setTitle("扫码登录");
        binding.headTitle.setBackButton(R.mipmap.back_nav_dark, v -> finish());
        String content = getIntent().getStringExtra(CONTENT);
        binding.tvLogin.setOnClickListener(v ->
                viewModel.scanLogin(SpHelper.INSTANCE.decodeString(Constants.Token), content));
        binding.tvCancel.setOnClickListener(v -> finish());
    }
}
