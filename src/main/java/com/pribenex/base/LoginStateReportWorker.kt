package com.pribenex.base

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import com.pribenex.base.network.Api
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

/**
 * Sends the daily usage report LoginStateReporter builds (login time, connection and device) to
 * the server.
 */
class LoginStateReportWorker(context: Context, params: WorkerParameters) : CoroutineWorker(context, params) {

    override suspend fun doWork(): Result {
        val fields = inputData.keyValueMap.mapValues { it.value.toString() }
        val result = Api.get<LoginStateReportService>().reportLoginState(fields)
        // Like the learning reports: a report the server did not take is tried again, five times at most.
        return when {
            result.isSuccess -> Result.success()
            runAttemptCount < 5 -> Result.retry()
            else -> Result.failure()
        }
    }
}

interface LoginStateReportService {

    @FormUrlEncoded
    @POST("api/report/login-state")
    suspend fun reportLoginState(@FieldMap fields: Map<String, String>): kotlin.Result<Unit>
}
