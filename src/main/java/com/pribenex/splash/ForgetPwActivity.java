/*
 * Password-recovery screen that collects a country calling code and a phone number, then asks
 * LoginViewModel to send a code. BaseActivity receives the layout, the binding variable id and the
 * view model from the three init methods, and it supplies binding and viewModel. The phone field's
 * listener stores the number in phoneString and enables the button according to zipCode and
 * sending. The zip dialog changes zipCode and the field's validation mode, and the button passes
 * phoneString and zipCode to getCode.
 */
package com.pribenex.splash;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;

import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModelProviders;

import com.pribenex.base.base.BaseActivity;
import com.pribenex.base.bus.RxSubscriptions;
import com.pribenex.base.manager.AppPFContants;
import com.pribenex.base.modev.BaseView;
import com.pribenex.base.modev.DialogDismissListener;
import com.pribenex.base.modev.DialogResultListener;
import com.pribenex.base.utils.DensityUtil;
import com.pribenex.base.utils.EditTextUtil;
import com.pribenex.base.utils.ToastUtils;
import com.pribenex.base.widget.PhoneEditText;
import com.pribenex.splash.databinding.ActivityForgetBinding;
import com.pribenex.splash.ui.ZipCodeDialogFragment;
import com.pribenex.splash.viewmodel.LoginViewModel;

public class ForgetPwActivity extends BaseActivity<ActivityForgetBinding, LoginViewModel> implements BaseView {
    /**
     * Calling code kept without a "+"; it defaults to "86", the dialog result replaces it, and
     * tvZipCode shows it with a "+" prefix.
     */
    public String zipCode = "86";
    /**
     * Latest number reported by the phone field's listener; it stays null until the first change,
     * which the send button checks.
     */
    private String phoneString;
    private boolean isShow;
    /**
     * Gate for enabling the button; initUIData sets it to true later in the same initData call,
     * after the listener has been registered.
     */
    private boolean sending;
    private boolean isSelect;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_forget;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public LoginViewModel initViewModel() {
        // ViewModelProviders keeps one LoginViewModel per activity across configuration changes,
        // and the factory comes from SplashViewModelFactory.getInstance.
        return ViewModelProviders.of(this, SplashViewModelFactory.getInstance(getApplication())).get(LoginViewModel.class);
    }

    @Override
    public void initData() {
        super.initData();
        setBackIconMargin(this, binding.headTitleLayout);
        binding.headTitleLayout.setTitle("");
        // The view model receives this activity as its BaseView, whose Error and showEmptyLayout
        // callbacks do nothing here.
        viewModel.setView(this);
        RxSubscriptions.clear();
        isShow = false;
        binding.ivDownPop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showZip();
            }
        });
        binding.tvZipCode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showZip();
            }
        });
        binding.headTitleLayout.setTitle("找回密码");
        binding.headTitleLayout.setBackButton(R.mipmap.back_nav_dark, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Validation mode is on to match the default "86" code, the same call the dialog result
        // makes for that code.
        binding.etLoginUsername.setVeriCode(true);
        EditTextUtil.showPhoneHintTextColor(binding.etLoginUsername);
        binding.etLoginUsername.setOnPhoneEditTextChangeListener(new PhoneEditText.OnPhoneEditTextChangeListener() {
            @Override
            public void onTextChange(String phone, boolean isSelectAll) {
                phoneString = phone;
                // Example: under "86", "13800000000" (11 digits, leading 1) enables the button
                // while sending is true, and "1380000" disables it; under any other code, any
                // non-empty input enables it.
                int length = phone.length();
                if (length > 0) {
                    binding.ivClear1.setVisibility(View.VISIBLE);
                    if ("86".equals(zipCode)) {
                        if (phone.charAt(0) == '1' && length == 11) {
                            if (sending) {
                                binding.btLogin.setEnabled(true);
                                binding.llBtn.setSelected(true);
                                binding.btLogin.setTextColor(getResources().getColor(R.color.white));
                            }
                        } else {
                            binding.btLogin.setEnabled(false);
                            binding.llBtn.setSelected(false);
                            binding.btLogin.setTextColor(getResources().getColor(R.color.color_999999));
                        }
                    } else {
                        if (sending) {
                            binding.btLogin.setEnabled(true);
                            binding.llBtn.setSelected(true);
                            binding.btLogin.setTextColor(getResources().getColor(R.color.white));
                        }
                    }
                } else {
                    // Empty input hides the clear icon, disables the button and resets the hint
                    // color.
                    binding.ivClear1.setVisibility(View.GONE);
                    binding.btLogin.setEnabled(false);
                    binding.llBtn.setSelected(false);
                    binding.btLogin.setTextColor(getResources().getColor(R.color.color_999999));
                    EditTextUtil.showPhoneHintTextColor(binding.etLoginUsername);
                }

            }
        });
        binding.ivClear1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.etLoginUsername.setText("");
            }
        });

        initUIData();
        AppPFContants.getAppNames();
        binding.btLogin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The button checks again and shows a short toast when no number has been entered.
                if (phoneString != null && !phoneString.isEmpty()) {
                    // getCode gets the number from the listener, the chosen code and the field's
                    // getPText value; the final 2 is passed unchanged.
                    String InterCode = binding.etLoginUsername.getPText();
                    viewModel.getCode(phoneString, zipCode, InterCode, 2);
                } else {
                    ToastUtils.showShort("请输入账号！");
                }
            }
        });
    }

    public void initUIData() {
        sending = true;
    }

    private void showZip() {
        // The dialog height is 349 dp converted to pixels; the dialog opens at the bottom and
        // receives the current code.
        ZipCodeDialogFragment.newBuilder()
                .setSize(-1, DensityUtil.dip2px(this, 349))
                .setZipCode(zipCode)
                .setGravity(Gravity.BOTTOM)
                .build()
                .setDialogDismissListener(new DialogDismissListener() {
                    // Dismissing the dialog without a choice leaves zipCode and the field
                    // unchanged.
                    @Override
                    public void dismiss(DialogFragment dialogFragment) {
                    }
                })
                .setDialogResultListener(new DialogResultListener<String>() {
                    @Override
                    public void result(String zip) {
                        // setVeriCode sets the text again, so the text listener re-checks the
                        // current number under the new code and updates the button.
                        zipCode = zip;
                        if ("86".equals(zipCode)) {
                            binding.etLoginUsername.setVeriCode(true);
                        } else {
                            binding.etLoginUsername.setVeriCode(false);
                        }
                        // The label follows the field update, so choosing "852" shows "+852".
                        binding.tvZipCode.setText("+" + zipCode);
                    }
                })
                .show(getSupportFragmentManager(), "ZipCodeDialogFragment");
    }

    /**
     * Errors and empty states display nothing on this screen.
     */
    @Override
    public void Error() {

    }

    @Override
    public void showEmptyLayout() {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
