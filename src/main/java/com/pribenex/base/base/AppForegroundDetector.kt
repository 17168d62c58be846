/*
 * Tells registered observers when the app as a whole moves between foreground and background,
 * judged by how many activities are resumed. observe registers one lazily built lifecycle callback
 * with the Application, and stopObserve unregisters that same instance. The callback counts
 * resumed activities. The first resume while not in foreground sends a foreground event. A pause
 * that drops the count to zero sends a background event only if the count is still zero 500 ms
 * later.
 */
package com.pribenex.base.base

import android.app.Activity
import android.app.Application
import android.os.Bundle
import com.pribenex.base.ApplicationScope
import com.pribenex.base.utils.KLog
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

object AppForegroundDetector {

    private val observers: MutableList<Observer> = mutableListOf();

    interface Observer {
        fun onForeground(activity: Activity?)
        fun onBackground(activity: Activity?)
    }

    private val callback by lazy {
        object : Application.ActivityLifecycleCallbacks {
            /**
             * 当前活动 Activity 数量
             */
            private var resumeActivityCount = 0
            private var isForeground = false
            override fun onActivityResumed(activity: Activity) {
                // Any exception here, including one thrown by an observer, is printed and not
                // passed back to the lifecycle dispatcher.
                try {
                    resumeActivityCount++
                    if (!isForeground && resumeActivityCount > 0) {
                        isForeground = true
                        notify(activity, true)
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }

            }

            override fun onActivityPaused(activity: Activity) {
                resumeActivityCount--
                ApplicationScope.launch {
                    // The delay bridges a screen switch: A pauses (count 1 to 0), then B resumes
                    // within 500 ms (0 to 1, with no foreground event since isForeground is still
                    // true). The check after the delay sees 1, so no background event is sent.
                    delay(500L)
                    if (isForeground && resumeActivityCount == 0) {
                        isForeground = false
                        notify(activity, false)
                    }
                }
            }

            override fun onActivityStarted(activity: Activity) {
            }

            override fun onActivityStopped(activity: Activity) {
            }

            override fun onActivityCreated(
                activity: Activity,
                savedInstanceState: Bundle?
            ) {
            }

            override fun onActivitySaveInstanceState(
                activity: Activity,
                outState: Bundle
            ) {
            }

            override fun onActivityDestroyed(activity: Activity) {
            }
        }
    }

    fun observe(application: Application) {
        application.registerActivityLifecycleCallbacks(callback)
    }

    fun addObserver(observer: Observer) {
        if (observers.contains(observer)) {
            return
        }
        observers.add(observer);
    }

    fun removeObserver(observer: Observer) {
        observers.remove(observer)
    }

    fun stopObserve(application: Application) {
        application.unregisterActivityLifecycleCallbacks(callback)
    }

    private fun notify(activity: Activity, foreground: Boolean) {
        KLog.e("AppForegroundDetector:: foreground state changed, current foreground? $foreground")
        observers.forEach {
            if (foreground) {
                it.onForeground(activity)
            } else {
                it.onBackground(activity)
            }
        }
    }

}
