/*
 * Settings menu screen: each row opens another screen, either directly by Intent or by an ARouter
 * path. The logout row first asks for confirmation in a dialog, then leaves for the login route
 * and closes the app's other activities.
 */
package com.pribenex.me.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.pribenex.base.base.BaseActivity;
import com.pribenex.base.base.BschoolApplication;
import com.pribenex.base.player.AppManager;
import com.pribenex.base.utils.NewStatusUtil;
import com.pribenex.base.widget.dialog.SimpleCupertinoDialog;
import com.pribenex.me.BR;
import com.pribenex.me.MineViewModelFactory;
import com.pribenex.me.R;
import com.pribenex.me.databinding.MeActivitySettingBinding;
import com.pribenex.me.viewmodel.MeViewModel;

public class SettingActivity extends BaseActivity<MeActivitySettingBinding, MeViewModel> {
    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.me_activity_setting;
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
        binding.headTitle.setTitle("设置");
        NewStatusUtil.setStatusBarColor(this, R.color.color_FFF6F7F9);
        binding.headTitle.setBackColor(R.color.color_FFF6F7F9);
        binding.headTitle.setBackButton(R.mipmap.back_nav_dark, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Opens the account safety screen by an explicit Intent.
        binding.clAccount.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(SettingActivity.this, AccountSafeActivity.class);
                startActivity(intent);
            }
        });
        // The company screen is reached by ARouter path, not by a class reference.
        binding.clTeam.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ARouter.getInstance().build("/splash/company").navigation();
            }
        });
        // Logout only runs from the dialog's confirm callback; the cancel callback does nothing
        // beyond returning true.
        binding.tvLogout.setOnClickListener(v -> {
            SimpleCupertinoDialog confirmDialog = SimpleCupertinoDialog.newInstance("是否退出登录?","", "确定", "取消", false,
                    () -> {
                        // This screen is finished first, then the login route is opened, and only
                        // after that does AppManager close all remaining activities.
                        super.finish();
                        ARouter.getInstance()
                                .build("/sign/Login")
                                .navigation();
                        AppManager.getAppManager().finishAllActivity();
                        return true;
                    }, () -> {
                        return true;
                    });
            // The dialog is shown through the support FragmentManager under the tag
            // "loginOutConfirmDialog".
            confirmDialog.show(getSupportFragmentManager(),"loginOutConfirmDialog");
        });
        // Opens PrivateSettingAcitivity by an explicit Intent.
        binding.clYs.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(SettingActivity.this, PrivateSettingAcitivity.class));
            }
        });
        binding.clAbout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(SettingActivity.this, AboutUsActivity.class);
                startActivity(intent);
            }
        });
    }


}
