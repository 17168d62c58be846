/*
 * The "about us" screen. It passes itself as a ConfigView to the view model, and when a token is
 * stored it requests config and update info. The results arrive in getConfig and updateView, which
 * fill the text views, the three URL fields and updateBean. The click handlers then read that
 * state. The phone row dials, the email row copies, the version row may open an update dialog, and
 * three links open the "/home/web" route. A long press on the header arms a hidden click counter.
 */
package com.pribenex.me.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;

import androidx.fragment.app.DialogFragment;

import com.alibaba.android.arouter.launcher.ARouter;
import com.pribenex.base.base.BaseActivity;
import com.pribenex.base.base.BschoolApplication;
import com.pribenex.base.base.NewBaseDialogFragment;
import com.pribenex.base.bean.ConfigBean;
import com.pribenex.base.bean.UpdateBean;
import com.pribenex.base.manager.GlideImageLoadManager;
import com.pribenex.base.modev.DialogDismissListener;
import com.pribenex.base.modev.DialogResultListener;
import com.pribenex.base.player.Constants;
import com.pribenex.base.player.util.SpHelper;
import com.pribenex.base.utils.DensityUtil;
import com.pribenex.base.utils.DisplayUtil;
import com.pribenex.base.utils.ToastUtils;
import com.pribenex.me.BR;
import com.pribenex.me.MineViewModelFactory;
import com.pribenex.me.R;
import com.pribenex.me.databinding.MeActivityAboutBinding;
import com.pribenex.splash.ui.UpdateDialogFragment;
import com.pribenex.me.view.ConfigView;
import com.pribenex.me.viewmodel.MeViewModel;

import java.util.concurrent.atomic.AtomicInteger;

public class AboutUsActivity extends BaseActivity<MeActivityAboutBinding, MeViewModel> implements ConfigView {

    /**
     * The three URLs are set only in getConfig. Until that callback runs, the link handlers pass a
     * null url to the web route.
     */
    private String privacyUrl;
    private String userUrl;
    private String sdkUrl;
    /**
     * Set by updateView, possibly to null. When it is null, the version row reports that the app
     * is already up to date.
     */
    private UpdateBean updateBean;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.me_activity_about;
    }

    @Override
    public int initVariableId() {
        // Tells the base activity which data-binding variable id to use for this screen.
        return BR.viewMode;
    }

    @Override
    public MeViewModel initViewModel() {
        MineViewModelFactory factory=MineViewModelFactory.getInstance(BschoolApplication.getInstance());
        return  factory.create(MeViewModel.class);
    }

    @Override
    public void initData() {
        super.initData();
        setBackIconMargin(AboutUsActivity.this, binding.headTitle);
        // Registered before the requests below so that their getConfig and updateView callbacks
        // have a ConfigView to reach.
        viewModel.setConfigHash(this);
        binding.headTitle.setTitle("关于我们");
        binding.headTitle.setBackButton(R.mipmap.back_nav_dark,new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AboutUsActivity.this.finish();
            }
        });
        String token = SpHelper.INSTANCE.decodeString(Constants.Token);

        // Without a stored token, no request is made: the contact rows toast "not configured" and
        // the version row toasts "already latest".
        if (token != null) {
            viewModel.getConfig(token);
            viewModel.getUpdateInfo(token);
        }

        binding.tvVersion.setText("V " + DisplayUtil.getVersionName());

        binding.cl1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                // The phone row reads back the text that getConfig wrote. Trimming makes a
                // whitespace-only value count as empty.
                String number = binding.tvNumber.getText().toString().trim();
                if (number != null && !number.isEmpty()) {
                    callPhone(number);
                } else {
                    ToastUtils.showShort("暂未配置");
                }
            }
        });

        binding.cl2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The email row likewise copies whatever getConfig put into tvEmail.
                String number = binding.tvEmail.getText().toString().trim();
                if (number != null && !number.isEmpty()) {
                    copy(number);
                } else {
                    ToastUtils.showShort("暂未配置");
                }
            }
        });

        binding.cl3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The update dialog needs both the current info and its "last" entry. If either is
                // missing, the row only shows a toast.
                if (updateBean != null && updateBean.getLast() != null) {
                    // Shows the dialog only when the latest id is greater. For example, last 12
                    // against current 10 opens it. With equal ids, such as 10 and 10, neither
                    // branch acts and no toast appears.
                    if (updateBean.getLast().getId() > updateBean.getId()) {

                        // Width is 326dp converted to px. Height is three quarters of the screen,
                        // e.g. 2400 * 3 / 4 = 1800 px.
                        NewBaseDialogFragment newBaseDialogFragment = UpdateDialogFragment.newBuilder()
                                .setUpdateInfo(updateBean)
                                .setSize(DensityUtil.dip2px(AboutUsActivity.this, 326), DisplayUtil.getScreenHeight() * 3 / 4)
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
                                    }
                                });
                        newBaseDialogFragment.show(getSupportFragmentManager(), "UpdateDialogFragment");
                        // Called after show, so the update dialog cannot be dismissed by back or
                        // by an outside touch.
                        newBaseDialogFragment.setCancelable(false);
                    }
                } else {
                    ToastUtils.showShort("当前已是最新版本");
                }
            }
        });

        binding.cl4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Opens sdkUrl in the shared web route under the third-party SDK title.
                ARouter.getInstance()
                        .build("/home/web")
                        .withString("url", sdkUrl)
                        .withString("title", "第三方SDK")
                        .navigation();
            }
        });

        binding.tvPrivacy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // This view opens userUrl under the service-agreement title.
                ARouter.getInstance()
                        .build("/home/web")
                        .withString("url", userUrl)
                        .withString("title", "服务使用协议")
                        .navigation();
            }
        });

        binding.tvUser.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // This view opens privacyUrl under the privacy-agreement title.
                ARouter.getInstance()
                        .build("/home/web")
                        .withString("url", privacyUrl)
                        .withString("title", "隐私协议")
                        .navigation();
            }
        });


        // Each long press replaces the header's click listener with a new one that has its own
        // counter starting at 0. Returning true consumes the long press.
        binding.headTitle.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                ToastUtils.showShort("⚡️");
                AtomicInteger integer=new AtomicInteger();
                binding.headTitle.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view){
                        // getAndIncrement returns the old value, so the eleventh click after the
                        // long press (old value 10) opens face collection and closes this screen.
                        // Clicks after that never match again.
                        if(integer.getAndIncrement() == 10){
                            ARouter.getInstance().build("/user/me/face-collect").navigation();
                            AboutUsActivity.this.finish();
                        }
                    }
                });
                return true;
            }
        });

    }

    public void callPhone(String phone) {

        // ACTION_DIAL only opens the dialer with the number filled in; it does not place the call.
        Intent i = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone));
        startActivity(i);
    }

    private void copy(String content) {
        // 得到剪贴板管理器
        android.content.ClipboardManager cmb = (android.content.ClipboardManager) getSystemService(android.content.Context.CLIPBOARD_SERVICE);
        // Copies the text as plain text with the label "Label", replacing the current clipboard
        // content.
        android.content.ClipData clipData = android.content.ClipData.newPlainText("Label",content);
        cmb.setPrimaryClip(clipData);
        ToastUtils.showShort("邮箱已复制");
    }

    @Override
    public void getConfig(ConfigBean configBean) {
        // The footer is visible only when the status is exactly 1; every other value hides it.
        if (configBean.getFooter_status() == 1) {
            binding.tvFoot.setVisibility(View.VISIBLE);
        } else {
            binding.tvFoot.setVisibility(View.GONE);
        }
        binding.tvName.setText(configBean.getName());
        binding.tvNumber.setText(configBean.getService_phone());
        binding.tvEmail.setText(configBean.getEmail());
        binding.tvFoot.setText(configBean.getFooter_text());
        GlideImageLoadManager.originImage(AboutUsActivity.this,configBean.getLogo2(),binding.ivIcon);
        privacyUrl = configBean.getPrivacy_url();
        userUrl = configBean.getUse_url();

        sdkUrl = configBean.getSdk_url();


    }

    @Override
    public void updateView(UpdateBean updateBean) {
        this.updateBean = updateBean;
        // The "latest version" text changes only when a last entry exists, but updateBean is
        // stored either way.
        if (updateBean != null && updateBean.getLast() != null) {
            String version = updateBean.getLast().getVersion();
            binding.tvVersionNew.setText("最新版本：" + version);
        }
    }
}
