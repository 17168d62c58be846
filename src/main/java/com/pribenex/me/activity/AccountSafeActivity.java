/*
 * The account-and-security screen. It reads the stored user to show a masked phone number and a
 * "password not set" hint. The account row opens PhoneActivity. The team row opens a verification
 * dialog whose confirm result asks the view model to send a code. While no password is set, an
 * RxBus subscription hides the hint once an AccountPassword event arrives; it is registered with
 * RxSubscriptions and removed in onDestroy.
 */
package com.pribenex.me.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;

import androidx.fragment.app.DialogFragment;

import com.pribenex.base.base.BaseActivity;
import com.pribenex.base.base.BschoolApplication;
import com.pribenex.base.base.NewBaseDialogFragment;
import com.pribenex.base.base.post.AccountPassword;
import com.pribenex.base.bean.User;
import com.pribenex.base.bus.RxBus;
import com.pribenex.base.bus.RxSubscriptions;
import com.pribenex.base.modev.DialogDismissListener;
import com.pribenex.base.modev.DialogResultListener;
import com.pribenex.base.player.util.SpHelper;
import com.pribenex.base.utils.DensityUtil;
import com.pribenex.base.utils.NewStatusUtil;
import com.pribenex.base.widget.dialog.PhoneDialogFragment;
import com.pribenex.me.BR;
import com.pribenex.me.MineViewModelFactory;
import com.pribenex.me.R;
import com.pribenex.me.databinding.MeActivityAccountsaveBinding;
import com.pribenex.me.viewmodel.MeViewModel;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

public class AccountSafeActivity extends BaseActivity<MeActivityAccountsaveBinding, MeViewModel> {

    /**
     * Loaded from storage in initData. If it is null, the screen keeps its layout defaults and the
     * dialog result skips the code request.
     */
    private User user;
    /**
     * Kept in a field so the result listener can dismiss the dialog it belongs to.
     */
    private NewBaseDialogFragment newBaseDialogFragment;
    /**
     * Assigned only when the user has no password; otherwise it stays null, which onDestroy
     * checks.
     */
    private Disposable mSubscription;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.me_activity_accountsave;
    }

    @Override
    public int initVariableId() {
        return BR.viewMode;
    }

    @Override
    public MeViewModel initViewModel() {
        MineViewModelFactory factory = MineViewModelFactory.getInstance(BschoolApplication.getInstance());
        return factory.create(MeViewModel.class);
    }

    @SuppressLint("CheckResult")
    @Override
    public void initData() {
        super.initData();
        setBackIconMargin(AccountSafeActivity.this, binding.headTitle);

        binding.headTitle.setTitle("账号与安全");
        // The status bar and the header share one background color.
        NewStatusUtil.setStatusBarColor(this,R.color.color_FFF6F7F9);
        binding.headTitle.setBackColor(R.color.color_FFF6F7F9);
        binding.headTitle.setBackButton(R.mipmap.back_nav_dark,new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AccountSafeActivity.this.finish();
            }
        });
        binding.clAccount.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(AccountSafeActivity.this, PhoneActivity.class);
                startActivity(intent);
            }
        });

        binding.clTeam.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showPop();
            }
        });

        user = SpHelper.INSTANCE.decodeParcelable("user_info", User.class);
        if (user != null) {
            String phone = user.getPhone();
            // Numbers of 6 or fewer characters are hidden rather than masked. Longer ones get
            // indexes 3 to 6 replaced with a space and four stars, and a space before index 7. For
            // example, "13812345678" becomes "138 **** 5678", and "1234567" becomes "123 ****".
            if (!TextUtils.isEmpty(phone) && phone.length() > 6) {
                // 隐藏中间四位号码
                StringBuilder sb = new StringBuilder();
                for (int i = 0; i < phone.length(); i++) {
                    char c = phone.charAt(i);
                    if (i >= 3 && i <= 6) {
                        if (i == 3) {
                            sb.append(" " + "*");
                        } else {
                            sb.append("*");
                        }

                    } else {
                        if (i == 7) {
                            sb.append(" " + c);
                        } else {
                            sb.append(c);

                        }
                    }
                }
                binding.tvPhone.setText(sb.toString());

            } else {
                // INVISIBLE keeps the row's layout space while hiding the value.
                binding.tvPhone.setVisibility(View.INVISIBLE);
            }

            if (user.isPassword()) {
                binding.tvPassword.setVisibility(View.INVISIBLE);
            } else {
                binding.tvPassword.setVisibility(View.VISIBLE);
                // The subscription is created only when no password is set. Delivery on the main
                // thread is needed because the consumer changes a view.
                mSubscription = RxBus.getDefault().toObservable(AccountPassword.class)
                        .observeOn(AndroidSchedulers.mainThread())

                        .subscribe(new Consumer<AccountPassword>() {

                            @Override
                            public void accept(AccountPassword accountPassword) throws Exception {
                                binding.tvPassword.setVisibility(View.INVISIBLE);
                            }
                        });
                // Registered with RxSubscriptions and removed again in onDestroy.
                RxSubscriptions.add(mSubscription);

            }
        }
    }

    private void showPop() {

        // This is the masked display text, not the raw number. It is shown in the dialog and
        // passed as the third argument to getCodeClick.
        String phone = binding.tvPhone.getText().toString();

        // A centered 310 by 182 dp dialog with cancel and send buttons.
        newBaseDialogFragment = PhoneDialogFragment.newBuilder()
                .setTitle("为了确保是你本人操作，请先完成验证，验证码会发送至")
                .setTvDesc(phone)
                .setTvLeft("取消")
                .setTvRight("发送")
                .setSize(DensityUtil.dip2px(AccountSafeActivity.this, 310), DensityUtil.dip2px(AccountSafeActivity.this, 182))
                .setGravity(Gravity.CENTER)
                .build()
                .setDialogDismissListener(new DialogDismissListener() {
                    @Override
                    public void dismiss(DialogFragment dialogfragment) {

                    }
                })
                .setDialogResultListener(new DialogResultListener<String>() {
                    @Override
                    public void result(String result) {
                        // The raw phone and the zip as a string go to the view model. The dialog
                        // is dismissed even when user is null and no request is sent.
                        if (user != null) {
                            viewModel.getCodeClick(user.getPhone(), user.getZip() + "", phone);
                        }
                        newBaseDialogFragment.dismiss();
                    }
                });
        newBaseDialogFragment.show(getSupportFragmentManager(), "PhoneDialogFragment");
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Null when the password was already set, because no subscription was made.
        if (mSubscription != null) {
            RxSubscriptions.remove(mSubscription);
        }

    }
}
