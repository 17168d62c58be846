/*
 * Runs the login screen: it resets the stored session and background services, then lets the user
 * sign in with a phone number and either a password or an SMS code. initData wires every listener.
 * The phone watcher and the fields zipCode, sending and isSelect together decide whether the login
 * button is enabled and what a tap does. The zip-code dialog writes zipCode back, and the
 * agreement text gives two tappable links that open web pages through ARouter.
 */
package com.pribenex.splash;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.InputType;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.OvershootInterpolator;
import android.view.animation.TranslateAnimation;
import android.widget.CompoundButton;

import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModelProviders;
import androidx.work.WorkManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.tencent.imsdk.v2.V2TIMManager;
import com.pribenex.base.base.BaseActivity;
import com.pribenex.base.bus.RxSubscriptions;
import com.pribenex.base.manager.AppPFContants;
import com.pribenex.base.modev.BaseView;
import com.pribenex.base.modev.DialogDismissListener;
import com.pribenex.base.modev.DialogResultListener;
import com.pribenex.base.playcontroller.PlayControlManager;
import com.pribenex.base.player.AppManager;
import com.pribenex.base.player.Constants;
import com.pribenex.base.player.im.uikit.TUIKit;
import com.pribenex.base.player.util.FastClickUtil;
import com.pribenex.base.player.util.SpHelper;
import com.pribenex.base.utils.DensityUtil;
import com.pribenex.base.utils.EditTextUtil;
import com.pribenex.base.utils.ToastUtils;
import com.pribenex.base.widget.PhoneEditText;
import com.pribenex.splash.databinding.ActivityLoginBinding;
import com.pribenex.splash.ui.ZipCodeDialogFragment;
import com.pribenex.splash.viewmodel.LoginViewModel;

/**
 * Screen-level state is kept in fields because the anonymous listeners created in initData read
 * and write it after initData has returned.
 */
public class LoginActivity extends BaseActivity<ActivityLoginBinding, LoginViewModel> implements BaseView {

    /**
     * Gate for enabling the login button from the phone watcher; false until initUIData runs, so a
     * phone change before that never enables the button.
     */
    private boolean sending;

    /**
     * Country calling code without the plus sign; "86" turns on the 11-digit check in the phone
     * watcher and is the value the dialog preselects.
     */
    public String zipCode = "86";
    /**
     * Last phone value reported by the phone field's listener; stays null until the first change,
     * which the code-request branch of the login button checks for.
     */
    private String phoneString;
    /**
     * True once the agreement is accepted, or forced true when the checkbox is hidden; the login
     * button does nothing but warn while it is false.
     */
    private boolean isSelect;

    /**
     * 是否显示密码
     */
    private boolean isShow;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_login;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public LoginViewModel initViewModel() {
        // The view model comes from the splash module's factory built on the Application, so it is
        // scoped to this activity's ViewModelStore.
        return ViewModelProviders.of(this,
                SplashViewModelFactory.getInstance(this.getApplication()))
                .get(LoginViewModel.class);
    }

    @Override
    public void initData() {
        super.initData();

        setBackIconMargin(this, binding.headTitleLayout);
        binding.headTitleLayout.setTitle("");
        // Registers this activity with AppManager one second later rather than at once.
        new Handler().postDelayed(() -> AppManager.getAppManager().addActivity(LoginActivity.this), 1000);
        viewModel.setView(this);
        // Clears the shared Rx subscriptions before the stored state is wiped, so earlier
        // subscribers are not left acting on a session that is being removed.
        RxSubscriptions.clear();
        //重置数据
        WorkManager.getInstance(this).cancelAllWork();
        // Removes the stored user data and token keys, so later screens find no logged-in session.
        SpHelper.INSTANCE.removeValueForKey("emba_report");
        SpHelper.INSTANCE.removeValueForKey("report");
        SpHelper.INSTANCE.removeValueForKey("user_info");
        SpHelper.INSTANCE.removeValueForKey(Constants.Token);
        SpHelper.INSTANCE.removeValueForKey(Constants.Emab);
        PlayControlManager.INSTANCE.close();
        // IM teardown is wrapped so that an exception while uninitialising the SDK only prints a
        // stack trace and does not stop the rest of the screen setup.
        try {
            TUIKit.unInit();
            V2TIMManager.getInstance().unInitSDK();
        } catch (Exception e) {
            e.printStackTrace();
        }
        String appName = AppPFContants.getAppNames();

        isShow = false;
        // The arrow and the code label both open the same zip-code picker.
        binding.ivDownPop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showZip();
            }
        });
        binding.tvZipCode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showZip();

            }
        });
        binding.tvCompany.setText("欢迎使用\n" + AppPFContants.getAppNames());
        binding.etLoginUsername.setVeriCode(true);
        EditTextUtil.showPhoneHintTextColor(binding.etLoginUsername);
        EditTextUtil.showPwHintTextColor(binding.etLoginVerifyCode);
        binding.etLoginVerifyCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Shows the clear icon for the second field only while it holds text.
                if (binding.etLoginVerifyCode.getText().toString().length() > 0) {
                    binding.ivClear2.setVisibility(View.VISIBLE);
                } else {
                    binding.ivClear2.setVisibility(View.GONE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                // When the field is emptied, the hint colour is reapplied.
                if (binding.etLoginVerifyCode.getText() == null ||
                        binding.etLoginVerifyCode.getText().length() == 0) {
                    EditTextUtil.showPwHintTextColor(binding.etLoginVerifyCode);
                }
            }
        });

        binding.etLoginUsername.setOnPhoneEditTextChangeListener(new PhoneEditText.OnPhoneEditTextChangeListener() {
            @Override
            public void onTextChange(String phone, boolean isComplete) {
                // Every change stores the value for the login button, even when the button state
                // is left as it is.
                phoneString = phone;
                int length = phone.length();
                if (length > 0) {
                    binding.ivClear1.setVisibility(View.VISIBLE);

                    // For code 86 the number must start with '1' and have exactly 11 characters:
                    // "13800138000" enables the button when sending is true, while "1380013800"
                    // (10 characters) disables it. For any other code, any non-empty value enables
                    // it.
                    if ("86".equals(zipCode)) {
                        if (phone.charAt(0) == '1' && length == 11) {
                            if (sending) {
                                //可用
                                binding.btLogin.setEnabled(true);
                                binding.llBtn.setSelected(true);
                                binding.btLogin.setTextColor(getResources().getColor(R.color.white));
                            }
                        } else {
                            //不可用
                            binding.btLogin.setEnabled(false);
                            binding.llBtn.setSelected(false);
                            binding.btLogin.setTextColor(getResources().getColor(R.color.color_999999));
                        }
                    } else {
                        if (sending) {
                            //可用
                            binding.btLogin.setEnabled(true);
                            binding.llBtn.setSelected(true);
                            binding.btLogin.setTextColor(getResources().getColor(R.color.white));
                        }
                    }
                } else {
                    // An empty field always disables the button, whatever the zip code.
                    binding.ivClear1.setVisibility(View.GONE);
                    binding.btLogin.setEnabled(false);
                    binding.llBtn.setSelected(false);
                    binding.btLogin.setTextColor(getResources().getColor(R.color.color_999999));
                    EditTextUtil.showPhoneHintTextColor(binding.etLoginUsername);
                }
            }
        });

        binding.ivClear2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.etLoginVerifyCode.setText("");
            }
        });

        binding.ivClear1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.etLoginUsername.setText("");
            }
        });

        binding.tvPwLogin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The link's own text encodes the current mode. Showing the code-login label means
                // password mode is active, so a tap switches to code mode by hiding the eye toggle
                // and the forgot link and relabelling the button. The else branch restores
                // password mode.
                if ("验证码登录".equals(binding.tvPwLogin.getText())) {
                    binding.llEye.setVisibility(View.GONE);
                    binding.line.setVisibility(View.GONE);
                    binding.tvPwLogin.setText("密码登录");
                    binding.btLogin.setText("获取验证码");
                    binding.tvFoget.setVisibility(View.GONE);
                    binding.tvDesc.setText("手机号验证码登录");
                } else {
                    binding.llEye.setVisibility(View.VISIBLE);
                    binding.line.setVisibility(View.VISIBLE);
                    binding.tvPwLogin.setText("验证码登录");
                    binding.btLogin.setText("登录");
                    binding.tvFoget.setVisibility(View.VISIBLE);
                    binding.tvDesc.setText("手机号密码登录");
                }
            }
        });
        binding.ivEye.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    if (!isShow) {
                        isShow = true;
                        // The cursor position is read before setInputType and restored afterwards,
                        // so toggling visibility keeps the caret where it was; -1 means there is
                        // no selection to restore.
                        int index = binding.etLoginVerifyCode.getSelectionStart();
                        //显示密码
                        binding.etLoginVerifyCode.setInputType(InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD | InputType.TYPE_CLASS_TEXT);
                        // The bold typeface is set again after every input-type change, so the
                        // visible and hidden modes share the same face.
                        binding.etLoginVerifyCode.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                        if (index != -1) {
                            binding.etLoginVerifyCode.setSelection(index);
                        }
                        binding.ivEye.setImageResource(R.mipmap.icon_eye_s);
                    } else {
                        isShow = false;
                        int index = binding.etLoginVerifyCode.getSelectionStart();
                        binding.etLoginVerifyCode.setInputType(InputType.TYPE_TEXT_VARIATION_PASSWORD | InputType.TYPE_CLASS_TEXT);
                        binding.etLoginVerifyCode.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                        if (index != -1) {
                            binding.etLoginVerifyCode.setSelection(index);
                        }
                        binding.ivEye.setImageResource(R.mipmap.icon_eye_n);
                    }
                } catch (Throwable e) {
                    e.printStackTrace();
                }
            }
        });

        binding.tvFoget.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(LoginActivity.this, ForgetPwActivity.class);
                startActivity(intent);
            }
        });

        // initUIData sets sending to true before the button listener is attached.
        initUIData();
        initAgreementInfo();
        binding.btLogin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The tap is routed by the button's current text. "登录" sends a password login with
                // the stored phone and zip code, throttled by FastClickUtil. Any other label
                // requests a code, after checking that a phone was entered, and passes the field's
                // getPText value and the constant 1.
                if (isSelect) {
                    if ("登录".equals(binding.btLogin.getText().toString())) {
                        if (FastClickUtil.isFastClick()) {
                            return;
                        }
                        viewModel.loginByPassword(phoneString, zipCode);

                    } else {
                        if (phoneString == null || phoneString.isEmpty()) {
                            ToastUtils.showShort("请输入账号！");
                            return;
                        }
                        String pText = binding.etLoginUsername.getPText();
                        viewModel.getCode(phoneString, zipCode, pText, 1);
                    }
                } else {
                    // Without acceptance the user sees a toast, and the agreement row is shaken to
                    // point at it.
                    ToastUtils.showShort("请先阅读并同意相关协议");
                    startAnimal();
                }
            }
        });

        // Only the app whose name matches this literal shows the agreement checkbox. Every other
        // app hides it and counts the agreement as accepted, so the checkbox listener matters only
        // for that one app.
        if (!"数字化商学院".equals(appName)) {
            binding.cb.setVisibility(View.GONE);
            isSelect = true;
        }
        binding.cb.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                isSelect = isChecked;
            }
        });
    }
    /**
     * Shakes the bottom row horizontally from -10 to +10 pixels. With 150 ms per pass, a repeat
     * count of 2 and REVERSE mode, it makes three passes and lasts about 450 ms.
     */
    public  void  startAnimal() {

        TranslateAnimation animation = new TranslateAnimation(-10.0f, 10.0f, 0, 0);
        animation.setInterpolator(new OvershootInterpolator());

        animation.setDuration(150);
        animation.setRepeatCount(2);
        animation.setRepeatMode(Animation.REVERSE);
        binding.llBottom.startAnimation(animation);
    }

    /**
     * The only place sending is set; initData calls it once.
     */
    public void initUIData() {
        sending = true;

    }

    private void showZip() {
        // Opens a full-width, 349 dp bottom sheet with the current code preselected. Its result
        // replaces zipCode, switches the phone field's setVeriCode flag to true only for "86", and
        // shows the code with a leading '+'. The button state is not recomputed here; that happens
        // on the next phone text change.
        ZipCodeDialogFragment.newBuilder()
                .setSize(ViewGroup.LayoutParams.MATCH_PARENT, DensityUtil.dip2px(this, 349))
                .setZipCode(zipCode)
                .setGravity(Gravity.BOTTOM)
                .build()
                .setDialogDismissListener(new DialogDismissListener() {
                    @Override
                    public void dismiss(DialogFragment dialogFragment) {
                    }
                })
                .setDialogResultListener(new DialogResultListener<String>() {
                    @Override
                    public void result(String value) {
                        zipCode = value;
                        if ("86".equals(zipCode)) {
                            binding.etLoginUsername.setVeriCode(true);
                        } else {
                            binding.etLoginUsername.setVeriCode(false);
                        }
                        binding.tvZipCode.setText("+" + zipCode);
                    }
                }).show(getSupportFragmentManager(), "ZipCodeDialogFragment");
    }


    /**
     * Required by BaseView; this screen takes no action on an error or empty-state callback.
     */
    @Override
    public void Error() {

    }

    @Override
    public void showEmptyLayout() {

    }

    public void initAgreementInfo() {
        SpannableString spannableString = new SpannableString("我已阅读并同意《服务使用协议》和《隐私政策》");
        // Span ranges are computed from the literal: the seven characters before the first bracket
        // give startService 7 and endService 15 (8 characters); the privacy title starts at 16 and
        // ends at 22 (6 characters), the end of the string. Editing the sentence or either title
        // without keeping these lengths shifts the clickable ranges.
        int startService = spannableString.toString().indexOf("《服务使用协议》");
        int endService = startService + 8;
        int startPrivacy = spannableString.toString().indexOf("《隐私政策》");
        int endPrivacy = startPrivacy + 6;
        spannableString.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View view) {
                // Tapping the service agreement opens the "/home/web" route with the article URL
                // and a title, leaving rendering to that route.
                ARouter.getInstance()
                        .build("/home/web")
                        .withString("url", "https://m.app.example/#/article?&id=2002&showtitle=0")
                        .withString("title", "服务使用协议")
                        .navigation();
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                // Links are drawn in the theme colour without the default underline.
                ds.setColor(getResources().getColor(R.color.theme_color));
                ds.setUnderlineText(false);
            }
        }, startService, endService, Spannable.SPAN_INCLUSIVE_INCLUSIVE);

        spannableString.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View view) {
                // Same route as above, with the privacy article's URL and title.
                ARouter.getInstance()
                        .build("/home/web")
                        .withString("url", "https://m.app.example/#/article?&id=2001&showtitle=0")
                        .withString("title", "隐私政策")
                        .navigation();
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(getResources().getColor(R.color.theme_color));
                ds.setUnderlineText(false);
            }
        }, startPrivacy, endPrivacy, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        binding.tvAgreement.setText(spannableString);
        // LinkMovementMethod is required for taps on the ClickableSpans to reach their onClick
        // handlers; without it the text only looks like links.
        binding.tvAgreement.setMovementMethod(LinkMovementMethod.getInstance());
        // A transparent highlight stops the TextView from painting a coloured background over a
        // link while it is pressed.
        binding.tvAgreement.setHighlightColor(getResources().getColor(android.R.color.transparent));

    }

    /**
     * Adds nothing to the base teardown; any cleanup happens in BaseActivity.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
    }


}
