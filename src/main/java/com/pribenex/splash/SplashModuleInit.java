/*
 * Initialization hooks for the login module that only log a message at error level at each stage
 * and return false.
 */
package com.pribenex.splash;

import android.app.Application;

import com.pribenex.base.modev.IModuleInit;
import com.pribenex.base.utils.KLog;

/**
 * 登录模块初始化
 */

public class SplashModuleInit implements IModuleInit {
    @Override
    public boolean onInitBefore(Application application) {
        KLog.e("登陆模块初始化 -- onInitBefore");

        return false;
    }

    @Override
    public boolean onInitEnd(Application application) {
        KLog.e("登陆模块初始化 -- onInitEnd");
        return false;
    }
}
