package com.pribenex.base

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import com.pribenex.base.network.Api
import com.pribenex.base.network.hasApiError
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

/**
 * Sends the daily usage report LoginStateReporter builds (login time, connection and device) to
 * the server; a failed request is retried.
 */
class LoginStateReportWorker(context: Context, params: WorkerParameters) : CoroutineWorker(context, params) {

    override suspend fun doWork(): Result {
        val fields = inputData.keyValueMap.mapValues { it.value.toString() }
        val result = Api.get<LoginStateReportService>().reportLoginState(fields)
        return if (result.isSuccess) Result.success() else if (result.hasApiError()) Result.failure() else Result.retry()
    }
}

interface LoginStateReportService {

    @FormUrlEncoded
    @POST("api/report/login-state")
    suspend fun reportLoginState(@FieldMap fields: Map<String, String>): kotlin.Result<Unit>
}
