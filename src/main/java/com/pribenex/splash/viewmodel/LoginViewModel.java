/*
 * Drives the phone sign-in screens: it requests SMS or voice verification codes, verifies a code,
 * and logs in either by code or by the bound password. Each request is registered with
 * addSubscribe and reports its result through toasts and ARouter navigation rather than through
 * return values. Code login is a two-step chain in which the phone login answer yields a hash that
 * feeds a company-list request, while password login receives the company list directly. Both
 * logins end with the same rule: one company opens main with its token saved, and otherwise a
 * company picker opens. checkCode chooses between the password-setup, password-reset and
 * code-login paths by its type argument.
 */
package com.pribenex.splash.viewmodel;

import android.app.Application;
import android.content.Context;
import android.os.Parcelable;
import android.text.TextUtils;

import androidx.databinding.ObservableField;

import com.alibaba.android.arouter.launcher.ARouter;
import com.pribenex.base.api.service.splash.SplashApiRepository;
import com.pribenex.base.base.BaseViewModel;
import com.pribenex.base.bean.CompanyListBean;
import com.pribenex.base.bean.PhoneLoginBean;
import com.pribenex.base.http.BaseResponse;
import com.pribenex.base.http.ExceptionHandle;
import com.pribenex.base.modev.BaseView;
import com.pribenex.base.player.Constants;
import com.pribenex.base.player.util.SpHelper;
import com.pribenex.base.utils.RxUtils;
import com.pribenex.base.utils.ThreadUtils;
import com.pribenex.base.utils.ToastUtils;
import com.pribenex.splash.ForgetPwSubActivity;
import com.pribenex.splash.PassworActivity;

import io.reactivex.ObservableSource;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.List;

public class LoginViewModel extends BaseViewModel<SplashApiRepository> {
    /**
     * Screen told through Error() when an SMS code request fails. setView must run before such a
     * failure, because both SMS error handlers call it without a null check.
     */
    private BaseView mView;

    /**
     * Bound to the password input. loginByPassword reads it instead of taking the password as an
     * argument, so the view must fill it before calling.
     */
    public ObservableField<String> password = new ObservableField<>("");
    /**
     * Holds the hash from the first entry of the last code login answer, and is overwritten by
     * each login that returns entries.
     */
    public ObservableField<String> loginHash = new ObservableField<>("");
    private String zip = "86";


    public LoginViewModel(Application application, SplashApiRepository repository) {
        super(application, repository);
    }
    public void setView(BaseView view) {
        this.mView = view;
    }

    /**
     * Sends an SMS code for the given phone and area code and only shows a toast on success,
     * without navigating as getCode does. A null or empty phone stops with a toast before any
     * request is made.
     */
    public void getCodeClick(String phone,String zip) {
        this.zip=zip;
        if (phone == null || TextUtils.isEmpty(phone)) {
            ToastUtils.showShort("请输入账号！");
            return;
        }
        if (TextUtils.isEmpty(phone)) {
            ToastUtils.showShort("请输入正确的账号！");
            return;
        }
        addSubscribe(model.getLoginCode(zip,phone)
                .compose(RxUtils.schedulersTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {

                    }
                })
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object data) throws Exception {
                        ToastUtils.showShort("验证码已发送，请注意查看");
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable t) throws Exception {
                        ExceptionHandle.handleException(t);
                        mView.Error();
                    }
                }));
    }

    /**
     * Sends an SMS code and, once it is sent, opens the code entry route carrying zip, phone,
     * title_phone and type. Input checks match getCodeClick.
     */
    public void getCode(String num,String zip,String titlePhone,int type) {
        this.zip=zip;
        if (num == null || TextUtils.isEmpty(num)) {
            ToastUtils.showShort("请输入账号！");
            return;
        }
        if (TextUtils.isEmpty(num)) {
            ToastUtils.showShort("请输入正确的账号！");
            return;
        }
        addSubscribe(model.getLoginCode(zip,num)
                .compose(RxUtils.schedulersTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {

                    }
                })
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object data) throws Exception {
                        ToastUtils.showShort("验证码已发送，请注意查看");

                        // Type 1 opens the code screen as is, and type 2 also passes an extra
                        // title. Any other type still sends the code and shows the toast but
                        // navigates nowhere.
                        if(1 == type){
                            ARouter.getInstance()
                                    .build("/sign/Login/Code")
                                    .withString("zip", zip)
                                    .withString("phone", num)
                                    .withString("title_phone", titlePhone)
                                    .withInt("type", type)
                                    .navigation();
                        }else if(2 == type){
                            ARouter.getInstance()
                                    .build("/sign/Login/Code")
                                    .withString("zip", zip)
                                    .withString("phone", num)
                                    .withString("title_phone", titlePhone)
                                    .withString("title", "找回密码")
                                    .withInt("type", type)
                                    .navigation();
                        }

                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable t) throws Exception {
                        ExceptionHandle.handleException(t);
                        mView.Error();
                    }
                }));
    }

    /**
     * Asks for the code by phone call instead of SMS. Failures only go to ExceptionHandle, and the
     * view is not told, unlike the SMS requests.
     */
    public void getAudioCode(String zip,String phone){
        addSubscribe(model.getAudioCode(zip,phone)
                .compose(RxUtils.schedulersTransformer())
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object data) throws Exception {
                        ToastUtils.showShort("请耐心等待电话验证码");
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable t) throws Exception {
                        ExceptionHandle.handleException(t);
                    }
                }));
    }


    /**
     * Logs in with phone, area code and the bound password field. Unlike login, it shows no
     * progress dialog, and the response is already the company list, so no second request is made.
     */
    public void loginByPassword(String phone,String zip) {
        if (phone == null || TextUtils.isEmpty(phone)) {
            ToastUtils.showShort("请输入账号！");
            return;
        }
        if (TextUtils.isEmpty(password.get())) {
            ToastUtils.showShort("请输入密码！");
            return;
        }
        addSubscribe(model.loginByPassword(zip,phone,password.get())
                .compose(RxUtils.schedulersTransformer())
                .subscribe(new Consumer<BaseResponse<List<CompanyListBean>>>() {
            @Override
            public void accept(BaseResponse<List<CompanyListBean>> data) throws Exception {
                // A null response or null data leaves the user on this screen, since finish is
                // only reached inside this check.
                if (data != null && data.getData() != null) {
                    // Exactly one company opens main directly, with its hash stored as the token.
                    // Any other count, including zero, opens the company picker with the whole
                    // list; for example, two entries show both to choose from.
                    if (data.getData().size() == 1) {
                        CompanyListBean bean = data.getData().get(0);
                        SpHelper.INSTANCE.encode(Constants.Token, bean.getHash());
                        ARouter.getInstance().build("/splash/Main")
                                .withString("hash", bean.getHash())
                                .withInt("cropId", bean.getCorp_id())
                                .navigation();
                    } else {
                        ARouter.getInstance().build("/splash/company")
                                .withParcelableArrayList("companyList", (ArrayList<? extends Parcelable>) data.getData())
                                .navigation();
                    }
                    finish();
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable t) throws Exception {
                ExceptionHandle.handleException(t);
            }
        }));
    }


    /**
     * Verifies a code with the server, then routes by type. Type 3 opens the password-setting
     * screen and type 2 the password-reset screen; both receive phone, zip and the verified code,
     * and this screen closes. Any other value goes straight into login with the same code.
     */
    public void checkCode(Context context,String zip,String phone, String code, int type,String app_name) {
        addSubscribe(model.checkCode(zip,phone, code)
                .compose(RxUtils.schedulersTransformer())
                .subscribe(new Consumer() {
                    @Override
                    public void accept(Object o) throws Exception {
                        if(3 == type){
                            PassworActivity.start(context,phone,zip,code);
                            finish();
                        }else if(2 == type){
                            ForgetPwSubActivity.start(context,phone,zip,code);
                            finish();
                        }else{
                            // The code has already passed checkCode at this point, and login sends
                            // it again in the login request.
                            login(phone, code,zip,app_name);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable t) throws Exception{
                        ExceptionHandle.handleException(t);
                    }
                }));

    }



    /**
     * Logs in with an SMS code through two chained requests and shows a progress dialog for the
     * whole chain. The first entry of the first answer gives the hash, which is saved in loginHash
     * and used to fetch the company list. That list is then routed the same way as in
     * loginByPassword.
     */
    public void login(String phone, String code,String zip,String appName) {
        if (phone == null || TextUtils.isEmpty(phone)) {
            ToastUtils.showShort("请输入账号！");
            return;
        }
        if (code == null || TextUtils.isEmpty(code)) {
            ToastUtils.showShort("请输入验证码！");
            return;
        }
        addSubscribe(model
                .login(zip,phone, code)
                .compose(RxUtils.bindToLifecycle(getLifecycleProvider()))
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        // dismissDialog in both the success and the error consumer balances this
                        // call.
                        showDialog();
                    }
                }).flatMap(new Function<BaseResponse<List<PhoneLoginBean>>, ObservableSource<BaseResponse<List<CompanyListBean>>>>() {
                    @Override
                    public ObservableSource<BaseResponse<List<CompanyListBean>>> apply(BaseResponse<List<PhoneLoginBean>> listBaseResponse) throws Exception {
                        // A missing or empty list means the account has no login rights. The toast
                        // is posted to the main thread because this function may run on whatever
                        // thread delivered the login answer.
                        if (listBaseResponse == null || listBaseResponse.getData() == null || listBaseResponse.getData().size() == 0){
                            ThreadUtils.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    ToastUtils.showShort("你的帐号暂无登陆权限，请联系企业管理员");
                                }
                            });
                            return null;
                        }else{
                            // Only the first entry's hash is used, even when several entries are
                            // returned.
                            String hash = listBaseResponse.getData().get(0).getHash().toString();
                            loginHash.set(hash);
                            return model.getCompanyListInfo(hash);
                        }

                    }
                })
                .compose(RxUtils.schedulersTransformer())
                .subscribe(new Consumer<BaseResponse<List<CompanyListBean>>>() {
                    @Override
                    public void accept(BaseResponse<List<CompanyListBean>> data) throws Exception {
                        // The dialog is dismissed first, whatever the answer holds, so it closes
                        // even when data is null and no navigation happens.
                        dismissDialog();
                        if (data != null && data.getData() != null) {
                            // Same rule as loginByPassword: one company saves its hash as the
                            // token and opens main, and any other count opens the picker.
                            if (data.getData().size() == 1) {
                                CompanyListBean bean = data.getData().get(0);
                                SpHelper.INSTANCE.encode(Constants.Token, bean.getHash());
                                ARouter.getInstance().build("/splash/Main")
                                        .withString("hash", bean.getHash())
                                        .withInt("cropId", bean.getCorp_id())
                                        .navigation();
                            } else {
                                ARouter.getInstance().build("/splash/company")
                                        .withParcelableArrayList("companyList", (ArrayList<? extends Parcelable>) data.getData())
                                        .navigation();
                            }
                            finish();
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable t) throws Exception {
                        dismissDialog();
                        ExceptionHandle.handleException(t);
                    }
                }));

    }


}
