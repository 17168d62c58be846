/*
 * Four callbacks, each taking a Message, that finish an activity during launch, resume, pause or
 * stop.
 */
package com.pribenex.base.cockroach.compat;

import android.os.Message;

public interface IActivityKiller {

    void finishLaunchActivity(Message msg);

    void finishResumeActivity(Message msg);

    void finishPauseActivity(Message msg);

    void finishStopActivity(Message msg);

}
