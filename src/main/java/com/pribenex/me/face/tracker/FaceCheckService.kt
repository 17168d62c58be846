/*
 * Retrofit GET call that sends the image as a query parameter to compare faces.
 */
package com.pribenex.me.face.tracker

import kotlin.Result

import retrofit2.http.GET
import retrofit2.http.Query

interface FaceCheckService {

    @GET("api/face/compare-face")
    suspend fun facePermit(@Query("image")faceId: String): Result<FaceCheckResultResource>

}
