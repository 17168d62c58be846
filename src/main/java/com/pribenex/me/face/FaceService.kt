/*
 * Retrofit GET call that passes the string built by uploadImage as the face query parameter.
 */
package com.pribenex.me.face

import retrofit2.http.GET
import retrofit2.http.Query

interface FaceService {
    @GET("api/face/input-face")
    suspend fun inputFace(@Query("face") id: String): Result<Unit>
}
