/*
 * Shows the phone-number settings screen, filling a header with a back button and displaying the
 * cached user's phone number split into groups.
 */
package com.pribenex.me.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.pribenex.base.base.BaseActivity;
import com.pribenex.base.base.BschoolApplication;
import com.pribenex.base.bean.User;
import com.pribenex.base.player.util.SpHelper;
import com.pribenex.base.utils.NewStatusUtil;
import com.pribenex.me.BR;
import com.pribenex.me.MineViewModelFactory;
import com.pribenex.me.R;
import com.pribenex.me.databinding.MeActivityPhoneBinding;
import com.pribenex.me.viewmodel.MeViewModel;

public class PhoneActivity extends BaseActivity<MeActivityPhoneBinding, MeViewModel> {

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.me_activity_phone;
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
        binding.headTitle.setTitle("修改手机号");
        NewStatusUtil.setStatusBarColor(this, R.color.color_FFF6F7F9);
        binding.headTitle.setBackColor(R.color.color_FFF6F7F9);
        binding.headTitle.setBackButton(R.mipmap.back_nav_dark, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // If no user is cached, tvPhone keeps whatever the layout gives it.
        User user = SpHelper.INSTANCE.decodeParcelable("user_info", User.class);
        if (user != null) {
            String phone = user.getPhone();

            // Numbers of 6 characters or fewer, or empty ones, hide the field with INVISIBLE,
            // which keeps its space in the layout.
            if (!TextUtils.isEmpty(phone) && phone.length() > 6) {
                StringBuilder stringBuilder = new StringBuilder();
                for (int i = 0; i < phone.length(); i++) {
                    char c = phone.charAt(i);
                    // A space goes before indexes 3 and 7, so "12345678901" becomes "123 4567
                    // 8901".
                    if (i == 3 || i == 7) {
                        stringBuilder.append(' ');
                    }
                    stringBuilder.append(c);
                }
                binding.tvPhone.setText(stringBuilder.toString());
            } else {
                binding.tvPhone.setVisibility(View.INVISIBLE);
            }

        }
    }
}
