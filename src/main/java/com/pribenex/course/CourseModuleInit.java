/*
 * Start-up hooks for the course module: both the before and end hooks only log one error-level
 * line and return false.
 */
package com.pribenex.course;

import android.app.Application;

import com.pribenex.base.modev.IModuleInit;
import com.pribenex.base.utils.KLog;

public class CourseModuleInit implements IModuleInit {
    @Override
    public boolean onInitBefore(Application application) {
        KLog.e("课程模块初始化 -- onInitBefore");
        return false;
    }

    @Override
    public boolean onInitEnd(Application application) {
        KLog.e("课程模块初始化 -- onInitEnd");
        return false;
    }
}
