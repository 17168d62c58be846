/*
 * Startup hooks for the emba module that receive the Application; both hooks only write a line
 * through KLog.e and then return false.
 */
package com.pribenex.emba;

import android.app.Application;

import com.pribenex.base.modev.IModuleInit;
import com.pribenex.base.utils.KLog;

public class EmbaModuleInit implements IModuleInit {
    @Override
    public boolean onInitBefore(Application application) {
        KLog.e("emba模块初始化 -- onInitBefore");
        return false;
    }

    @Override
    public boolean onInitEnd(Application application) {
        KLog.e("emba模块初始化 -- onInitBefore");
        return false;
    }
}
