/*
 * Screen where the user sets a password for the phone number passed in by start, typing it twice.
 * Two text watchers compare the fields on every edit and drive the confirm button's clickable and
 * selected state and the mismatch message; clear icons empty a field and eye icons toggle masking.
 * On confirm, the second field goes through AppUtils.checkPasswordRule and, when that returns
 * "OK", is sent with the phone, zip and code extras through MainViewModel.postPassWord. Launch it
 * with start, since initParam reads those three extras.
 */
package com.pribenex.splash;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.view.View;

import androidx.lifecycle.ViewModelProviders;

import com.pribenex.base.base.BaseActivity;
import com.pribenex.base.player.util.FastClickUtil;
import com.pribenex.base.utils.AppUtils;
import com.pribenex.base.utils.NewStatusUtil;
import com.pribenex.splash.databinding.SplashActivityPasswordBinding;
import com.pribenex.splash.viewmodel.MainViewModel;

public class PassworActivity extends BaseActivity<SplashActivityPasswordBinding, MainViewModel> {
    private String phone;
    private String zip;
    /**
     * Whether the first field currently shows its text unmasked; flipped only by the ivEye tap
     * handler.
     */
    private boolean isShow;
    /**
     * Same flag for the second field, flipped by the ivEye2 handler.
     */
    private boolean isShow2;
    private String code;

    /**
     * Launch helper that stores phone, zip and code under the keys initParam reads back, so the
     * key strings in both places must stay identical.
     */
    public static void start(Context context, String phone, String zip, String code) {
        Intent intent = new Intent(context, PassworActivity.class);
        intent.putExtra("phone", phone);
        intent.putExtra("zip", zip);
        intent.putExtra("code", code);
        context.startActivity(intent);
    }

    @Override
    public void initParam() {
        super.initParam();
        // A missing extra leaves the field null; phone is then shown as empty text, and zip and
        // code go to postPassWord as null.
        phone = getIntent().getStringExtra("phone");
        zip = getIntent().getStringExtra("zip");
        code = getIntent().getStringExtra("code");
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.splash_activity_password;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public MainViewModel initViewModel() {
        // Obtains MainViewModel through the shared SplashViewModelFactory, so it is built with the
        // application and repository that factory holds.
        return ViewModelProviders.of(this, SplashViewModelFactory.getInstance(getApplication())).get(MainViewModel.class);
    }

    @Override
    public void initData() {
        super.initData();
        setBackIconMargin(this, binding.headTitleLayout);
        // Title text means "Set password".
        binding.headTitleLayout.setTitle("设置密码");
        NewStatusUtil.setStatusBarColor(this, R.color.color_FFF6F7F9);
        binding.headTitleLayout.setBackColor(R.color.color_FFF6F7F9);
        binding.headTitleLayout.setBackButton(R.mipmap.back_nav_dark, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Both fields start masked, so the first tap on each eye icon unmasks it.
        isShow = false;
        isShow2 = false;
        binding.tvPhone.setText(phone);
        binding.etPassword.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Reads the field's full text rather than s; both hold the same content at this
                // point.
                String str = binding.etPassword.getText().toString();
                if (str.length() > 0) {
                    binding.ivClear.setVisibility(View.VISIBLE);
                    String str2 = binding.etPassword2.getText().toString();
                    // Matching is checked only when the other field is non-empty and this one is
                    // at least as long: typing "12" against "123" keeps the button off without an
                    // error, while "124" against "123" shows the mismatch message.
                    if (!str2.isEmpty() && (str.length() == str2.length() || str.length() > str2.length())) {
                        if (str.equals(str2)) {
                            binding.btSure.setClickable(true);
                            binding.llBtn.setSelected(true);
                            binding.tvError.setVisibility(View.INVISIBLE);
                        } else {
                            binding.tvError.setVisibility(View.VISIBLE);
                            binding.btSure.setClickable(false);
                            binding.llBtn.setSelected(false);
                            // Message means "The two passwords do not match".
                            binding.tvError.setText("两次输入密码不一致");
                        }
                    } else {
                        // Too short or other field empty: the button is turned off but tvError
                        // keeps whatever the previous edit set.
                        binding.btSure.setClickable(false);
                        binding.llBtn.setSelected(false);
                    }
                } else {
                    // An emptied field hides its clear icon and turns the button off.
                    binding.ivClear.setVisibility(View.GONE);
                    binding.btSure.setClickable(false);
                    binding.llBtn.setSelected(false);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        binding.etPassword2.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Mirror of the first watcher with the two fields swapped, so whichever field is
                // edited last decides the button state.
                String str = binding.etPassword2.getText().toString();
                if (str.length() > 0) {
                    binding.ivClear2.setVisibility(View.VISIBLE);
                    String str2 = binding.etPassword.getText().toString();
                    if (!str2.isEmpty() && (str.length() == str2.length() || str.length() > str2.length())) {
                        if (str.equals(str2)) {
                            binding.btSure.setClickable(true);
                            binding.llBtn.setSelected(true);
                            binding.tvError.setVisibility(View.INVISIBLE);
                        } else {
                            binding.btSure.setClickable(false);
                            binding.llBtn.setSelected(false);
                            binding.tvError.setVisibility(View.VISIBLE);
                            binding.tvError.setText("两次输入密码不一致");
                        }
                    } else {
                        binding.btSure.setClickable(false);
                        binding.llBtn.setSelected(false);
                    }
                } else {
                    binding.ivClear2.setVisibility(View.GONE);
                    binding.btSure.setClickable(false);
                    binding.llBtn.setSelected(false);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        binding.ivClear2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Setting empty text fires the watcher above, which hides this icon and turns the
                // button off.
                binding.etPassword2.setText("");
            }
        });
        binding.ivClear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.etPassword.setText("");
            }
        });

        binding.ivEye.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!isShow) {
                    isShow = true;
                    // The visible-password variation keeps the text class but shows the
                    // characters; the else branch restores the masked variation.
                    binding.etPassword.setInputType(InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD | InputType.TYPE_CLASS_TEXT);
                    binding.ivEye.setImageResource(R.mipmap.icon_eye_s);
                } else {
                    isShow = false;
                    binding.etPassword.setInputType(InputType.TYPE_TEXT_VARIATION_PASSWORD | InputType.TYPE_CLASS_TEXT);
                    binding.ivEye.setImageResource(R.mipmap.icon_eye_n);
                }
            }
        });
        binding.ivEye2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!isShow2) {
                    isShow2 = true;
                    binding.etPassword2.setInputType(InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD | InputType.TYPE_CLASS_TEXT);
                    binding.ivEye2.setImageResource(R.mipmap.icon_eye_s);
                } else {
                    isShow2 = false;
                    binding.etPassword2.setInputType(InputType.TYPE_TEXT_VARIATION_PASSWORD | InputType.TYPE_CLASS_TEXT);
                    binding.ivEye2.setImageResource(R.mipmap.icon_eye_n);
                }
            }
        });
        binding.btSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Ignores the tap whenever FastClickUtil.isFastClick() returns true.
                if (FastClickUtil.isFastClick()) {
                    return;
                }
                // Only the second field is validated and sent; the watchers set the button
                // clickable only when both fields are equal.
                String str = binding.etPassword2.getText().toString();
                // checkPasswordRule returns "OK" on success; any other string is treated as the
                // error message and shown in tvError.
                String re = AppUtils.checkPasswordRule(str);
                if ("OK".equals(re)) {
                    binding.tvError.setVisibility(View.INVISIBLE);
                    // Sends zip, phone, the password and the code from the launching intent, with
                    // null as the last argument.
                    viewModel.postPassWord(zip, phone, str, code, null);
                } else {
                    binding.tvError.setVisibility(View.VISIBLE);
                    binding.tvError.setText(re);
                }
            }
        });
    }
}
