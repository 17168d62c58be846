/*
 * Retrofit interface that fetches the points rules, wrapped in a Result.
 */
package com.pribenex.me.integral

import com.pribenex.base.bean.IntegralExplainResource
import retrofit2.http.GET

/**
 * 积分规则[service]。
 */
internal interface IntegralRuleService {

    @GET("api/integral/rules")
    suspend fun getIntegralExplain(): Result<IntegralExplainResource>
}
