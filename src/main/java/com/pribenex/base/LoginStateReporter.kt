/*
 * Builds a one-time WorkManager job whose input data is a snapshot of the current time, network
 * type, carrier, device and screen details, all stored as strings, and enqueues it for
 * LoginStateReportWorker. The values are read when the request is built, so they describe the
 * moment submitDailyUsageReport is called. The job waits for a connected network and retries with
 * linear backoff.
 */
package com.pribenex.base

import android.os.Build
import androidx.work.BackoffPolicy
import androidx.work.Constraints
import androidx.work.Data
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import androidx.work.WorkRequest
import com.pribenex.base.extensions.app
import com.pribenex.base.player.util.DensityUtils
import com.pribenex.base.player.util.NetworkUtils
import com.pribenex.base.utils.DateUtil
import com.pribenex.base.utils.ScreenUtils
import java.util.Date
import java.util.concurrent.TimeUnit

object LoginStateReporter {

    private fun generateRequest(): WorkRequest {
        return OneTimeWorkRequest.Builder(LoginStateReportWorker::class.java)
            .setInputData(Data.Builder().putAll(mutableMapOf<String, Any>().apply {
                // Concatenating with "" turns each value into a String, so a null result is stored
                // as the text "null".
                this["loginTime"] = "" + DateUtil.dateToString(Date(System.currentTimeMillis()), "yyyy-MM-dd HH:mm:ss")
                // If app.getOrThrow() throws here, the exception reaches the runCatching in
                // submitDailyUsageReport, because this builder runs inside it.
                this["connectionType"] = "" + NetworkUtils.getNetwork(app.getOrThrow())
                this["operator"] = "" + NetworkUtils.getOperatorName(app.getOrThrow())
                this["deviceId"] = "" + DensityUtils.getUniquePsudoID()
                this["deviceModel"] = "" + Build.MODEL
                this["deviceName"] = "" + Build.MANUFACTURER
                this["screenHeight"] = "" + ScreenUtils.getHeight(app.getOrThrow())
                this["screenWidth"] = "" + ScreenUtils.getWidth(app.getOrThrow())
                this["systemVersion"] = "" + Build.VERSION.RELEASE
            }).build())
            .setBackoffCriteria(BackoffPolicy.LINEAR, 10000L, TimeUnit.MINUTES)
            .setConstraints(Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build())
            .build()
    }

    fun submitDailyUsageReport() {
        kotlin.runCatching {
            // Plain enqueue is used rather than unique work, so each call schedules a separate
            // report. Any failure while building or enqueueing is only printed.
            WorkManager.getInstance(app.getOrThrow()).enqueue(generateRequest())
        }.onFailure { it.printStackTrace() }
    }
}
