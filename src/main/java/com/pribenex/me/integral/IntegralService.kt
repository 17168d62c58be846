/*
 * Retrofit interface for the user's points overview and the paged points log. The log's page size
 * defaults to 10 when the caller omits it.
 */
package com.pribenex.me.integral

import com.pribenex.base.bean.IntegralLogResource
import com.pribenex.base.bean.IntegralOverviewResource
import retrofit2.http.GET
import retrofit2.http.Query

/**
 * 我的积分[service]。
 */
internal interface IntegralService {
    @GET("api/integral/index")
    suspend fun getMyIntegralOverview(): Result<IntegralOverviewResource>

    @GET("api/integral/log")
    suspend fun getMyIntegralLog(
        @Query("page") page: Int,
        @Query("size") pageSize: Int = 10
    ): Result<List<IntegralLogResource>>
}
