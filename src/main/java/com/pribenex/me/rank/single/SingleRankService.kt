/*
 * Declares the Retrofit endpoints used for ranking. Each call suspends and returns a
 * kotlin.Result, which callers unpack with fold or getOrNull.
 */
package com.pribenex.me.rank.single

import kotlin.Result

import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

interface SingleRankService {
    @GET("api/user/info")
    suspend fun getUserInfo(): Result<RankUserAdmin>

    /**
     * typeString fills the first path segment, so typeString "plan" requests api/plan/ranking.
     */
    @GET("api/{typeString}/ranking")
    suspend fun getUserRank(
        @Path("typeString") typeString: String,
        @Query("planId") planId: String,
        @Query("lessonId") lessonId: String,
    ): Result<UserRankResource>

    /**
     * page, size and sort are sent unchanged as query parameters for a paged ranking within one
     * department.
     */
    @GET("api/{typeString}/ranking-by-department-id")
    suspend fun getRankByDepartmentId(
        @Path("typeString") typeString: String,
        @Query("planId") planId: String,
        @Query("lessonId") lessonId: String,
        @Query("departmentId") departmentId: String,
        @Query("page") page: Int,
        @Query("size") size: Int,
        @Query("sort") sort: String,
    ): Result<UserRankResource>

    @GET("api/{typeString}/ranking-info")
    suspend fun getRankDetail(
        @Path("typeString") typeString: String,
        @Query("planId") planId: String,
        @Query("lessonId") lessonId: String,
        @Query("userId") userId: String
    ): Result<SingleRankDetailResource>

    /**
     * Elements of the returned list are typed as nullable.
     */
    @GET("api/team/user-departments")
    suspend fun getUserDepartment(): Result<List<DepartmentResource?>>
}
