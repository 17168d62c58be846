/*
 * Declares Retrofit GET endpoints for project data: one call without parameters, and calls keyed
 * by a planId query, one also taking groupId. They return either grouped resources or project
 * entries. All are suspend functions, so they must be called from a coroutine.
 */
package com.pribenex.emba.newproject

import com.pribenex.base.bean.ProjectResource
import retrofit2.http.GET
import retrofit2.http.Query

internal interface ProjectService {


  @GET("api/project/home/index")
  suspend fun getProject(): Result<List<ProjectResource>>

  /**用户项目列表-----有分组数据**/
  @GET("api/project/group/index")
  suspend fun getGroupList(@Query("planId") plan:String): Result<List<ProjectResource>>?

  /**分组下面的项目列表*/
  @GET("api/project/group/chapter")
  suspend fun getGroupItemList(@Query("planId") plan: String, @Query("groupId") groupId:String): Result<List<ProjectListResource>>?
  /**用户项目列表*///无分组数据

  @GET("api/project/home/all")
  suspend fun getProjectList(@Query("planId") plan: String):Result<List<ProjectListResource>>?

  /**
   * 学习进度
   * **/
  @GET("api/project/home/progress")
  suspend fun getStudySteps(@Query("planId") plan: String)  :Result<List<ProjectListResource>>?


}
