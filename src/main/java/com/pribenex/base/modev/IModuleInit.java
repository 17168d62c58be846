package com.pribenex.base.modev;

import android.app.Application;

/**
 * Set-up each module runs when the application starts, before and after the shared set-up.
 */
public interface IModuleInit {
    boolean onInitBefore(Application application);

    boolean onInitEnd(Application application);
}
