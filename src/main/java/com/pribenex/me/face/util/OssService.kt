/*
 * Retrofit service, marked CommonAuthService, that fetches temporary upload credentials and then
 * registers an uploaded file as a resource.
 */
package com.pribenex.me.face.util

import com.pribenex.base.network.CommonAuthService
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST

@CommonAuthService
interface OssService {

    @GET("common/oss/sts-upload-token")
    suspend fun getOssInfo(): Result<OssInfoResource>

    /**
     * Form-encoded post in which every field, size included, is sent as a string.
     */
    @FormUrlEncoded
    @POST("common/resource/resource-create")
    suspend fun resourceCreate(
        @Field("group_id") groupId: String,
        @Field("name") name: String,
        @Field("size") size: String,
        @Field("path") path: String,
        @Field("type") type: String,
    ): Result<OssReportResource>
}
