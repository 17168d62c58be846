/*
 * Startup hooks for this module that each write one error-level log line and return false.
 */
package com.pribenex.me;

import android.app.Application;

import com.pribenex.base.modev.IModuleInit;
import com.pribenex.base.utils.KLog;

public class MeModuleInit implements IModuleInit {

    @Override
    public boolean onInitBefore(Application application) {
        KLog.e("我的模块初始化 -- onInitBefore");
        return false;
    }

    @Override
    public boolean onInitEnd(Application application) {
        KLog.e("我的模块初始化 -- onInitEnd");
        return false;
    }

}
