/*
 * Retrofit interface in which each suspend method sends one GET request and returns the decoded
 * body wrapped in Result. Query parameters with defaults are still sent, using values such as size
 * 3 or "0".
 */
package com.pribenex.emba.discover

import com.pribenex.base.network.EmbaAuthService
import com.pribenex.base.network.EmbaHashService
import retrofit2.http.GET
import retrofit2.http.Query

@EmbaHashService
@EmbaAuthService
interface DiscoverService {

    /**
     * size defaults to 3, so calling getBizRoadSuggest() sends size=3.
     */
    @GET("/go/api/recommend/daily")
    suspend fun getBizRoadSuggest(
        @Query("size") size: Int = 3
    ): Result<List<BizRoadSuggestResource>>

    @GET("/api/wxapp-live/list")
    suspend fun getPublicCourse(): Result<List<PublicCourseResource>>

    /**
     * Although it is named as an action, this is a GET request; a caller that passes only liveId
     * sends form_id=0 and share_user_id=0.
     */
    @GET("/api/wxapp-live/user")
    suspend fun orderPublicCourse(
        @Query("live_id") liveId: String,
        @Query("form_id") formId: String = "0",
        @Query("share_user_id") shareUserId: String = "0",
    ): Result<Map<String, String>>

    /**
     * Retrofit resolves a path with no leading slash relative to the base URL's path, while the
     * slash-prefixed paths resolve from the host root.
     */
    @GET("api/radio/daily-hot")
    suspend fun getBizRoadHot(): Result<List<BizRoadResource>>

    @GET("/api/radio/essential")
    suspend fun getVideoGroup(): Result<List<KnowledgeResource>>


    /**
     * No parameter has a default, so callers must supply page, size and the integer best flag.
     */
    @GET("/api/article/list-app")
    suspend fun getArticleList(
        @Query("page") page: Int, @Query("size") pageSize: Int, @Query("best") best: Int
    ): Result<List<ArticleResource>>

    @GET("api/banner/list")
    suspend fun getBanner(@Query("type") type: String = "schoolfellow"): Result<List<BannerResource>>


}
