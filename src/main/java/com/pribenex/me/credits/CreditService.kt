/*
 * Retrofit endpoints for the credit overview and the paged credit log; the log's page size
 * defaults to 10 when callers omit it.
 */
package com.pribenex.me.credits

import com.pribenex.base.bean.CreditLogResource
import com.pribenex.base.bean.CreditOverviewResource
import kotlin.Result
import retrofit2.http.GET
import retrofit2.http.Query

interface CreditService {

    @GET("api/credit/index")
    suspend fun getMyCreditOverview(
    ): Result<CreditOverviewResource>

    @GET("api/credit/log")
    suspend fun getMyCreditLog(
        @Query("page") page: Int,
        @Query("size") pageSize: Int = 10,
    ): Result<List<CreditLogResource>>
}
