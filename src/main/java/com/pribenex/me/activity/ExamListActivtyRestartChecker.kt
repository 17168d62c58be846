/*
 * Delegates the restart to the activity's faceChecker, and does nothing when that checker is null.
 */
package com.pribenex.me.activity

/**
 * 重启人脸检测
 */
internal class ExamListActivtyRestartChecker(
    private val activity: ExamListActivty
) {
    suspend fun restart() {
        activity.faceChecker?.restart()
    }
}
