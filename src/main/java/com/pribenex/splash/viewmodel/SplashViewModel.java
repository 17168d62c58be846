/*
 * Decides where the splash screen goes after checking the stored token with the server. On
 * success, getUserInfo caches the user object and its hash so later failures can fall back to
 * them. Every outcome ends in toMain, in toLogin, or, on a 401, in a direct login route. Both
 * helpers wait before navigating and then finish the splash screen.
 */
package com.pribenex.splash.viewmodel;

import android.app.Application;
import android.os.Handler;

import androidx.databinding.ObservableField;

import com.alibaba.android.arouter.launcher.ARouter;
import com.pribenex.base.api.service.splash.SplashApiRepository;
import com.pribenex.base.base.BaseViewModel;
import com.pribenex.base.bean.User;
import com.pribenex.base.http.BaseResponse;
import com.pribenex.base.player.Constants;
import com.pribenex.base.player.util.SpHelper;
import com.pribenex.base.utils.RxUtils;
import com.pribenex.base.utils.ToastUtils;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import retrofit2.HttpException;

/**
 * Routes the splash screen. A valid token opens main; an answer without a user opens login. A 401
 * forces login. Any other failure uses the cached user, or falls back to login when nothing is
 * cached.
 */
public class SplashViewModel extends BaseViewModel<SplashApiRepository> {
    public ObservableField<String> pass = new ObservableField<>("");

    public SplashViewModel(Application application, SplashApiRepository repository) {
        super(application, repository);
    }

    public void toLogin() {
        // new Handler() binds to the calling thread's Looper, so toLogin and toMain must be called
        // from a thread that has one, such as the main thread. The 1500 ms delay keeps the splash
        // visible before login opens.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                ARouter.getInstance().build("/sign/Login").navigation();
                finish();
            }
        }, 1500);
    }

    public void toMain(User user) {
        // Waits 800 ms, less than toLogin, then opens main with the user's hash and corp id.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                ARouter.getInstance().build("/splash/Main")
                        .withString("hash", user.getHash())
                        .withInt("cropId", user.getCorp_id())
                        .navigation();
                finish();
            }
        }, 800);
    }

    public void getUserInfo(String token) {
        addSubscribe(model.getUserInfo(token)
                .compose(RxUtils.schedulersTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {

                    }
                })
                .subscribe(new Consumer<BaseResponse<User>>() {
                    @Override
                    public void accept(BaseResponse<User> data) throws Exception {
                        if(data != null && data.getData() != null) {
                            // Caching the user here is what lets the error branch below open main
                            // without the network, using the last known user. The stored token is
                            // replaced by the hash the server returned.
                            SpHelper.INSTANCE.encodeParcelable("user_info", data.getData());
                            SpHelper.INSTANCE.encode(Constants.Token, data.getData().getHash());
                            toMain(data.getData());
                        } else {
                            toLogin();
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable t) throws Exception {
                        // Non-HTTP failures (e.g. no network) fall back to the cached user
                        int code = t instanceof HttpException ? ((HttpException) t).code() : 0;
                        // An expired session goes to login at once, skipping the toLogin delay and
                        // never reading the cache. Any other code, such as 500 or the 0 used for
                        // non-HTTP failures, tries the cached user instead.
                        if (401 == code) {
                            ToastUtils.showShort("用户信息已过期，请重新登陆");
                            ARouter.getInstance().build("/sign/Login").navigation();
                            finish();
                        } else {
                            User user = SpHelper.INSTANCE.decodeParcelable("user_info", User.class);
                            if (user != null) {
                                toMain(user);
                            } else {
                                toLogin();
                            }
                        }
                    }
                }));
    }
}
