/*
 * Declares the two Retrofit GET endpoints for sharing. Null query arguments are left out of the
 * request URL, and responses are typed as Result.
 */
package com.pribenex.base.share

import kotlin.Result

import retrofit2.http.GET
import retrofit2.http.Query

interface ShareInfoService {
    @GET("api/corp-share/info")
    suspend fun getShareInfo():Result<ShareInfo>

    @GET("api/corp-share/share-url")
    suspend fun  getShareLink(@Query("source") source:String?,@Query("id") id:String?,@Query("sid") sid:String?,@Query("type") type:String?):Result<ShareLink>
}
