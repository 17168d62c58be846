/*
 * Second step of a password reset: the activity takes phone, zip and code from its launching
 * intent, lets the user type a new password twice, and submits it through MainViewModel. Two text
 * watchers keep the confirm button's clickable and selected state and the mismatch message in step
 * with both fields, each reading the other field's current text. Eye icons switch each field
 * between visible and masked input, tracked by isShow and isShow2, and the submit handler checks
 * the second field against the password rule before calling postPassWord with the stored extras.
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
import com.pribenex.splash.databinding.SplashActivityPwsubBinding;
import com.pribenex.splash.viewmodel.MainViewModel;

public class ForgetPwSubActivity extends BaseActivity<SplashActivityPwsubBinding, MainViewModel> {
    /**
     * isShow and isShow2 record whether the first or second field currently shows plain text; each
     * eye click reads one to decide which input type to set next, so each must stay in step with
     * its field.
     */
    private boolean isShow;
    private boolean isShow2;
    /**
     * phone, zip and code are filled in initParam from intent extras and passed unchanged to
     * postPassWord; each is null if the launching intent lacked that extra.
     */
    private String phone;
    private String zip;
    private String code;

    /**
     * Puts the three extras under the same keys initParam reads back; an Intent built elsewhere
     * without them leaves all three fields null.
     */
    public static void start(Context context,String phone,String zip,String code) {
        Intent starter = new Intent(context, ForgetPwSubActivity.class);
        starter.putExtra("phone",phone);
        starter.putExtra("zip",zip);
        starter.putExtra("code",code);
        context.startActivity(starter);
    }

    @Override
    public void initParam() {
        super.initParam();

        // Read once here and kept in fields so the submit click can use them later without going
        // back to the intent.
        phone=getIntent().getStringExtra("phone");
        zip=getIntent().getStringExtra("zip");
        code=getIntent().getStringExtra("code");
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.splash_activity_pwsub;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public MainViewModel initViewModel() {
        // The shared factory lets ViewModelProviders build MainViewModel with the application; the
        // instance returned is scoped to this activity.
        SplashViewModelFactory factory = SplashViewModelFactory.getInstance(getApplication());
        return ViewModelProviders.of(this,factory).get(MainViewModel.class);

    }

    @Override
    public void initData() {
        super.initData();
        setBackIconMargin(this,binding.headTitleLayout);
        binding.headTitleLayout.setTitle("找回密码");
        binding.headTitleLayout.setBackButton(R.mipmap.back_nav_dark, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Both flags start false, so the first tap on either eye switches its field to visible
        // text.
        isShow=false;
        isShow2=false;

        binding.etPassword.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                String pw=binding.etPassword.getText().toString();
                if (pw.length()>0){
                    binding.ivClear.setVisibility(View.VISIBLE);

                    String pw2=binding.etPassword2.getText().toString();
                    // The match check runs only when the confirm field is non-empty and this field
                    // is at least as long as it. For example, pw "abc" against pw2 "abc123" gives
                    // 3 < 6, so the else branch disables the button without showing the mismatch
                    // text, and partial typing raises no error.
                    if (!pw2.isEmpty()&&(pw.length()==pw2.length()||pw.length()>pw2.length())) {
                        if (pw.equals(pw2)){
                            // Equal texts enable the button, mark llBtn selected so it draws as
                            // active, and hide any earlier error.
                            binding.btSure.setClickable(true);
                            binding.llBtn.setSelected(true);
                            binding.tvError.setVisibility(View.INVISIBLE);
                        }else {
                            binding.tvError.setVisibility(View.VISIBLE);
                            binding.btSure.setClickable(false);
                            binding.llBtn.setSelected(false);
                            binding.tvError.setText("两次输入密码不一致");
                        }
                    }else {
                        binding.btSure.setClickable(false);
                        binding.llBtn.setSelected(false);
                    }
                }else {
                    // An empty first field hides its clear icon and disables the button whatever
                    // the second field holds.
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
                String pw2=binding.etPassword2.getText().toString();
                if (pw2.length()>0){
                    binding.ivClear2.setVisibility(View.VISIBLE);

                    String pw=binding.etPassword.getText().toString();
                    // Mirror of the first watcher with the roles swapped: pw "secret1" with pw2
                    // "sec" gives 3 < 7, so the button is disabled and no mismatch message appears
                    // until the confirm text is at least as long.
                    if (!pw.isEmpty()&&(pw2.length()==pw.length()||pw2.length()>pw.length())) {
                        if (pw.equals(pw2)){
                            binding.btSure.setClickable(true);
                            binding.llBtn.setSelected(true);
                            binding.tvError.setVisibility(View.INVISIBLE);
                        }else {
                            binding.btSure.setClickable(false);
                            binding.llBtn.setSelected(false);
                            binding.tvError.setVisibility(View.VISIBLE);
                            binding.tvError.setText("两次输入密码不一致");
                        }
                    }else {
                        binding.btSure.setClickable(false);
                        binding.llBtn.setSelected(false);
                    }
                }else {
                    // Emptying the confirm field hides its clear icon and disables the button.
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
                // Clearing the text fires this field's watcher, which then hides ivClear2 and
                // disables the button.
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
                if (!isShow){
                    isShow=true;
                    // Switching the input type changes only whether the text is masked; the typed
                    // text itself stays in the field.
                    binding.etPassword.setInputType(InputType.TYPE_CLASS_TEXT|
                            InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                    binding.ivEye.setImageResource(R.mipmap.icon_eye_s);

                }else {
                    isShow=false;
                    binding.etPassword.setInputType(InputType.TYPE_CLASS_TEXT|
                            InputType.TYPE_TEXT_VARIATION_PASSWORD);
                    binding.ivEye.setImageResource(R.mipmap.icon_eye_n);
                }
            }
        });

        binding.ivEye2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same toggle as ivEye, applied to the confirm field with its own flag.
                if (!isShow2){
                    isShow2=true;
                    binding.etPassword2.setInputType(InputType.TYPE_CLASS_TEXT|
                            InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                    binding.ivEye2.setImageResource(R.mipmap.icon_eye_s);

                }else {
                    isShow2=false;
                    binding.etPassword2.setInputType(InputType.TYPE_CLASS_TEXT|
                            InputType.TYPE_TEXT_VARIATION_PASSWORD);
                    binding.ivEye2.setImageResource(R.mipmap.icon_eye_n);
                }
            }
        });

        binding.btSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A tap that FastClickUtil reports as too quick is ignored, so one press does not
                // send two requests.
                if (FastClickUtil.isFastClick()){
                    return;
                }
                // Only the second field is checked; the watchers enable the button when both texts
                // are equal, so this text stands for both.
                String pw=binding.etPassword2.getText().toString();
                String ifSuc= AppUtils.checkPasswordRule(pw);
                // checkPasswordRule returns "OK" on success; any other string is shown to the user
                // as the error text.
                if ("OK".equals(ifSuc)){
                    binding.tvError.setVisibility(View.INVISIBLE);
                    // Arguments go in the order zip, phone, password, code, then the literal
                    // "forget", which differs from the phone, zip, code order of start.
                    viewModel.postPassWord(zip,phone,pw,code,"forget");
                }else {
                    binding.tvError.setVisibility(View.VISIBLE);
                    binding.tvError.setText(ifSuc);
                }
            }
        });
    }
}
