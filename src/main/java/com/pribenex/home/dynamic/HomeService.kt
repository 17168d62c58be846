/*
 * Declares the HTTP endpoints behind a dynamic home page: one call lists the page's modules, and
 * most of the others fetch the content of a single module by its element id. Every method is a
 * suspend function whose response comes back wrapped in Kotlin's Result. Most per-module calls
 * also send a type query that selects formal or trial data. The evaluation URL and medal popup
 * calls take no parameters.
 */
package com.pribenex.home.dynamic

import com.pribenex.base.bean.MedaListWind
import com.pribenex.base.ui.home.HomeMetaResource
import com.pribenex.home.dynamic.models.BannerResource
import com.pribenex.home.dynamic.models.CourseGroupResource
import com.pribenex.home.dynamic.models.EnterpriseEvaluationResource
import com.pribenex.home.dynamic.models.LiveGroupResource
import com.pribenex.home.dynamic.models.NoticeResource
import com.pribenex.home.dynamic.models.PlanGroupResource
import com.pribenex.home.dynamic.models.PosterResource
import com.pribenex.home.dynamic.models.RankResource
import com.pribenex.home.dynamic.models.SingleCourseResource
import com.pribenex.home.dynamic.models.SinglePlanResource
import com.pribenex.home.dynamic.models.ToolboxResource
import retrofit2.http.GET
import retrofit2.http.Query

/**
 * Retrofit builds the implementation from these annotations. Paths that begin with a slash resolve
 * from the host root. The three without one (medal list, plan list and live) resolve against the
 * base URL's path, so the two forms reach the same place only when the base URL has no path.
 * loadLessonGroup, loadRank and loadLivingGroup have no default for type, so callers must pass
 * formal or trial. loadLessonGroup and loadLivingGroup also send all=2 unless given another value.
 * For example, loadBanner("7") requests /api/template/banner?id=7&type=formal.
 */
interface HomeService {

    /**
     * 加载首页模块元素
     */
    @GET("/api/template/module")
    suspend fun loadHomeMeta(): Result<List<HomeMetaResource>>

    /**
     * 首页模块元素的ID获取不同模块的子项信息
     *
     * @param id 模块element id
     * @param type 获取正式数据还是测试数据，正式传formal，测试传trial
     */
    @GET("/api/template/banner")
    suspend fun loadBanner(
        @Query("id") id: String,
        @Query("type") type: String = "formal"
    ): Result<BannerResource>

    /**
     * 首页模块元素的ID获取不同模块的子项信息
     * @param id 模块element id
     * @param type 获取正式数据还是测试数据，正式传formal，测试传trial
     */
    @GET("/api/template/notice")
    suspend fun loadNotice(
        @Query("id") id: String,
        @Query("type") type: String = "formal"
    ): Result<NoticeResource>

    /**
     * 首页模块元素的ID获取不同模块的子项信息
     *
     * @param id 模块element id
     * @param type 获取正式数据还是测试数据，正式传formal，测试传trial
     */
    @GET("/api/template/lesson")
    suspend fun loadLesson(
        @Query("id") id: String,
        @Query("type") type: String = "formal"
    ): Result<SingleCourseResource>

    /**
     * 首页模块元素的ID获取不同模块的子项信息
     *
     * @param id 模块element id
     * @param type 获取正式数据还是测试数据，正式传formal，测试传trial
     */
    @GET("/api/template/lesson-list")
    suspend fun loadLessonGroup(
        @Query("id") id: String,
        @Query("type") type: String,
        @Query("all") all: String = "2"
    ): Result<CourseGroupResource>

    /**
     * 首页模块元素的ID获取不同模块的子项信息
     *
     * @param id 模块element id
     * @param type 获取正式数据还是测试数据，正式传formal，测试传trial
     */
    @GET("/api/template/plan")
    suspend fun loadPlan(
        @Query("id") id: String,
        @Query("type") type: String = "formal"
    ): Result<SinglePlanResource>

    /**
     * 首页模块元素的ID获取不同模块的子项信息
     *
     * @param id 模块element id
     */
    @GET("/api/template/promote")
    suspend fun loadPoster(
        @Query("id") id: String,
        @Query("type") type: String = "formal"
    ): Result<PosterResource>


    /**
     * 首页模块元素的ID获取不同模块的子项信息
     *
     * @param id 模块element id
     */
    @GET("/api/template/links")
    suspend fun loadToolbox(
        @Query("id") id: String,
        @Query("type") type: String = "formal"
    ): Result<ToolboxResource>


    /**
     * 首页模块元素的ID获取不同模块的子项信息
     *
     * @param id 模块element id
     */
    @GET("/api/template/ranking")
    suspend fun loadRank(
        @Query("id") id: String,
        @Query("type") type: String
    ): Result<RankResource>

    /**
     * 获取企业测评链接
     */
    @GET("/api/evaluation/get-url")
    suspend fun getEvaluationUrl(): Result<EnterpriseEvaluationResource>

    /**
     * 获取勋章弹窗列表
     */
    @GET("api/popup/medal")
    suspend fun loadMedalList(): Result<List<MedaListWind>>

    /**
     * @param id plan级别标识
     * @param type formal 正式数据
     */
    @GET("api/template/plan-list")
    suspend fun loadPlanGroup(
        @Query("id") id: String,
        @Query("type") type: String="formal"
    ): Result<PlanGroupResource>
    /**
     * @param id 直播课的ID
     * @param type formal 正式数据
     */
    @GET("api/template/live")
    suspend fun loadLivingGroup(
        @Query("id") id: String,
        @Query("type") type: String,
        @Query("all") all: String = "2"
    ): Result<LiveGroupResource>

}
