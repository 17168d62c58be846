package com.pribenex.base.base;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.work.Configuration;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.sdk.android.push.CommonCallback;
import com.alibaba.sdk.android.push.noonesdk.PushServiceFactory;
import com.pribenex.base.BuildConfig;
import com.pribenex.base.api.ApiService;
import com.pribenex.base.api.service.RetrofitClient;
import com.pribenex.base.modev.IModuleInit;
import com.pribenex.base.player.AppManager;
import com.pribenex.base.player.Utils;
import com.pribenex.base.receiver.Notifier;
import com.pribenex.base.utils.KLog;
import com.pribenex.base.utils.RxUtils;

import java.lang.reflect.Method;

/**
 * 应用入口: 初始化工具类、路由、各模块和 Activity 栈
 */
public class BschoolApplication extends Application implements Configuration.Provider {

    /**
     * 各模块的初始化类, 按类名加载 (模块之间互不依赖)
     */
    private static final String[] MODULE_INITS = {
            "com.pribenex.splash.SplashModuleInit",
            "com.pribenex.home.HomeModuleInit",
            "com.pribenex.course.CourseModuleInit",
            "com.pribenex.emba.EmbaModuleInit",
            "com.pribenex.me.MeModuleInit",
    };

    /**
     * arouter-compiler 为每个模块生成的路由表 (ARouter$$Root$$模块名, ARouter$$Providers$$模块名)
     */
    private static final String[] ROUTE_MODULES = {"arouterapi", "base", "splash", "home", "course", "emba", "me", "tencent"};

    private static BschoolApplication sInstance;

    public static BschoolApplication getInstance() {
        return sInstance;
    }

    public static Context context() {
        return sInstance.getApplicationContext();
    }

    @Override
    public void onCreate() {
        super.onCreate();
        sInstance = this;
        Utils.init(this);
        KLog.init(BuildConfig.DEBUG);
        if (BuildConfig.DEBUG) {
            ARouter.openLog();
            ARouter.openDebug();
        }
        registerRoutes();
        ARouter.init(this);
        registerActivityLifecycleCallbacks(new ActivityStack());
        AppForegroundDetector.INSTANCE.observe(this);
        Notifier.get().init(this);
        for (IModuleInit init : moduleInits()) {
            init.onInitBefore(this);
        }
        for (IModuleInit init : moduleInits()) {
            init.onInitEnd(this);
        }
    }

    /**
     * 同意用户协议之后才初始化的 SDK: 推送 (从服务端取推送的 appKey 后注册)
     */
    public void initHa() {
        PushServiceFactory.init(this);
        RetrofitClient.getInstance("").create(ApiService.class).getPushInfo()
                .compose(RxUtils.schedulersTransformer())
                .subscribe(response -> {
                    if (response.getData() == null) {
                        return;
                    }
                    PushServiceFactory.getCloudPushService().register(this, response.getData().getAliyun_android_appkey(),
                            response.getData().getAliyun_android_appsecret(), new CommonCallback() {
                                @Override
                                public void onSuccess(String s) {
                                    KLog.i("推送注册成功 " + s);
                                }

                                @Override
                                public void onFailed(String code, String message) {
                                    KLog.e("推送注册失败 " + code + " " + message);
                                }
                            });
                }, throwable -> KLog.e("推送信息获取失败 " + throwable.getMessage()));
    }

    /**
     * WorkManager 在清单里的初始化没有运行时, 第一次用到时按此配置初始化
     */
    @NonNull
    @Override
    public Configuration getWorkManagerConfiguration() {
        return new Configuration.Builder().build();
    }

    private java.util.List<IModuleInit> moduleInits() {
        java.util.List<IModuleInit> inits = new java.util.ArrayList<>();
        for (String name : MODULE_INITS) {
            try {
                inits.add((IModuleInit) Class.forName(name).newInstance());
            } catch (ReflectiveOperationException e) {
                KLog.e("模块初始化类加载失败 " + name);
            }
        }
        return inits;
    }

    /**
     * 没有 arouter-register 插件, 也没有 dex 可扫描时, 像插件那样按类名把各模块的路由表交给 ARouter.
     * 须在 ARouter.init 之前: init 结束时就要按路由取拦截器服务
     */
    private void registerRoutes() {
        try {
            Method register = Class.forName("com.alibaba.android.arouter.core.LogisticsCenter")
                    .getDeclaredMethod("register", String.class);
            register.setAccessible(true);
            for (String module : ROUTE_MODULES) {
                for (String kind : new String[]{"Root", "Providers", "Interceptors"}) {
                    String name = "com.alibaba.android.arouter.routes.ARouter$$" + kind + "$$" + module;
                    try {
                        Class.forName(name);
                    } catch (ClassNotFoundException e) {
                        continue;
                    }
                    register.invoke(null, name);
                }
            }
        } catch (ReflectiveOperationException e) {
            KLog.e("路由表注册失败 " + e);
        }
    }

    /**
     * 每个 Activity 创建时入栈, 销毁时出栈; 登录页一秒后自己入栈 (LoginActivity.initData), 以免随后销毁的主页
     * (MainActivity.onDestroy 的 finishAllActivity) 把刚打开的登录页一并关掉
     */
    private static class ActivityStack implements ActivityLifecycleCallbacks {
        @Override
        public void onActivityCreated(@NonNull Activity activity, @Nullable Bundle savedInstanceState) {
            if (!"com.pribenex.splash.LoginActivity".equals(activity.getClass().getName())) {
                AppManager.getAppManager().addActivity(activity);
            }
        }

        @Override
        public void onActivityStarted(@NonNull Activity activity) {
        }

        @Override
        public void onActivityResumed(@NonNull Activity activity) {
        }

        @Override
        public void onActivityPaused(@NonNull Activity activity) {
        }

        @Override
        public void onActivityStopped(@NonNull Activity activity) {
        }

        @Override
        public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle outState) {
        }

        @Override
        public void onActivityDestroyed(@NonNull Activity activity) {
            AppManager.getAppManager().removeActivity(activity);
        }
    }
}
