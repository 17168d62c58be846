/*
 * Retrofit endpoints for a plan's info, its chapters, a chapter's tasks and certificate config,
 * each a suspend call returning Result.
 */
package com.pribenex.home.planmap

import kotlin.Result
import retrofit2.http.GET
import retrofit2.http.Query

interface PlanMapService {

    @GET("/api/plan/info")
    suspend fun getPlanInfo(
        @Query("id") planId: String
    ): Result<PlanInfoResource>


    /**
     * Without a leading slash, Retrofit resolves this path relative to the base URL's path instead
     * of the host root.
     */
    @GET("api/plan/chapter")
    suspend fun getPlanChapter(
        @Query("id") planId: String
    ): Result<List<PlanChapterResource>>

    @GET("api/plan/task")
    suspend fun getChapterTask(
        @Query("planId") planId: String,
        @Query("chapterId") chapterId: String
    ): Result<List<PlanTaskResource>>

    @GET("/api/certificate/config")
    suspend fun getCertificateConfig(
        @Query("plan_id") planId: String
    ): Result<CertConfigResource>
}
