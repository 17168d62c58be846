/*
 * Screen where the user types the SMS code they received. initData injects the route extras, shows
 * the phone the code went to and starts a 60-second countdown. Once the typed code reaches six
 * characters, it asks the view model to check it. When the countdown ends, a link offers a choice:
 * resend the SMS, which restarts the countdown, or request a voice call through a confirmation
 * dialog. The timer is cancelled in onDestroy.
 */
package com.pribenex.splash;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.AdapterView;

import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModelProviders;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;
import com.flyco.dialog.listener.OnOperItemClickL;
import com.flyco.dialog.widget.ActionSheetDialog;
import com.pribenex.base.base.BaseActivity;
import com.pribenex.base.base.NewBaseDialogFragment;
import com.pribenex.base.manager.AppPFContants;
import com.pribenex.base.modev.BaseView;
import com.pribenex.base.modev.DialogDismissListener;
import com.pribenex.base.modev.DialogResultListener;
import com.pribenex.base.utils.DensityUtil;
import com.pribenex.base.utils.KeyBordUtils;
import com.pribenex.base.widget.dialog.CommentDialogFragment;
import com.pribenex.splash.databinding.ActivityLoginCodeBinding;
import com.pribenex.splash.viewmodel.LoginViewModel;

/**
 * 输入短信验证码登录的页面
 */
public class LoginByCodeActivity extends BaseActivity<ActivityLoginCodeBinding, LoginViewModel> implements BaseView {

    /**
     * Created in initUIData; the resend handler calls cancel and start on it without a null check,
     * so initUIData must already have run.
     */
    private CountDownTimer countDownTimer;
    /**
     * Set in initData before the text watcher is attached, then passed to every checkCode call.
     */
    private String app_name;
    /**
     * Shown after a "+" in the phone hint and sent with the phone on every code request; it stays
     * null if the extra is missing.
     */
    @Autowired(name = "zip")
    String zip;
    @Autowired(name = "phone")
    String phone;
    @Autowired(name = "title")
    String title;
    /**
     * Used only for display in the hint, while phone is what gets sent to the view model.
     */
    @Autowired(name = "title_phone")
    String title_phone;
    /**
     * Passed through to checkCode, and it stays 0 when the intent has no "type" extra.
     */
    @Autowired(name = "type")
    int type;
    /**
     * Kept as a field so the dialog's own result listener can dismiss it.
     */
    private NewBaseDialogFragment newBaseDialogFragment;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_login_code;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public LoginViewModel initViewModel() {
        // The factory builds the view model, and ViewModelProviders scopes it to this activity so
        // it survives configuration changes.
        return ViewModelProviders.of(this, SplashViewModelFactory.getInstance(getApplication())).get(LoginViewModel.class);
    }

    @Override
    public void initData() {
        super.initData();
        setBackIconMargin(this, binding.headTitleLayout);
        // Injection must happen before the title and initUIData read zip, phone, title and
        // title_phone.
        ARouter.getInstance().inject(this);
        viewModel.setView(this);
        KeyBordUtils.showKeyboard(binding.etLoginVerifyCode);
        binding.headTitleLayout.setBackButton(R.mipmap.back_nav_dark, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        // With no title extra, the header is set to an empty string.
        if (title != null) {
            binding.headTitleLayout.setTitle(title);
        } else {
            binding.headTitleLayout.setTitle("");
        }
        initUIData();
        app_name = AppPFContants.getAppNames();
        binding.etLoginVerifyCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                int editEnd = s.length();
                String code = s.toString();
                // Fires for every change while the length is six or more: typing "123456" triggers
                // one check, deleting back to five triggers none, and editing a seven-character
                // value checks again.
                if (editEnd > 5) {
                    viewModel.checkCode(LoginByCodeActivity.this, zip, phone, code, type, app_name);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {


            }
        });
        binding.tvAgain.setOnClickListener(new View.OnClickListener() {
                                               @Override
                                               public void onClick(View v) {
                                                   // Position 0 resends the SMS and position 1 offers
                                                   // the voice code, matching the switch below.
                                                   String[] mLoginItem = new String[]{"重新获取验证码", "接听语音验证码"};
                                                   ActionSheetDialog dialog = new ActionSheetDialog(LoginByCodeActivity.this, mLoginItem, null);
                                                   dialog.isTitleShow(false).show();
                                                   dialog.itemTextColor(getResources().getColor(R.color.theme_color));
                                                   dialog.cancelText(getResources().getColor(R.color.ff595959));
                                                   dialog.setOnOperItemClickL(new OnOperItemClickL() {
                                                       @Override
                                                       public void onOperItemClick(AdapterView<?> parent, View view, int position, long id) {
                                                           switch (position) {
                                                               case 0:
                                                                   // Swaps the link for the countdown text until
                                                                   // onFinish swaps them back.
                                                                   binding.tvTimerCount.setVisibility(View.VISIBLE);
                                                                   binding.tvAgain.setVisibility(View.GONE);
                                                                   // Cancelling before start makes the countdown
                                                                   // restart from the full 60 seconds.
                                                                   countDownTimer.cancel();
                                                                   viewModel.getCodeClick(phone, zip);
                                                                   countDownTimer.start();
                                                                   break;
                                                               case 1:
                                                                   showPop();

                                                                   break;
                                                           }
                                                           // Closes the sheet after any item click.
                                                           dialog.dismiss();
                                                       }
                                                   });

                                               }
                                           }
        );
    }


    public void initUIData() {
        // For zip "86" and title_phone "123 4567" the hint reads "验证码已发送至 +86 123 4567".
        binding.tvPhone.setText("验证码已发送至" + " " + "+" + zip + " " + title_phone);//设置提示的手机号
        // Runs 60000 ms with ticks every 1000 ms, and integer division shows whole seconds, e.g.
        // 59400 ms remaining displays "59s 后重新获取验证码".
        countDownTimer = new CountDownTimer(60 * 1000, 1000) {
            public void onTick(long millisUntilFinished) {
                Log.i("TEST", "onTick - " + Thread.currentThread() + ", id - " + Thread.currentThread().getId());
                binding.tvTimerCount.setText((millisUntilFinished / 1000) + "s 后重新获取验证码");
            }

            public void onFinish() {
                binding.tvTimerCount.setVisibility(View.GONE);
                binding.tvAgain.setVisibility(View.VISIBLE);
                Log.i("TEST", "onFinish" + Thread.currentThread() + ", id - " + Thread.currentThread().getId());
            }
        };
        // Started right away because the hint already says the code was sent.
        countDownTimer.start();
    }

    private void showPop() {
        // Only the result callback acts: it requests the voice code with zip and phone, then
        // closes the dialog, while the dismiss callback does nothing.
        newBaseDialogFragment = CommentDialogFragment.newBuilder()
                .setTitle("语音验证码")
                .setTvDesc("我们将以电话形式告知您验证码，\n" +
                        "请注意接听")
                .setTvLeft("不用了")
                .setTvRight("接听语音验证码")
                .setSize(DensityUtil.dip2px(this, 310), DensityUtil.dip2px(this, 182))
                .setGravity(Gravity.CENTER).build().setDialogDismissListener(new DialogDismissListener() {
                    @Override
                    public void dismiss(DialogFragment dialog) {

                    }
                }
                ).setDialogResultListener(new DialogResultListener<String>() {
                    @Override
                    public void result(String s) {
                        viewModel.getAudioCode(zip, phone);
                        newBaseDialogFragment.dismiss();
                    }
                });

        // The tag identifies this dialog in the fragment manager.
        newBaseDialogFragment.show(getSupportFragmentManager(), "AudioCommentDialogFragment");
    }


    /**
     * BaseView callback that does nothing on this screen.
     */
    @Override
    public void Error() {

    }

    /**
     * BaseView callback that also does nothing here.
     */
    @Override
    public void showEmptyLayout() {

    }

    /**
     * Hides the keyboard and stops the timer so no tick or finish updates the views after
     * destruction. The null check covers destruction before initUIData ran.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        KeyBordUtils.hideKeyboard(this);
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }
}
