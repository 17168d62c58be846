/*
 * Shows the app-update prompt and carries out the download and install. The Builder places an
 * UpdateBean in the arguments under "updateBean". setView shows that bean's latest version and
 * notes, keeps its download path, and wires the close and update buttons. Tapping update asks for
 * confirmation off Wi‑Fi, then requestExternalStorage runs. On Android O and above it first needs
 * permission to install unknown apps, otherwise it opens settings. It then requests storage
 * through PermissionX and downloads to DEFAULT_SAVE_FILE_PATH as szsxy.apk. installApk dismisses
 * the dialog and hands that file to the system installer.
 */
package com.pribenex.splash.ui;

import android.Manifest;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.FileProvider;

import com.pribenex.base.AppConfig;
import com.pribenex.base.base.NewBaseDialogFragment;
import com.pribenex.base.bean.UpdateBean;
import com.pribenex.base.http.DownLoadManager;
import com.pribenex.base.http.NetworkUtil;
import com.pribenex.base.http.download.ProgressCallBack;
import com.pribenex.base.manager.AppPFContants;
import com.pribenex.base.manager.DialogHelper;
import com.pribenex.base.utils.ToastUtils;
import com.pribenex.base.utils.permissionx.PermissionX;
import com.pribenex.base.utils.permissionx.callback.ExplainReasonCallbackWithBeforeParam;
import com.pribenex.base.utils.permissionx.callback.ForwardToSettingsCallback;
import com.pribenex.base.utils.permissionx.callback.RequestCallback;
import com.pribenex.base.utils.permissionx.request.ExplainScope;
import com.pribenex.base.utils.permissionx.request.ForwardScope;
import com.pribenex.splash.R;

import java.io.File;
import java.util.List;

/**
 * 版本更新弹窗
 */
public class UpdateDialogFragment extends NewBaseDialogFragment {

    public static UpdateDialogFragment.Builder newBuilder() {
        return new UpdateDialogFragment.Builder();
    }
    /**
     * These views are kept in fields because the permission and download callbacks change their
     * visibility and progress after setView has returned.
     */
    private ProgressBar progressBar;
    private TextView tvUpdate;
    private TextView tvState;

    @Override
    protected View setView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        View view = layoutInflater.inflate(R.layout.update_fragment, viewGroup, false);
        // With no arguments the inflated view is returned unwired, so neither button responds.
        if (getArguments() != null) {
            UpdateBean updateBean = getArguments().getParcelable("updateBean");
            ImageView ivClose = view.findViewById(R.id.iv_close);
            TextView tvVersion = view.findViewById(R.id.tv_version);
            TextView tvUpdateInfo = view.findViewById(R.id.tv_update_info);
            progressBar = view.findViewById(R.id.progress);
            tvUpdate = view.findViewById(R.id.tv_update);
            tvState = view.findViewById(R.id.tv_state);
            if (updateBean != null) {
                // path stays null when no bean was given. getLast() must not be null, because its
                // path, version and content are read directly.
                path = updateBean.getLast().getPath();
                // A version of "1.2.0" shows as "V.1.2.0".
                tvVersion.setText("V." + updateBean.getLast().getVersion());
                tvUpdateInfo.setText(updateBean.getLast().getContent());
            }
            ivClose.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dismiss();
                }
            });
            // If the layout has no update button, the dialog dismisses itself and returns no view.
            if (tvUpdate == null) {
                dismiss();
                return null;
            }
            tvUpdate.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Off Wi‑Fi, the download starts only from the confirm dialog's positive
                    // action; on Wi‑Fi it starts at once.
                    if (!NetworkUtil.isWifiOpen()) {
                        DialogHelper.getConfirmDialog(getActivity(), "当前非wifi环境，是否升级？", (dialog, which) -> {
                            requestExternalStorage();
                        }).show();
                    }else{
                        requestExternalStorage();
                    }
                }
            });
        }
        return view;
    }

    /**
     * 获取读写权限
     */
    public void requestExternalStorage() {
        // From Android O onward, installing the downloaded file needs per-app permission, so this
        // is checked before any download.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
            boolean b = getActivity().getPackageManager().canRequestPackageInstalls();
            if (b) {
                // The PermissionX chain shows a reason dialog for denials it can explain and a
                // settings prompt for denials it cannot. It then reports the final result to the
                // callback.
                PermissionX.init(UpdateDialogFragment.this)
                        .permissions(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                        .onExplainRequestReason(new ExplainReasonCallbackWithBeforeParam() {
                            @Override
                            public void onExplainReason(@NonNull ExplainScope scope, @NonNull List<String> deniedList, boolean beforeRequest) {
                                scope.showRequestReasonDialog(deniedList, "下载app，需要存储权限", "允许", "取消");
                            }
                        })
                        .onForwardToSettings(new ForwardToSettingsCallback() {
                            @Override
                            public void onForwardToSettings(@NonNull ForwardScope scope, @NonNull List<String> deniedList) {
                                scope.showForwardToSettingsDialog(deniedList, "下载app，需要存储权限", "允许", "取消");
                            }
                        })
                        .request(new RequestCallback() {
                            @Override
                            public void onResult(boolean allGranted, @NonNull List<String> grantedList, @NonNull List<String> deniedList) {
                                // The download starts only when storage is granted; otherwise a
                                // toast explains why the update stops.
                                if (allGranted) {
                                    progressBar.setVisibility(View.VISIBLE);
                                    tvUpdate.setVisibility(View.GONE);
                                    tvState.setVisibility(View.VISIBLE);
                                    // The file name here must match the one installApk reads back,
                                    // or the install step finds nothing and returns.
                                    DownLoadManager.getInstance().load(path, new ProgressCallBack(AppConfig.DEFAULT_SAVE_FILE_PATH, "szsxy.apk") {
                                        @Override
                                        public void onSuccess(Object o) {
                                            tvState.setText("Success");
                                            installApk();
                                        }

                                        @Override
                                        public void progress(long progress, long total) {
                                            // The percentage is computed in long arithmetic before
                                            // the cast. For example, 512 of 2048 bytes gives 51200
                                            // / 2048 = 25.
                                            progressBar.setProgress((int) (progress * 100 / total));
                                        }

                                        @Override
                                        public void onError(Throwable e) {
                                            // Restores the update button and hides progress, so
                                            // the user can try again.
                                            progressBar.setVisibility(View.GONE);
                                            tvState.setVisibility(View.GONE);
                                            tvUpdate.setVisibility(View.VISIBLE);
                                            ToastUtils.showShort("下载失败，请重试");

                                        }
                                    });
                                } else {
                                    ToastUtils.showShort("未正常给予所需权限，不能更新");
                                }
                            }
                        });
            } else {
                // The positive action only opens settings. After granting, the user has to tap
                // update again to start the download.
                DialogHelper.getConfirmDialog(getActivity(), "温馨提示", "需要开启安装app权限，是否现在开启", "去开启", "取消", true, (dialog, witch) -> {
                    startInstallPermissionSettingActivity();
                }, null).show();
            }
        } else {
            // Below Android O there is no per-app install permission, so the chain goes straight
            // to the storage request.
            PermissionX.init(UpdateDialogFragment.this)
                    .permissions(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    .onExplainRequestReason(new ExplainReasonCallbackWithBeforeParam() {
                        @Override
                        public void onExplainReason(@NonNull ExplainScope scope, @NonNull List<String> deniedList, boolean beforeRequest) {
                            scope.showRequestReasonDialog(deniedList, "下载app，需要存储权限", "允许", "取消");
                        }
                    })
                    .onForwardToSettings(new ForwardToSettingsCallback() {
                        @Override
                        public void onForwardToSettings(@NonNull ForwardScope scope, @NonNull List<String> deniedList) {
                            scope.showForwardToSettingsDialog(deniedList, "下载app，需要存储权限", "允许", "取消");
                        }
                    })
                    .request(new RequestCallback() {
                        @Override
                        public void onResult(boolean allGranted, @NonNull List<String> grantedList, @NonNull List<String> deniedList) {
                            if (allGranted) {
                                progressBar.setVisibility(View.VISIBLE);
                                tvUpdate.setVisibility(View.GONE);
                                tvState.setVisibility(View.VISIBLE);
                                DownLoadManager.getInstance().load(path, new ProgressCallBack(AppConfig.DEFAULT_SAVE_FILE_PATH, "szsxy.apk") {
                                    @Override
                                    public void onSuccess(Object o) {
                                        tvState.setText("Success");
                                        installApk();
                                    }

                                    @Override
                                    public void progress(long progress, long total) {
                                        progressBar.setProgress((int) (progress * 100 / total));
                                    }

                                    @Override
                                    public void onError(Throwable e) {
                                        progressBar.setVisibility(View.GONE);
                                        tvState.setVisibility(View.GONE);
                                        tvUpdate.setVisibility(View.VISIBLE);
                                        ToastUtils.showShort("下载失败，请重试");

                                    }
                                });
                            } else {
                                ToastUtils.showShort("未正常给予所需权限，不能更新");
                            }
                        }
                    });
        }
    }

    /**
     * Set in setView from the bean's latest entry and passed to DownLoadManager as the download
     * source.
     */
    private String path;

    /**
     * 跳转到设置-允许安装未知来源-页面
     */
    public void startInstallPermissionSettingActivity() {
        Intent intent = new Intent();
        // The "package:" URI points the settings screen at this app's own entry.
        intent.setData(Uri.parse("package:" + getActivity().getPackageName()));
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
            // 注意这个是8.0新API
            intent.setAction(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES);
        } else {
            // Before Android O the install-from-unknown-sources switch is global and found in
            // security settings.
            intent.setAction(Settings.ACTION_SECURITY_SETTINGS);
        }
        startActivity(intent);
    }

    /**
     * 安装apk
     */
    private void installApk() {
        // The dialog closes before the file check, so it goes away even when no file is installed.
        dismiss();
        //获取手机内存路径
        File apkfile = new File(
                AppConfig.DEFAULT_SAVE_FILE_PATH + "szsxy.apk");
        // If the file is missing, nothing happens: there is no message and no retry.
        if (!apkfile.exists()) {//判断文件是否存在
            return;
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {//如果在Android7.0以上,使用FileProvider获取Uri
            Intent intent = new Intent(Intent.ACTION_VIEW);
            // setFlags replaces any existing flags, and addFlags then adds the read grant. Without
            // that grant the installer cannot open the content URI.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            // The authority from getProviderName must match a FileProvider configured for this
            // app. Otherwise getUriForFile throws instead of returning a URI.
            Uri contentUri = FileProvider.getUriForFile(getActivity(), AppPFContants.getProviderName(), apkfile);
            intent.setDataAndType(contentUri, "application/vnd.android.package-archive");
            startActivity(intent);
        } else {//否则使用之前的uri
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            // Below Android N a raw file URI is passed to the installer.
            intent.setDataAndType(Uri.fromFile(apkfile),
                    "application/vnd.android.package-archive");
            startActivity(intent);
        }
    }


    public static class Builder
            extends NewBaseDialogFragment.Builder<UpdateDialogFragment.Builder, UpdateDialogFragment> {
        /**
         * May stay null. In that case setView leaves the version and notes empty and path null.
         */
        private UpdateBean info;

        public UpdateDialogFragment.Builder setUpdateInfo(UpdateBean info) {
            this.info = info;
            return this;
        }

        public UpdateBean getInfo() {
            return info;
        }

        @Override
        public UpdateDialogFragment build() {
            return newInstance(this);
        }
    }

    public static UpdateDialogFragment newInstance(UpdateDialogFragment.Builder builder) {
        UpdateDialogFragment fragment = new UpdateDialogFragment();
        // getArgumentBundle supplies the base builder's arguments. The update bean is added to
        // them before the bundle is attached to the new fragment.
        Bundle bundle = getArgumentBundle(builder);
        UpdateBean info = builder.getInfo();
        bundle.putParcelable("updateBean", info);
        fragment.setArguments(bundle);
        return fragment;
    }
}
