package com.pribenex.base.servertransaction;

import android.os.IBinder;

public class ClientTransaction {

    /**
     * Get target activity token.
     * @return always <code>null</code>, no target activity is set.
     */
    public IBinder getActivityToken() {
        // Callers get no token from this class and must handle null.
        return null;
    }

}
