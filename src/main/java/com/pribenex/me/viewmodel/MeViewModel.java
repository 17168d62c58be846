/*
 * Backs the profile and settings screens: observable fields are filled from the cached user record
 * at construction, refreshed from the repository, and results are also pushed to a MineView or
 * ConfigView handed in through setters. Each network call is an RxJava chain registered with
 * addSubscribe and run through RxUtils.schedulersTransformer, and most errors go to
 * ExceptionHandle. Avatar upload runs in a chain of steps: updateAverag fetches temporary storage
 * credentials, a background thread builds an OSS client, and uploadFile puts the file. On success,
 * the private editUserInfo registers the uploaded object as a resource and then edits the user
 * with the returned id. setView and setConfigHash must be called before the methods whose
 * callbacks use those views.
 */
package com.pribenex.me.viewmodel;

import android.app.Application;
import android.util.Log;

import androidx.databinding.ObservableField;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.sdk.android.oss.ClientConfiguration;
import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.OSS;
import com.alibaba.sdk.android.oss.OSSClient;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.callback.OSSProgressCallback;
import com.alibaba.sdk.android.oss.common.OSSLog;
import com.alibaba.sdk.android.oss.common.auth.OSSStsTokenCredentialProvider;
import com.alibaba.sdk.android.oss.internal.OSSAsyncTask;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;
import com.pribenex.base.AppConfig;
import com.pribenex.base.api.service.mine.MineApiRepository;
import com.pribenex.base.base.BaseViewModel;
import com.pribenex.base.base.BschoolApplication;
import com.pribenex.base.bean.CertIdBean;
import com.pribenex.base.bean.ConfigBean;
import com.pribenex.base.bean.MineTopData;
import com.pribenex.base.bean.OssBean;
import com.pribenex.base.bean.ResourcePostBean;
import com.pribenex.base.bean.StringBean;
import com.pribenex.base.bean.UpdateBean;
import com.pribenex.base.bean.User;
import com.pribenex.base.http.BaseResponse;
import com.pribenex.base.http.ExceptionHandle;
import com.pribenex.base.player.util.SpHelper;
import com.pribenex.base.utils.DisplayUtil;
import com.pribenex.base.utils.RxUtils;
import com.pribenex.base.utils.ToastUtils;
import com.pribenex.me.view.ConfigView;
import com.pribenex.me.view.MineView;

import io.reactivex.ObservableSource;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.List;

public class MeViewModel extends BaseViewModel<MineApiRepository> {

    /**
     * Receives user info, URL, top data and uploaded image results from the getUserInfo, getUrl
     * and getDataTop callbacks and from the private editUserInfo callback.
     */
    private MineView mView;
    /**
     * Binding fields all start as empty strings and keep that value when no cached user exists at
     * construction.
     */
    public ObservableField<String> userName = new ObservableField<>("");
    public ObservableField<String> id = new ObservableField<>("");
    public ObservableField<String> gener = new ObservableField<>("");
    public ObservableField<String> sort = new ObservableField<>("");
    public ObservableField<String> job = new ObservableField<>("");
    /**
     * Corporation id as text; it forms part of the uploaded object key and is also sent when the
     * upload is registered as a resource.
     */
    public ObservableField<String> cropId = new ObservableField<>("");
    public ObservableField<String> campanyNmae = new ObservableField<>("");
    public ObservableField<String> versionNmae = new ObservableField<>("");
    public ObservableField<String> credit = new ObservableField<>("");
    public ObservableField<String> integral = new ObservableField<>("");
    /**
     * Certificate count, set to "0" in the constructor and replaced once getDataTop returns.
     */
    public ObservableField<String> certNum = new ObservableField<>("");
    private ConfigView configView;
    /**
     * Certificate ids collected by getCertListId and handed to the certificate screen by goToCert;
     * it is filled asynchronously, so it may still be empty right after a request starts.
     */
    private ArrayList<Integer> list = new ArrayList<>();

    /**
     * Reads the User cached under "user_info" and copies it into the fields; for example, id 1024
     * becomes "学号：1024". The version label is only set when a cached user exists.
     */
    public MeViewModel(Application application, MineApiRepository model) {
        super(application, model);
        User user = SpHelper.INSTANCE.decodeParcelable("user_info", User.class);
        if (null != user) {
            userName.set(user.getName());
            id.set(String.format("学号：%s", user.getId()));
            gener.set(user.getSex());
            credit.set(user.getCredit());
            integral.set(user.getIntegral());
            certNum.set("0");
            // Only the first department is shown; with no departments, sort keeps its empty
            // default.
            if (null != user.getDepartment() && user.getDepartment().size() > 0) {
                sort.set(user.getDepartment().get(0).getName());
            }
            // An empty string stands in when the user has no jobs object, so the binding never
            // receives null here.
            job.set(user.getJobs() != null ? user.getJobs().getName() : "");
            cropId.set(user.getCorp_id().toString());
            // The company name needs both corp and its config; otherwise campanyNmae stays empty.
            if (null != user.getCorp() && null != user.getCorp().getConfig()) {
                campanyNmae.set(user.getCorp().getConfig().getName());
            }
            versionNmae.set("版本 " + DisplayUtil.getVersionName());
        }
    }

    public void setConfigHash(ConfigView view) {
        this.configView = view;
    }

    public void setView(MineView mView) {
        this.mView = mView;
    }

    /**
     * 跳转到证书页面
     */
    public void goToCert() {
        // With no ids collected yet, a "no certificates" toast is shown instead of navigating.
        if (null != list && list.size() > 0) {
            ARouter.getInstance().build("/user/me/cert").withIntegerArrayList("list", list).navigation();
        } else {
            ToastUtils.showShort("暂无证书");
        }
    }

    /**
     * 获取证书 ID
     *
     * @param hash
     */
    public void getCertListId(String hash) {
        // Clearing first drops ids from an earlier request; until this response arrives, goToCert
        // sees an empty list.
        list.clear();
        addSubscribe(model.getCertIdList(hash).compose(RxUtils.schedulersTransformer()).subscribe(new Consumer<BaseResponse<List<CertIdBean>>>() {
            @Override
            public void accept(BaseResponse<List<CertIdBean>> response) throws Exception {
                if (null != response) {
                    List<CertIdBean> data = response.getData();
                    if (null != data) {
                        // Ids are appended in response order and duplicates are kept; a null data
                        // list leaves the list empty.
                        for (CertIdBean datum : data) {
                            list.add(datum.getCertificate_id());
                        }
                    }
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable e) throws Exception {
                // On failure the list stays cleared.
                ExceptionHandle.handleException(e);
            }
        }));
    }

    /**
     * 获取用户信息
     *
     * @param hash
     */
    public void getUserInfo(String hash) {
        // Refreshes the profile from the server; cropId, campanyNmae and certNum are not touched
        // on this path.
        addSubscribe(model.getUserInfo(hash)
                .compose(RxUtils.schedulersTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {

                    }
                })
                .subscribe(new Consumer<BaseResponse<User>>() {
                    @Override
                    public void accept(BaseResponse<User> response) throws Exception {
                        User data = response.getData();
                        // The fresh record is cached before the view and fields are updated, so a
                        // later instance's constructor starts from it.
                        SpHelper.INSTANCE.encodeParcelable("user_info", data);
                        mView.getUserInfo(data);
                        userName.set(data.getName());
                        gener.set(data.getSex());
                        credit.set(data.getCredit());
                        integral.set(data.getIntegral());
                        // As in the constructor, only the first department is used, and an empty
                        // department list leaves the previous value in place.
                        if (null != data.getDepartment() && data.getDepartment().size() > 0) {
                            sort.set(data.getDepartment().get(0).getName());
                        }
                        job.set(data.getJobs() != null ? data.getJobs().getName() : "");
                        id.set(String.format("学号：%s", data.getId()));
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable e) throws Exception {
                        ExceptionHandle.handleException(e);
                    }
                }));
    }

    /**
     * The view is called on both paths: with the response data on success, and with a new empty
     * StringBean on error.
     */
    public void getUrl(String hash) {
        addSubscribe(model.getUrl(hash).compose(RxUtils.schedulersTransformer()).subscribe(new Consumer<BaseResponse<StringBean>>() {
            @Override
            public void accept(BaseResponse<StringBean> response) throws Exception {
                if (null != response) {
                    StringBean data = response.getData();
                    mView.getUrl(data);
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable e) throws Exception {
                StringBean data = new StringBean();
                mView.getUrl(data);
            }
        }));
    }

    /**
     * Loads the header summary; errors are swallowed, and the view is only called when data is
     * present.
     */
    public void getDataTop(String hash) {
        addSubscribe(model.getTopInfo(hash)
                .compose(RxUtils.schedulersTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {

                    }
                })
                .subscribe(new Consumer<BaseResponse<MineTopData>>() {
                    @Override
                    public void accept(BaseResponse<MineTopData> response) throws Exception {
                        if (null != response && null != response.getData()) {
                            MineTopData data = response.getData();
                            // certNum is overwritten with the server count here.
                            certNum.set(data.getNumCertificate());
                            mView.getTopData(data);
                        }

                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable e) throws Exception {

                    }
                }));
    }


    /**
     * Starts an avatar change for a local file path. It returns at once with a toast when offline;
     * otherwise the loading dialog stays up until the last step of the chain or any failure
     * dismisses it.
     */
    public void updateAverag(String hash, String file) {
        if (!DisplayUtil.hasInternet()) {
            ToastUtils.showShort("请检查网络");
            return;
        }
        showDialog();
        addSubscribe(model.getOss(hash)
                .compose(RxUtils.bindToLifecycle(getLifecycleProvider()))
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                    }
                })
                .compose(RxUtils.schedulersTransformer())
                .subscribe(new Consumer<BaseResponse<OssBean>>() {
                    @Override
                    public void accept(BaseResponse<OssBean> response) throws Exception {
                        // Without credentials in the response, the dialog is closed and nothing is
                        // uploaded.
                        if (null != response.getData()) {
                            final OssBean data = response.getData();
                            // The OSS client is built and the upload is started on a plain new
                            // thread rather than on the subscriber's thread.
                            new Thread(new Runnable() {
                                @Override
                                public void run() {
                                    try {
                                        // The endpoint goes through AppConfig.serverUrl; the key
                                        // id, secret and security token are temporary STS values
                                        // taken from the response.
                                        oss = initOSS(AppConfig.serverUrl("https://oss-cn-shanghai.aliyuncs.com/"),
                                                data.getAccessKeyId(),
                                                data.getAccessKeySecret(),
                                                data.getSecurityToken());
                                        String s = "corp";
                                        uploadFile(hash, file,
                                                String.format("%s/%s/%s%s", s, cropId.get(), System.currentTimeMillis(), file));
                                    } catch (Exception e) {
                                        dismissDialog();
                                        ToastUtils.showShort("网络异常");
                                    }
                                }
                            }).start();
                        } else {
                            dismissDialog();
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable e) throws Exception {
                        dismissDialog();
                        ExceptionHandle.handleException(e);
                    }
                }));
    }


    /**
     * Handle of the most recently started upload, kept so onDestroy can cancel it.
     */
    private OSSAsyncTask<PutObjectResult> task;

    /**
     * Puts the local file into the fixed bucket under fileName. On success the object key, not the
     * local path, is passed on to be registered.
     */
    private void uploadFile(String hash, String file, String fileName) {
        PutObjectRequest put = new PutObjectRequest("sxy-library", fileName, file);
        // The progress callback is left empty, so no progress reaches the UI.
        put.setProgressCallback(new OSSProgressCallback<PutObjectRequest>() {
            @Override
            public void onProgress(PutObjectRequest request, long currentSize, long totalSize) {
            }
        });
        task = oss.asyncPutObject(put, new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
            @Override
            public void onSuccess(PutObjectRequest request, PutObjectResult result) {
                editUserInfo(hash, fileName);
            }

            @Override
            public void onFailure(PutObjectRequest request, ClientException clientExcepion, ServiceException serviceException) {
                // Any failure closes the dialog and shows a toast before the details are logged.
                dismissDialog();
                ToastUtils.showShort("网络异常");
                // Request exception

                if (clientExcepion != null) {
                    // Local exception, such as a network exception
                    clientExcepion.printStackTrace();
                }
                // Service-side failures carry error code, request id, host id and raw message, and
                // each of these is logged separately.
                if (serviceException != null) {
                    // Service exception
                    Log.e("ErrorCode", serviceException.getErrorCode());
                    Log.e("RequestId", serviceException.getRequestId());
                    Log.e("HostId", serviceException.getHostId());
                    Log.e("RawMessage", serviceException.getRawMessage());
                }
            }
        });
    }

    /**
     * Replaced with a new client on every avatar upload.
     */
    private OSS oss;

    /**
     * Builds a client limited to 2 concurrent requests and 2 retries, authenticated by the STS
     * token provider and tied to the application instance.
     */
    private OSS initOSS(String endpoint, String AccessKeyId, String AccessKeySecret, String SecurityToken) {
        ClientConfiguration conf = new ClientConfiguration();
        conf.setMaxConcurrentRequest(2); // 最大并发请求数
        conf.setMaxErrorRetry(2);  // 错误重试次数
        // Turns on the storage SDK's own logging on every client build.
        OSSLog.enableLog();
        OSSStsTokenCredentialProvider credentialProvider = new OSSStsTokenCredentialProvider(AccessKeyId, AccessKeySecret, SecurityToken);
        return new OSSClient(BschoolApplication.getInstance(), endpoint, credentialProvider, conf);
    }


    /**
     * Sends a profile edit, then uses flatMap to refetch the user, so the edit response itself is
     * ignored. Only the refreshed record is cached; the observable fields are not updated here.
     */
    public void editUserInfo(String hash, String userId, String userNameString, String genderString) {
        addSubscribe(model.editUserInfo(hash, userId, userNameString, genderString)
                .compose(RxUtils.bindToLifecycle(getLifecycleProvider()))
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {

                    }
                })
                .flatMap(new Function<BaseResponse, ObservableSource<BaseResponse<User>>>() {
                    @Override
                    public ObservableSource<BaseResponse<User>> apply(BaseResponse baseResponse) throws Exception {
                        return model.getUserInfo(hash);
                    }
                })
                .compose(RxUtils.schedulersTransformer())
                .subscribe(new Consumer<BaseResponse<User>>() {
                    @Override
                    public void accept(BaseResponse<User> response) throws Exception {
                        ToastUtils.showShort("修改成功");
                        // Caches the refetched user so later reads of "user_info" see the edit.
                        SpHelper.INSTANCE.encodeParcelable("user_info", response.getData());
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable e) throws Exception {
                        ExceptionHandle.handleException(e);
                    }
                }));
    }

    /**
     * Registers the uploaded object key as a resource, passing "0", the corp id, 10 and "avatar",
     * then edits the user with the returned resource id.
     */
    private void editUserInfo(String hash, String file) {
        addSubscribe(model.resoursePost(hash, "0", cropId.get().toString(), 10, file, "avatar")
                .compose(RxUtils.bindToLifecycle(getLifecycleProvider()))
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {

                    }
                })
                .flatMap(new Function<BaseResponse<ResourcePostBean>, ObservableSource<BaseResponse>>() {
                    @Override
                    public ObservableSource<BaseResponse> apply(BaseResponse<ResourcePostBean> response) throws Exception {
                        if (null != response && null != response.getData()) {
                            ResourcePostBean data = response.getData();
                            String id = data.getId().toString();
                            // The view gets the preview and resource id before the profile edit is
                            // sent.
                            mView.updateIMG(data.getPreview(), id);
                            // A null or empty gender is replaced by a single space, so the edit
                            // request always carries a non-empty gender value.
                            if (null == gener.get() || gener.get().isEmpty()) {
                                gener.set(" ");
                            }
                            // The resource id goes in the position the public overload calls
                            // userId, together with the current name and gender fields.
                            return model.editUserInfo(hash, id, userName.get(), gener.get());
                        }
                        return null;
                    }
                })
                .compose(RxUtils.schedulersTransformer())
                .subscribe(new Consumer<BaseResponse>() {
                    @Override
                    public void accept(BaseResponse response) throws Exception {
                        // The dialog opened in updateAverag is closed only once the profile edit
                        // has finished.
                        dismissDialog();
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable e) throws Exception {
                        dismissDialog();
                        ExceptionHandle.handleException(e);
                    }
                }));
    }

    /**
     * 扫码登录: confirms the login code scanned from the web page, then closes the screen.
     */
    public void scanLogin(String hash, String token) {
        // Confirms a scanned login token; on success it shows a toast and closes the screen, while
        // a failure leaves the screen open.
        addSubscribe(model.scanLogin(hash, token).compose(RxUtils.schedulersTransformer()).subscribe(new Consumer<BaseResponse>() {
            @Override
            public void accept(BaseResponse response) throws Exception {
                ToastUtils.showShort("登录成功");
                finish();
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable e) throws Exception {
                ExceptionHandle.handleException(e);
            }
        }));
    }

    /**
     * 获取配置
     *
     * @param hash
     */
    public void getConfig(String hash) {
        // Forwards the configuration to configView only when data is present, so setConfigHash
        // must come first.
        addSubscribe(model.getConfig(hash).compose(RxUtils.schedulersTransformer()).subscribe(new Consumer<BaseResponse<ConfigBean>>() {
            @Override
            public void accept(BaseResponse<ConfigBean> response) throws Exception {
                if (null != response && null != response.getData()) {
                    configView.getConfig(response.getData());
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable e) throws Exception {
                ExceptionHandle.handleException(e);
            }
        }));
    }

    /**
     * 获取版本升级信息
     *
     * @param hash
     */
    public void getUpdateInfo(String hash) {
        // Unlike getConfig, this passes the data to configView even when it is null, as long as
        // the response exists.
        addSubscribe(model.getUpdateInfo(hash).compose(RxUtils.schedulersTransformer()).subscribe(new Consumer<BaseResponse<UpdateBean>>() {
            @Override
            public void accept(BaseResponse<UpdateBean> response) throws Exception {
                if (null != response) {
                    UpdateBean data = response.getData();
                    configView.updateView(data);
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable e) throws Exception {
                ExceptionHandle.handleException(e);
            }
        }));
    }

    /**
     * 获取验证码
     *
     * @param phone 号码
     */
    public void getCodeClick(String phone, String zip, String displayPhone) {
        // The repository takes the zip code first and the phone second. Navigation to the code
        // screen, with type 3 and the display phone for its title, happens only after the send
        // succeeds.
        addSubscribe(model.getLoginCode(zip, phone)
                .compose(RxUtils.schedulersTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {

                    }
                })
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        ToastUtils.showShort("验证码已发送，请注意查看");
                        ARouter.getInstance().build("/sign/Login/Code")
                                .withString("zip", zip)
                                .withString("phone", phone)
                                .withString("title_phone", displayPhone)
                                .withString("title", "安全验证")
                                .withInt("type", 3)
                                .navigation();
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable e) throws Exception {
                        ExceptionHandle.handleException(e);
                    }
                }));
    }

    @Override
    public void onDestroy() {
        // After the base teardown, any upload that has been started is cancelled so its callbacks
        // do not run on a dead screen.
        super.onDestroy();
        if (null != task) {
            task.cancel();
        }
    }
}
