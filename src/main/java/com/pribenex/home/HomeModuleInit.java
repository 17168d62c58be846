/*
 * Initialization hooks for a module. Both the before and the end hooks only write a log line and
 * return false.
 */
package com.pribenex.home;

import android.app.Application;

import com.pribenex.base.modev.IModuleInit;
import com.pribenex.base.utils.KLog;

public class HomeModuleInit implements IModuleInit {
    @Override
    public boolean onInitBefore(Application application) {
        KLog.e("首页模块初始化 -- onInitBefore");
        return false;
    }

    @Override
    public boolean onInitEnd(Application application) {
        KLog.e("首页模块初始化 -- onInitEnd");
        return false;
    }
}
