/*
 * Declares Retrofit suspend calls used around uploading. They fetch OSS upload credentials, fetch
 * a video upload token, and create resource records for uploaded files one at a time or in a
 * batch. Each call returns a kotlin Result that wraps one of the JSON-mapped types.
 */
package com.pribenex.home.community

import com.pribenex.base.network.CommonAuthService

import kotlin.Result

import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * The form-encoded calls send each parameter as its own field. The exception is the batch call,
 * which sends all of its input in a single "data" string and expects a list of
 * OssReportResourceMuilt back.
 */
@CommonAuthService
interface OssService {
    //  创建资源
    @POST("common/resource/resource-create")
    @FormUrlEncoded
    suspend fun resourceCreate(@Field("group_id") group_id: String?, @Field("name") name: String?, @Field("size") size: String?, @Field("path") path: String?, @Field("type") type: String?,@Field("show") show: Int): Result<OssReportResource>

    //  上传视频
    @GET("common/vod/video-upload-token")
    suspend fun upLoadVideo(@Query("title") title: String,@Query("fileName") fileName: String): Result<VideoInfoResource>


    // 获取 OSS 上传凭证
    @GET("common/oss/sts-upload-token")
    suspend fun getOssInfo(): Result<OssInfoResource>

    // 批量创建资源
    @POST("common/resource/resource-create-batch")
    @FormUrlEncoded
    suspend fun resourceCreateMulity(@Field("data") data: String): Result<List<OssReportResourceMuilt>>

}
